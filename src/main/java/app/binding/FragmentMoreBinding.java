package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the More screen (fragment_more; UserProfileBinding in portrait, UserCenterBinding in
 * landscape) under the short names MoreFragment reads and the names MoreFullActivity and
 * MoreFragmentCallback read.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    /** icon_facebook */
    public final ImageView l;
    /** icon_ins */
    public final ImageView m;
    /** icon_telegram */
    public final ImageView n;
    /** icon_twitter */
    public final ImageView o;
    /** img_full (landscape only) */
    public final ImageView p;
    /** img_notification_new */
    public final ImageView q;
    /** layout_user_info (landscape only) */
    public final RelativeLayout r;
    /** linear_kyc */
    public final RelativeLayout s;
    /** tv_logout */
    public final TextView t;
    /** included back bar (portrait only) */
    public final AbstractTitleBarBinding u;
    /** view_deposit */
    public final View v;
    /** view_drop_order */
    public final View w;
    /** view_islogin */
    public final View x;
    /** view_notify */
    public final ConstraintLayout y;
    /** view_registered_time */
    public final TextView z;
    /** view_settings */
    public final View A;
    /** view_sign */
    public final TextView B;
    /** view_statuses */
    public final View C;
    /** view_transaction */
    public final View D;
    /** view_user_id */
    public final TextView E;
    /** view_user_name (account number) */
    public final TextView F;
    /** view_withdraw */
    public final View G;

    public final ImageView iconFacebook;
    public final ImageView iconIns;
    public final ImageView iconTelegram;
    public final ImageView iconTwitter;
    public final ImageView imgUnreadDot;
    public final RelativeLayout linearKyc;
    public final TextView tvLogout;
    public final AbstractTitleBarBinding viewBackBar;
    public final View viewDeposit;
    public final View viewDropOrder;
    public final View layoutAccountInfo;
    public final ConstraintLayout viewNotify;
    public final TextView tvRegisterDate;
    public final View viewSettings;
    public final TextView viewSign;
    public final View viewStatuses;
    public final View viewTransaction;
    public final TextView tvUserId;
    public final TextView tvAccountNumber;
    public final View viewWithdraw;
    public final ImageView unReadView;
    public final AbstractTitleBarBinding layoutTitle;

    public FragmentMoreBinding(Object bindingComponent, View root, ImageView l, ImageView m, ImageView n, ImageView o, ImageView p, ImageView q, RelativeLayout r, RelativeLayout s, TextView t, AbstractTitleBarBinding u, View v, View w, View x, ConstraintLayout y, TextView z, View A, TextView B, View C, View D, TextView E, TextView F, View G, ImageView dropFlag) {
        super(bindingComponent, root, 0);
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.iconFacebook = l;
        this.iconIns = m;
        this.iconTelegram = n;
        this.iconTwitter = o;
        this.imgUnreadDot = q;
        this.linearKyc = s;
        this.tvLogout = t;
        this.viewBackBar = u;
        this.viewDeposit = v;
        this.viewDropOrder = w;
        this.layoutAccountInfo = x;
        this.viewNotify = y;
        this.tvRegisterDate = z;
        this.viewSettings = A;
        this.viewSign = B;
        this.viewStatuses = C;
        this.viewTransaction = D;
        this.tvUserId = E;
        this.tvAccountNumber = F;
        this.viewWithdraw = G;
        this.unReadView = dropFlag;
        this.layoutTitle = u;
    }
}
