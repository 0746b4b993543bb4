/*
 * Holds final references to the More screen's views: ImageViews, RelativeLayouts, several rows
 * typed only as View, a ConstraintLayout, TextViews and the included back bar. The constructor
 * passes no observable local fields to ViewDataBinding and assigns each argument once.
 * Twenty-three view arguments fill twenty-four fields: layoutTitle repeats viewBackBar, and the
 * last argument, dropFlag, is stored only under the name unReadView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the More screen (fragment_more; UserProfileBinding in portrait, UserCenterBinding in
 * landscape), read by MoreFragment, MoreFullActivity and MoreFragmentCallback.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    /** icon_facebook */
    public final ImageView iconFacebook;
    /** icon_ins */
    public final ImageView iconIns;
    /** icon_telegram */
    public final ImageView iconTelegram;
    /** icon_twitter */
    public final ImageView iconTwitter;
    /** img_full (landscape only) */
    public final ImageView imgFull;
    /** img_notification_new */
    public final ImageView imgUnreadDot;
    /** layout_user_info (landscape only) */
    public final RelativeLayout layoutUserInfo;
    /** linear_kyc */
    public final RelativeLayout linearKyc;
    /** tv_logout */
    public final TextView tvLogout;
    /** included back bar (portrait only) */
    public final AbstractTitleBarBinding viewBackBar;
    /** view_deposit */
    public final View viewDeposit;
    /** view_drop_order */
    public final View viewDropOrder;
    /** view_islogin */
    public final View layoutAccountInfo;
    /** view_notify */
    public final ConstraintLayout viewNotify;
    /** view_registered_time */
    public final TextView tvRegisterDate;
    /** view_settings */
    public final View viewSettings;
    /** view_sign */
    public final TextView viewSign;
    /** view_statuses */
    public final View viewStatuses;
    /** view_transaction */
    public final View viewTransaction;
    /** view_user_id */
    public final TextView tvUserId;
    /** view_user_name (account number) */
    public final TextView tvAccountNumber;
    /** view_withdraw */
    public final View viewWithdraw;

    /**
     * Filled from the dropFlag argument, a different source from imgUnreadDot, so the two fields
     * can hold different views.
     */
    public final ImageView unReadView;
    /**
     * Same object as viewBackBar, so both names act on one included bar.
     */
    public final AbstractTitleBarBinding layoutTitle;

    /**
     * The View-typed parameters accept any view, so a TextView or layout passed into the wrong
     * View slot, or a swap among the adjacent viewStatuses, viewTransaction, tvUserId,
     * tvAccountNumber and viewWithdraw, compiles and only goes wrong at run time.
     */
    public FragmentMoreBinding(Object bindingComponent, View root, ImageView iconFacebook, ImageView iconIns, ImageView iconTelegram, ImageView iconTwitter, ImageView imgFull, ImageView imgUnreadDot, RelativeLayout layoutUserInfo, RelativeLayout linearKyc, TextView tvLogout, AbstractTitleBarBinding viewBackBar, View viewDeposit, View viewDropOrder, View layoutAccountInfo, ConstraintLayout viewNotify, TextView tvRegisterDate, View viewSettings, TextView viewSign, View viewStatuses, View viewTransaction, TextView tvUserId, TextView tvAccountNumber, View viewWithdraw, ImageView dropFlag) {
        // 0 observable local fields, so ViewDataBinding watches nothing here for changes.
        super(bindingComponent, root, 0);
        this.iconFacebook = iconFacebook;
        this.iconIns = iconIns;
        this.iconTelegram = iconTelegram;
        this.iconTwitter = iconTwitter;
        this.imgFull = imgFull;
        this.imgUnreadDot = imgUnreadDot;
        this.layoutUserInfo = layoutUserInfo;
        this.linearKyc = linearKyc;
        this.tvLogout = tvLogout;
        this.viewBackBar = viewBackBar;
        this.viewDeposit = viewDeposit;
        this.viewDropOrder = viewDropOrder;
        this.layoutAccountInfo = layoutAccountInfo;
        this.viewNotify = viewNotify;
        this.tvRegisterDate = tvRegisterDate;
        this.viewSettings = viewSettings;
        this.viewSign = viewSign;
        this.viewStatuses = viewStatuses;
        this.viewTransaction = viewTransaction;
        this.tvUserId = tvUserId;
        this.tvAccountNumber = tvAccountNumber;
        this.viewWithdraw = viewWithdraw;
        // dropFlag has no field of its own name; unReadView is the only place it is kept.
        this.unReadView = dropFlag;
        this.layoutTitle = viewBackBar;
    }
}
