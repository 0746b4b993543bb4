package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 6 slots: the root LinearLayout at 0, the back bar include at 1, then radio_group, rb_active,
 * rb_history and frame_container at 2 to 5.
 */
public final class DealsFullBinding extends BaseRadioBinding {

    public final static TaskHolder includes;
    public final static SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        includes = new TaskHolder(6);
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{1},
                new int[]{LayoutIds.view_back_bar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.radio_group, 2);
        viewIds.put(ViewIds.rb_active, 3);
        viewIds.put(ViewIds.rb_history, 4);
        viewIds.put(ViewIds.frame_container, 5);
    }

    public DealsFullBinding(View view) {
        this(view, v(view, 6, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private DealsFullBinding(View view, Object[] objs) {
        // Only slot 2 (the RadioGroup) and slot 1 (the toolbar) go to the base.
        super(null, view, (RadioGroup) objs[2], (AbstractTitleBarBinding) objs[1]);

        ((LinearLayout) objs[0]).setTag(null);

        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.h_2 = this;
        }

        x(view);
        // Runs after h_2 is set and x(view) has run. It sets mDirtyFlags to 2 and calls
        // toolbar.t(), which needs toolbar to be non-null.
        t();
    }

    @Override
    public final void p() {
        synchronized (this) {
            // The flags are cleared under the lock, and toolbar.q() runs outside it.
            mDirtyFlags = 0l;
        }

        toolbar.q();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.s()) {
            return true;
        }

        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2l;
        }

        toolbar.t();

        w();
    }

}
