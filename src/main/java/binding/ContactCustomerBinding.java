package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.AbstractDualLayoutBinding;

/**
 * Binding of the contact-customer box included in the order detail (view_contact_customer_layout):
 * the root and the inner layout tagged binding_1. The layout has no view ids.
 */
public final class ContactCustomerBinding extends AbstractDualLayoutBinding {

    public static final SparseIntArray viewIds = null;

    public long mDirtyFlags;

    public ContactCustomerBinding(DataBindingComponent component, View root, LinearLayout rootLayout, LinearLayout contentLayout) {
        super(component, root, rootLayout, contentLayout);
        contentLayout.setTag(null);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
