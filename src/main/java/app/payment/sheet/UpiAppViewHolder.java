/*
 * Plain holder for one UPI app row; the adapter looks up the child views itself.
 */
package app.payment.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class UpiAppViewHolder extends RecyclerView.ViewHolder {
    public UpiAppViewHolder(View view) {
        super(view);
    }
}
