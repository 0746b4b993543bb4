package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class PaymentSubmitBinding extends ButtonBarBinding {

    public static final TaskHolder includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        // 5 slots: the root at 0, the back bar include at 1, and view ids at 2 to 4. The count
        // matches the one passed to v().
        includes = new TaskHolder(5);
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{1},
                new int[]{LayoutIds.view_back_bar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.view_go_to_trade, 2);
        viewIds.put(ViewIds.view_Repaysubmit, 3);
        viewIds.put(ViewIds.view_paymentsubmit, 4);
    }

    public PaymentSubmitBinding(View view) {
        this(view, mapBindings(view, 5, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private PaymentSubmitBinding(View view, Object[] objs) {
        // Slot 2 (view_go_to_trade) becomes primaryButton and slot 3 (view_Repaysubmit) becomes
        // secondaryButton.
        super(null, view, (AbstractTitleBarBinding) objs[1], (Button) objs[2], (Button) objs[3]);

        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        ((LinearLayout) objs[0]).setTag(null);

        setRootTag(view);
        // Sets mDirtyFlags to 2, so hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }

        // toolbar is used here without a null check, as in hasPendingBindings() and invalidateAll().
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
