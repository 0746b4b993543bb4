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
        this(view, mapBindings(view, 6, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private DealsFullBinding(View view, Object[] objs) {
        // Only slot 2 (the RadioGroup) and slot 1 (the toolbar) go to the base.
        super(null, view, (RadioGroup) objs[2], (AbstractTitleBarBinding) objs[1]);

        ((LinearLayout) objs[0]).setTag(null);

        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }

        setRootTag(view);
        // Runs after mContainingBinding is set and setRootTag(view) has run. It sets mDirtyFlags to 2 and calls
        // toolbar.invalidateAll(), which needs toolbar to be non-null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and toolbar.executeBindingsInternal() runs outside it.
            mDirtyFlags = 0l;
        }

        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2l;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

}
