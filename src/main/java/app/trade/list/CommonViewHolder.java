/*
 * Row holder that caches child views by id so rebinding avoids repeated findViewById calls, with
 * helpers to set an image or a text. Its itemView and views fields start null and are filled by
 * BaseListAdapter.onCreateViewHolder.
 */
package app.trade.list;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public SparseArray<View> views;

    public static final int DEFAULT_VIEW_TYPE = 0x00;

    public View getView(int id) {
        // On a cache miss the view is looked up and stored. An absent id stores null, so later
        // calls search again.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setImage(int id, int resId) {
        ImageView iv = (ImageView) getView(id);
        // A negative resource id hides the image instead of loading it. Zero or above is set and
        // shown.
        if (resId < 0) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setImageResource(resId);
            iv.setVisibility(View.VISIBLE);
        }
    }

    public TextView setText(int id, String content) {
        TextView text = (TextView) getView(id);
        text.setText(content);
        return text;
    }

    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
