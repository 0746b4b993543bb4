/*
 * Keeps final references to the withdrawal screen's views, including the account head and the back
 * bar as nested bindings and a Lottie animation view. The constructor hands the root to
 * ViewDataBinding with no observable local fields, then stores each argument once. Twenty view
 * arguments fill twenty-one fields, because accountInfoHead is a second name for
 * viewAccountInfoHeadLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the withdrawal request screen (activity_withdrawdeposit).
 */
public abstract class BaseWithdrawBinding extends ViewDataBinding {

    /**
     * Typed as a binding, not a View, so its own views are reached through its fields rather than
     * through findViewById on this root.
     */
    public final AccountInfoHeadBinding viewAccountInfoHeadLayout;
    public final ImageView ivWithdrawType;
    public final RelativeLayout layoutContainer;
    public final AbstractTitleBarBinding viewBackBar;
    /**
     * A LottieAnimationView from the Lottie library; this class only stores it and starts no
     * playback itself.
     */
    public final LottieAnimationView lottieView;
    public final RelativeLayout relativeRiskNotice;
    public final RelativeLayout relativeTips;
    public final TextView tvAmountType;
    public final TextView tvBankCardReceived;
    public final TextView tvProcessBg;
    public final TextView tvRequestedTitle;
    public final TextView tvSendRequest;
    public final TextView tvStatusMsg;
    public final TextView tvTipsOk;
    public final TextView tvTypeCardName;
    public final TextView tvTypeCardNumber;
    public final TextView tvTypeFeeValue;
    public final TextView tvTypeName;
    public final LinearLayout viewLayoutError;

    /**
     * Same object as viewAccountInfoHeadLayout, assigned from the same constructor argument, so
     * both names share one state.
     */
    public final AccountInfoHeadBinding accountInfoHead;
    public final TextView viewRetryNow;

    /**
     * Eleven TextView parameters run in a row from tvAmountType to tvTypeName, so a swapped pair
     * in the subclass's call still compiles and silently binds text to the wrong view.
     */
    public BaseWithdrawBinding(Object bindingComponent, View root, AccountInfoHeadBinding viewAccountInfoHeadLayout, ImageView ivWithdrawType, RelativeLayout layoutContainer, AbstractTitleBarBinding viewBackBar, LottieAnimationView lottieView, RelativeLayout relativeRiskNotice, RelativeLayout relativeTips, TextView tvAmountType, TextView tvBankCardReceived, TextView tvProcessBg, TextView tvRequestedTitle, TextView tvSendRequest, TextView tvStatusMsg, TextView tvTipsOk, TextView tvTypeCardName, TextView tvTypeCardNumber, TextView tvTypeFeeValue, TextView tvTypeName, LinearLayout viewLayoutError, TextView viewRetryNow) {
        // 0 observable local fields, so ViewDataBinding watches no field here for changes.
        super(bindingComponent, root, 0);
        this.viewAccountInfoHeadLayout = viewAccountInfoHeadLayout;
        this.accountInfoHead = viewAccountInfoHeadLayout;
        this.ivWithdrawType = ivWithdrawType;
        this.layoutContainer = layoutContainer;
        this.viewBackBar = viewBackBar;
        this.lottieView = lottieView;
        this.relativeRiskNotice = relativeRiskNotice;
        this.relativeTips = relativeTips;
        this.tvAmountType = tvAmountType;
        this.tvBankCardReceived = tvBankCardReceived;
        this.tvProcessBg = tvProcessBg;
        this.tvRequestedTitle = tvRequestedTitle;
        this.tvSendRequest = tvSendRequest;
        this.tvStatusMsg = tvStatusMsg;
        this.tvTipsOk = tvTipsOk;
        this.tvTypeCardName = tvTypeCardName;
        this.tvTypeCardNumber = tvTypeCardNumber;
        this.tvTypeFeeValue = tvTypeFeeValue;
        this.tvTypeName = tvTypeName;
        this.viewLayoutError = viewLayoutError;
        // viewRetryNow is the last argument, after viewLayoutError, and unlike the other fields it
        // is assigned after the error layout.
        this.viewRetryNow = viewRetryNow;
    }
}
