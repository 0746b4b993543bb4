/*
 * Binds the account profile layout. mapBindings fills 40 slots from the inflated root, using the
 * id table and the back-bar include, and the constructor casts the needed slots into the
 * superclass fields. The back bar binding in slot 1 is linked to this one. Invalidate, pending
 * check and execute each handle this binding's mDirtyFlags under its lock and then forward to the
 * back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.R;

public final class AccountProfileBinding extends binding.ProfileSettingBinding {


    /**
     * Built with 40, the same slot count given to mapBindings; its row pairs view_back_bar with
     * slot 1.
     */
    public static final TaskHolder sIncludes;
    /**
     * Holds slots 2 to 39 by view id, for example R.id.tv_log_out in slot 37; slot 0 is the root
     * and slot 1 the back bar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new TaskHolder(40);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.view_half_bg, 3);
        sViewsWithIds.put(R.id.view_user_name, 4);
        sViewsWithIds.put(R.id.view_user_id, 5);
        sViewsWithIds.put(R.id.view_registered_time, 6);
        sViewsWithIds.put(R.id.linear_icon, 7);
        sViewsWithIds.put(R.id.view_user_head_img, 8);
        sViewsWithIds.put(R.id.relative_basic_kyc_empty, 9);
        sViewsWithIds.put(R.id.relative_kyc_empty_title, 10);
        sViewsWithIds.put(R.id.tv_kyc_empty_title, 11);
        sViewsWithIds.put(R.id.tv_empty_content, 12);
        sViewsWithIds.put(R.id.tv_go_complete, 13);
        sViewsWithIds.put(R.id.relative_basic_kyc, 14);
        sViewsWithIds.put(R.id.relative_basic_kyc_title, 15);
        sViewsWithIds.put(R.id.img_basic_person, 16);
        sViewsWithIds.put(R.id.img_kyc_status, 17);
        sViewsWithIds.put(R.id.tv_basic_kyc_status, 18);
        sViewsWithIds.put(R.id.linear_basic_kyc_value, 19);
        sViewsWithIds.put(R.id.layout_name, 20);
        sViewsWithIds.put(R.id.tv_basic_full_name, 21);
        sViewsWithIds.put(R.id.layout_mobile, 22);
        sViewsWithIds.put(R.id.tv_basic_mobile_phone, 23);
        sViewsWithIds.put(R.id.layout_aadhaar, 24);
        sViewsWithIds.put(R.id.tv_basic_aad_head, 25);
        sViewsWithIds.put(R.id.tv_basic_kyc_update, 26);
        sViewsWithIds.put(R.id.relative_pan_card_empty, 27);
        sViewsWithIds.put(R.id.relative_pan_card_empty_title, 28);
        sViewsWithIds.put(R.id.tv_pan_card_empty_content, 29);
        sViewsWithIds.put(R.id.tv_pan_card_go_complete, 30);
        sViewsWithIds.put(R.id.relative_pan_card, 31);
        sViewsWithIds.put(R.id.relative_pan_card_title, 32);
        sViewsWithIds.put(R.id.tv_pan_card_status, 33);
        sViewsWithIds.put(R.id.linear_pan_card_value, 34);
        sViewsWithIds.put(R.id.tv_pan_card_name, 35);
        sViewsWithIds.put(R.id.tv_pan_card_update, 36);
        sViewsWithIds.put(R.id.tv_log_out, 37);
        sViewsWithIds.put(R.id.tv_send, 38);
        sViewsWithIds.put(R.id.tv_version_name, 39);
    }

    /**
     * Any nonzero value counts as pending; the initial -1 is overwritten by invalidateAll before
     * the constructor returns.
     */
    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public AccountProfileBinding(View rootView) {
        // mapBindings walks the tree once and returns the Object[] that the private constructor
        // reads by slot.
        this(rootView, ViewDataBinding.mapBindings(rootView, 40, sIncludes, sViewsWithIds));
    }

    private AccountProfileBinding(View rootView, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; if a view's type in the
        // layout stops matching its cast, construction throws ClassCastException.
        super(null, rootView, ((ImageView) bindings[16]), ((ImageView) bindings[17]), ((LinearLayout) bindings[24]), ((LinearLayout) bindings[22]), ((LinearLayout) bindings[20]), ((RelativeLayout) bindings[14]), ((RelativeLayout) bindings[9]), ((RelativeLayout) bindings[31]), ((RelativeLayout) bindings[27]), ((TextView) bindings[25]), ((TextView) bindings[21]), ((TextView) bindings[18]), ((TextView) bindings[26]), ((TextView) bindings[23]), ((TextView) bindings[13]), ((TextView) bindings[37]), ((TextView) bindings[30]), ((TextView) bindings[35]), ((TextView) bindings[36]), ((TextView) bindings[38]), ((TextView) bindings[39]), ((View) bindings[2]), ((View) bindings[3]), ((TextView) bindings[6]), ((AbstractTitleBarBinding) bindings[1]), ((TextView) bindings[5]), ((TextView) bindings[4]));
        ((RelativeLayout) bindings[0]).setTag(null);
        // Routes rebind requests raised by the back bar through this binding.
        if (this.includedBinding != null) {
            this.includedBinding.mContainingBinding = this;
        }
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing before the back bar runs means an invalidateAll landing during the pass leaves
        // a nonzero value for the next one.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        includedBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside this binding's lock, so a dirty back bar alone still reports pending.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind comes last, after both this binding and the back bar are dirty, so the
            // scheduled pass covers both.
            mDirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
}
