/*
 * Row holder that caches child views by id, so each findViewById search runs once per id, and
 * toggles their visibility.
 */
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
    public View findView(int viewId) {
        // A lookup that found nothing caches null, which reads as a miss, so missing ids are
        // searched again on every call.
        View view = (View) this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return view;
    }

    public void setVisible(int viewId, boolean visible) {
        int visibility ;
        View view = findView(viewId);
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            // Hiding uses INVISIBLE, so the view keeps its layout space.
            visibility = View.INVISIBLE;
        }
        view.setVisibility(visibility);
    }
}
