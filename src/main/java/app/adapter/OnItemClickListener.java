/*
 * Receives taps on adapter content rows with the row's current layout position.
 */
package app.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(BaseMultiTypeAdapter adapter, View view, int position);
}
