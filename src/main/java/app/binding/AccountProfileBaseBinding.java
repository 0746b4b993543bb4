/*
 * Holds final references to the profile settings screen's views. A subclass hands them over in one
 * constructor call, and they are stored unchanged, with 0 local fields passed to ViewDataBinding.
 * The views include paired containers for the basic KYC and PAN card sections, the name, mobile
 * and Aadhaar rows, account identifiers, the version text and the log out and send actions. The
 * included back bar is stored under both viewBackBar and includedBinding, which hold the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the profile settings screen (activity_profile_setting_layout).
 */
public abstract class AccountProfileBaseBinding extends ViewDataBinding {

    public final ImageView imgBasicPerson;
    public final ImageView imgKycStatus;
    public final LinearLayout layoutAadhaar;
    public final LinearLayout layoutMobile;
    public final LinearLayout layoutName;
    /**
     * Each section has two RelativeLayouts, one plain and one suffixed Empty. This class only
     * stores them and sets no visibility on either, so the code that uses the binding chooses
     * which one to show.
     */
    public final RelativeLayout relativeBasicKyc;
    public final RelativeLayout relativeBasicKycEmpty;
    public final RelativeLayout relativePanCard;
    public final RelativeLayout relativePanCardEmpty;
    public final TextView tvBasicAadHead;
    public final TextView tvBasicFullName;
    public final TextView tvBasicKycStatus;
    public final TextView tvBasicKycUpdate;
    public final TextView tvBasicMobilePhone;
    public final TextView tvGoComplete;
    public final TextView tvLogOut;
    public final TextView tvPanCardGoComplete;
    public final TextView tvPanCardName;
    public final TextView tvPanCardUpdate;
    public final TextView tvSend;
    public final TextView tvVersionName;
    public final View viewBg;
    public final View viewHalfBg;
    public final TextView viewRegisteredTime;
    public final AbstractTitleBarBinding viewBackBar;
    public final TextView viewUserId;
    public final TextView viewUserName;
    /**
     * Has no constructor parameter: it is filled from viewBackBar, so the two fields always refer
     * to the same included binding.
     */
    public final AbstractTitleBarBinding includedBinding;

    /**
     * Takes 27 views after the root, in a fixed order. Long runs of adjacent parameters share the
     * TextView type, so a caller that swaps two of them, such as tvPanCardName and
     * tvPanCardUpdate, still compiles and leaves both fields pointing at the wrong views.
     */
    public AccountProfileBaseBinding(Object bindingComponent, View root, ImageView imgBasicPerson, ImageView imgKycStatus, LinearLayout layoutAadhaar, LinearLayout layoutMobile, LinearLayout layoutName, RelativeLayout relativeBasicKyc, RelativeLayout relativeBasicKycEmpty, RelativeLayout relativePanCard, RelativeLayout relativePanCardEmpty, TextView tvBasicAadHead, TextView tvBasicFullName, TextView tvBasicKycStatus, TextView tvBasicKycUpdate, TextView tvBasicMobilePhone, TextView tvGoComplete, TextView tvLogOut, TextView tvPanCardGoComplete, TextView tvPanCardName, TextView tvPanCardUpdate, TextView tvSend, TextView tvVersionName, View viewBg, View viewHalfBg, TextView viewRegisteredTime, AbstractTitleBarBinding viewBackBar, TextView viewUserId, TextView viewUserName) {
        super(bindingComponent, root, 0);
        this.imgBasicPerson = imgBasicPerson;
        this.imgKycStatus = imgKycStatus;
        this.layoutAadhaar = layoutAadhaar;
        this.layoutMobile = layoutMobile;
        this.layoutName = layoutName;
        this.relativeBasicKyc = relativeBasicKyc;
        this.relativeBasicKycEmpty = relativeBasicKycEmpty;
        this.relativePanCard = relativePanCard;
        this.relativePanCardEmpty = relativePanCardEmpty;
        this.tvBasicAadHead = tvBasicAadHead;
        this.tvBasicFullName = tvBasicFullName;
        this.tvBasicKycStatus = tvBasicKycStatus;
        this.tvBasicKycUpdate = tvBasicKycUpdate;
        this.tvBasicMobilePhone = tvBasicMobilePhone;
        this.tvGoComplete = tvGoComplete;
        this.tvLogOut = tvLogOut;
        this.tvPanCardGoComplete = tvPanCardGoComplete;
        this.tvPanCardName = tvPanCardName;
        this.tvPanCardUpdate = tvPanCardUpdate;
        this.tvSend = tvSend;
        this.tvVersionName = tvVersionName;
        this.viewBg = viewBg;
        this.viewHalfBg = viewHalfBg;
        this.viewRegisteredTime = viewRegisteredTime;
        this.viewBackBar = viewBackBar;
        this.includedBinding = viewBackBar;
        this.viewUserId = viewUserId;
        this.viewUserName = viewUserName;
    }
}
