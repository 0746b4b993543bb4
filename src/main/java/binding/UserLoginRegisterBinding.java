/*
 * Builds the login/register tab binding from an inflated root. mapBindings places the root at slot
 * 0, the five views with ids at slots 1 to 5, and the two tagged indicators at 6 and 7. The
 * constructor hands these to AbstractViewPagerBinding. No variables are bound, so only the dirty
 * flag drives rebinds.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.org.viewlibrary.view.WidgetNoScrollViewPager;

import app.binding.AbstractViewPagerBinding;
import app.resources.ViewIds;

/**
 * Binding of the combined login/register screen (activity_user_login_register): the register tab
 * (view_registration with its text and the indicator tagged binding_6), the login tab (view_login,
 * its text, indicator binding_7) and the pager holding both forms.
 */
public final class UserLoginRegisterBinding extends AbstractViewPagerBinding {

    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * -1 marks a new binding as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(ViewIds.view_registration, 1);
        VIEW_ID_INDEX.put(ViewIds.view_registration_text, 2);
        VIEW_ID_INDEX.put(ViewIds.view_login, 3);
        VIEW_ID_INDEX.put(ViewIds.view_login_text, 4);
        VIEW_ID_INDEX.put(ViewIds.view_pager, 5);
    }

    public UserLoginRegisterBinding(final View view) {
        // Eight slots, index 0 to 7, with no include table.
        this(view, ViewDataBinding.mapBindings(view, 8, null, VIEW_ID_INDEX));
    }

    private UserLoginRegisterBinding(final View view, final Object[] bindings) {
        super(null, view, (View) bindings[6], (View) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[2],
                (WidgetNoScrollViewPager) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // The tags on the root and both indicators were cleared just above. setRootTag ties this
        // binding to its root view, and invalidateAll sets the flag and requests the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
