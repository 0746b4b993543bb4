/*
 * Renames the profile settings views for the screen. The constructor forwards all of them to
 * AccountProfileBaseBinding in the same order, then copies most of them into final fields with
 * screen-side names.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.AbstractTitleBarBinding;
import app.binding.AccountProfileBaseBinding;

/**
 * The profile settings screen's views under the names ProfileSettingActivity reads; each is the
 * view of AccountProfileBaseBinding bound to the same id.
 */
public abstract class ProfileSettingBinding extends AccountProfileBaseBinding {

    public final ImageView ivFullName;
    /**
     * ivKycWarn holds imgKycStatus. The layout fields pair each section's filled view with its
     * empty one: layoutKycInfo/layoutNoKyc are relativeBasicKyc/relativeBasicKycEmpty, and
     * layoutPan/layoutNoPan are relativePanCard/relativePanCardEmpty.
     */
    public final ImageView ivKycWarn;
    public final RelativeLayout layoutKycInfo;
    public final RelativeLayout layoutNoKyc;
    public final RelativeLayout layoutPan;
    public final RelativeLayout layoutNoPan;
    public final TextView tvAadhaar;
    /**
     * tvAccountNumber holds the viewUserName view, while tvUserId holds viewUserId.
     */
    public final TextView tvAccountNumber;
    public final TextView tvUserId;
    public final TextView tvRegistDate;
    public final TextView tvVersion;
    public final TextView tvKycAction;
    public final TextView tvKycStatus;
    public final TextView tvKycUpdate;
    public final TextView tvMobile;
    public final TextView tvName;
    public final TextView tvPanCardGo;
    public final TextView tvPanNumber;
    /**
     * tvDeleteAccount holds the tvSend view.
     */
    public final TextView tvDeleteAccount;
    /**
     * divider1 and divider2 are the plain Views viewBg and viewHalfBg.
     */
    public final View divider1;
    public final View divider2;
    public final AbstractTitleBarBinding titleBar;

    /**
     * layoutAadhaar, layoutMobile, layoutName, tvLogOut and tvPanCardUpdate go to the superclass
     * but get no field in this class.
     */
    public ProfileSettingBinding(Object bindingComponent, View root, ImageView imgBasicPerson, ImageView imgKycStatus, LinearLayout layoutAadhaar, LinearLayout layoutMobile, LinearLayout layoutName, RelativeLayout relativeBasicKyc, RelativeLayout relativeBasicKycEmpty, RelativeLayout relativePanCard, RelativeLayout relativePanCardEmpty, TextView tvBasicAadHead, TextView tvBasicFullName, TextView tvBasicKycStatus, TextView tvBasicKycUpdate, TextView tvBasicMobilePhone, TextView tvGoComplete, TextView tvLogOut, TextView tvPanCardGoComplete, TextView tvPanCardName, TextView tvPanCardUpdate, TextView tvSend, TextView tvVersionName, View viewBg, View viewHalfBg, TextView viewRegisteredTime, AbstractTitleBarBinding viewBackBar, TextView viewUserId, TextView viewUserName) {
        // The arguments must stay in exactly this order. Many are TextViews, so a swap still
        // compiles but files views under the wrong names.
        super(bindingComponent, root, imgBasicPerson, imgKycStatus, layoutAadhaar, layoutMobile, layoutName, relativeBasicKyc, relativeBasicKycEmpty, relativePanCard, relativePanCardEmpty, tvBasicAadHead, tvBasicFullName, tvBasicKycStatus, tvBasicKycUpdate, tvBasicMobilePhone, tvGoComplete, tvLogOut, tvPanCardGoComplete, tvPanCardName, tvPanCardUpdate, tvSend, tvVersionName, viewBg, viewHalfBg, viewRegisteredTime, viewBackBar, viewUserId, viewUserName);
        this.ivFullName = imgBasicPerson;
        this.ivKycWarn = imgKycStatus;
        this.layoutKycInfo = relativeBasicKyc;
        this.layoutNoKyc = relativeBasicKycEmpty;
        this.layoutPan = relativePanCard;
        this.layoutNoPan = relativePanCardEmpty;
        this.tvAadhaar = tvBasicAadHead;
        this.tvAccountNumber = viewUserName;
        this.tvUserId = viewUserId;
        this.tvRegistDate = viewRegisteredTime;
        this.tvVersion = tvVersionName;
        this.tvKycAction = tvGoComplete;
        this.tvKycStatus = tvBasicKycStatus;
        this.tvKycUpdate = tvBasicKycUpdate;
        this.tvMobile = tvBasicMobilePhone;
        this.tvName = tvBasicFullName;
        this.tvPanCardGo = tvPanCardGoComplete;
        this.tvPanNumber = tvPanCardName;
        this.tvDeleteAccount = tvSend;
        this.divider1 = viewBg;
        this.divider2 = viewHalfBg;
        this.titleBar = viewBackBar;
    }
}
