/*
 * Binds a help-screen layout whose views are passed straight to the constructor and handed to
 * FragmentHelpBinding in the same order. viewIds maps 11 view ids to slots 1 to 11, matching
 * ContactUsBinding except that slot 2 is img_full. No code here reads the table. There is no
 * include, so the lifecycle methods only clear or set dirtyFlags and request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class ServiceCenterBinding extends FragmentHelpBinding {

    /**
     * Slot 0 is not assigned here, and slots 1 to 11 cover the view ids.
     */
    public final static SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.view_title_text,1);
        viewIds.put(ViewIds.img_full,2);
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
     * Defaults to 0 and nothing here calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs or a bit is
     * set some other way.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // No bound expressions and no include, so clearing the flags is the whole pass.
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
            // Sets bit 0x1. hasPendingBindings() then stays true until executeBindings() clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Passes every argument through in the same order. It calls neither setRootTag() nor
     * invalidateAll(), so dirtyFlags stays 0 after construction.
     */
    public ServiceCenterBinding(DataBindingComponent bindingComponent, View view, ImageView imgFull, ImageView imgIconChat, RelativeLayout layoutContainer, LinearLayout layoutFaq, LinearLayout layoutSuperWorkTime, TextView openKefu, TextView tvCommonWorkTime, TextView tvEmail, TextView tvUnreadTips) {
        super(bindingComponent, view, imgFull, imgIconChat, layoutContainer, layoutFaq, layoutSuperWorkTime, openKefu, tvCommonWorkTime, tvEmail, tvUnreadTips);
    }
}
