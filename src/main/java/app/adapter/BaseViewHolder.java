package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray views;

    public BaseViewHolder(View view) {

        super(view);
        this.views = new SparseArray();
        new LinkedHashSet();
        new LinkedHashSet();
        new HashSet();
    }

    // Looks up a child view once and caches it by id
    public View findView(int i) {
        // SparseArray returns null for a missing key, so an id that was not found is looked up
        // again on the next call.
        View viewc = (View) this.views.get(i);
        View view = viewc;
        if (viewc == null) {
            view = this.itemView.findViewById(i);
            this.views.put(i, view);
        }
        return view;
    }

    /**
     * false means INVISIBLE, not GONE, so the view keeps its space. An id missing from the item
     * view throws NullPointerException.
     */
    public void setVisible(int i, boolean z) {
        int i2 ;
        View view = findView(i);
        if (z) {
            i2 = View.VISIBLE;
        } else {
            i2 = View.INVISIBLE;
        }
        view.setVisibility(i2);
    }
}
