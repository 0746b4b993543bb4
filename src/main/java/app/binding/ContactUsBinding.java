/*
 * Binds a contact/help layout with 12 slots and no includes, looking up views by id and passing
 * them to FragmentHelpBinding. Slot 0 is the root LinearLayout, and viewIds fills slots 1 to 11.
 * The lifecycle methods only touch dirtyFlags: executeBindings() clears it, and invalidateAll()
 * sets bit 0x1 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public final class ContactUsBinding extends FragmentHelpBinding {

    /**
     * Slots 1, 4 and 9 are looked up but not passed to the base constructor.
     */
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.view_title_text,1);
        viewIds.put(ViewIds.img_back,2);
        viewIds.put(ViewIds.layout_container,3);
        viewIds.put(ViewIds.img_icon_chat,4);
        viewIds.put(ViewIds.tv_unread_tips,5);
        viewIds.put(ViewIds.open_kefu,6);
        viewIds.put(ViewIds.tv_common_work_time,7);
        viewIds.put(ViewIds.layout_super_work_time,8);
        viewIds.put(ViewIds.view_img_graphics,9);
        viewIds.put(ViewIds.tv_email,10);
        viewIds.put(ViewIds.layout_faq,11);
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ContactUsBinding(View view) {
        // 12 is the highest index, 11, plus one. Null means this layout has no includes.
        this(view, ViewDataBinding.mapBindings(view, 12, null, viewIds));
    }

    // Takes the views found under the root, indexed as in viewIds.
    private ContactUsBinding(View view, Object[] bindings) {
        // The base constructor's second view argument is null, so that field of
        // FragmentHelpBinding holds null for this layout.
        super(null, view, (ImageView) bindings[2], null, (RelativeLayout) bindings[3], (LinearLayout) bindings[11],
                (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // No bound expressions and no include, so clearing the flags completes the pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true, so only the fact that a
            // bit is set matters.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
