// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview AAR) under its R8 name.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class j0_2 extends RecyclerView.ViewHolder {

    public j0_2(View itemView) {
        super(itemView);
    }
}
