/*
 * Concrete binding for the chat help layout. The public constructor resolves the layout's views
 * into a 12-slot array through mapBindings and hands the slots to BaseChatBinding. The include
 * table puts the title bar at slot 1, and the view id table fills slots 2 to 11. Dirty state lives
 * in mDirtyFlags under the binding's lock. invalidateAll(), hasPendingBindings() and
 * executeBindings() each also call into the toolbar include without a null check, so the toolbar
 * must exist before any of them run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellanor.inappchat.ChatWindowViewImpl;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ChatHelpBinding extends BaseChatBinding {

    public final static TaskHolder includes;
    public final static SparseIntArray viewIds;
    /**
     * Starts at -1; the constructor's invalidateAll() replaces it with 2, and executeBindings()
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new TaskHolder(12);
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{1},
                new int[]{LayoutIds.view_back_bar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.chatWindow, 2);
        viewIds.put(ViewIds.layout_fast_question, 3);
        viewIds.put(ViewIds.layout_deposit_question, 4);
        viewIds.put(ViewIds.img_arrow_1, 5);
        viewIds.put(ViewIds.layout_withdraw_process_question, 6);
        viewIds.put(ViewIds.img_arrow_2, 7);
        viewIds.put(ViewIds.layout_withdraw_success_question, 8);
        viewIds.put(ViewIds.img_arrow_3, 9);
        viewIds.put(ViewIds.tv_start_chat, 10);
        viewIds.put(ViewIds.layout_container, 11);
    }

    public ChatHelpBinding(View view) {
        this(view, mapBindings(view, 12, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private ChatHelpBinding(View view, Object[] objs) {
        // Slots are picked by the numbers in viewIds, e.g. objs[11] is layout_container and
        // objs[2] the chat window; slot 0 is the root layout, cast to RelativeLayout below.
        super(null, view, (ChatWindowViewImpl) objs[2], (RelativeLayout) objs[11], (RelativeLayout) objs[4],
                (LinearLayout) objs[3], (AbstractTitleBarBinding) objs[1], (RelativeLayout) objs[6],
                (RelativeLayout) objs[8], (TextView) objs[10]);

        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }

        ((RelativeLayout) objs[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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

        // Reached only when own flags are 0, so a dirty toolbar alone still makes the binding
        // report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // From here, hasPendingBindings() reports true until executeBindings() clears the flags; while the toolbar reports
            // dirty, hasPendingBindings() stays true.
            mDirtyFlags = 2l;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

}
