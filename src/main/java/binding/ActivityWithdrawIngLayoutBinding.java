/*
 * Gives the withdrawal progress screen's views extra names. The constructor forwards every view to
 * BaseWithdrawBinding unchanged and then copies them into final fields. Two of those fields,
 * animationView and errorView, are copied from other fields of this class rather than from
 * parameters.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import app.binding.AbstractTitleBarBinding;
import app.binding.AccountInfoHeadBinding;
import app.binding.BaseWithdrawBinding;

/**
 * The withdrawal progress screen's views under the names WithdrawIngActivity reads; each is the view
 * of BaseWithdrawBinding bound to the same id.
 */
public abstract class ActivityWithdrawIngLayoutBinding extends BaseWithdrawBinding {

    public final RelativeLayout abnormalTipsLayout;
    public final RelativeLayout tipsLayout;
    public final TextView tipsOkButton;
    public final TextView accountNoText;
    public final TextView ifscText;
    public final TextView serviceFeeText;
    public final TextView receivedAmountText;
    public final TextView applyAmountText;
    public final ImageView withdrawMethodIcon;
    public final TextView withdrawMethodText;
    public final TextView progressBackground;
    /**
     * This is the same LottieAnimationView as animationView (the lottieView parameter), so acting
     * on either name affects one view.
     */
    public final LottieAnimationView progressView;
    public final TextView orderStatusText;
    public final TextView orderStatusMsgText;
    public final TextView sendRequestButton;
    public final TextView retryButton;
    /**
     * This is the same LinearLayout as errorView (viewLayoutError); the two names always point to
     * one layout.
     */
    public final LinearLayout networkErrorLayout;
    public final RelativeLayout loadingContainer;
    public final AbstractTitleBarBinding titleBar;
    public final AccountInfoHeadBinding balanceLayout;
    public final LottieAnimationView animationView;
    public final LinearLayout errorView;

    /**
     * Parameters come in the base class's order, not the field order; most are TextViews, so
     * swapping two compiles but binds a view under the wrong name.
     */
    public ActivityWithdrawIngLayoutBinding(Object bindingComponent, View root, AccountInfoHeadBinding viewAccountInfoHeadLayout, ImageView ivWithdrawType, RelativeLayout layoutContainer, AbstractTitleBarBinding viewBackBar, LottieAnimationView lottieView, RelativeLayout relativeRiskNotice, RelativeLayout relativeTips, TextView tvAmountType, TextView tvBankCardReceived, TextView tvProcessBg, TextView tvRequestedTitle, TextView tvSendRequest, TextView tvStatusMsg, TextView tvTipsOk, TextView tvTypeCardName, TextView tvTypeCardNumber, TextView tvTypeFeeValue, TextView tvTypeName, LinearLayout viewLayoutError, TextView viewRetryNow) {
        super(bindingComponent, root, viewAccountInfoHeadLayout, ivWithdrawType, layoutContainer, viewBackBar, lottieView, relativeRiskNotice, relativeTips, tvAmountType, tvBankCardReceived, tvProcessBg, tvRequestedTitle, tvSendRequest, tvStatusMsg, tvTipsOk, tvTypeCardName, tvTypeCardNumber, tvTypeFeeValue, tvTypeName, viewLayoutError, viewRetryNow);
        this.abnormalTipsLayout = relativeRiskNotice;
        this.tipsLayout = relativeTips;
        this.tipsOkButton = tvTipsOk;
        this.accountNoText = tvTypeCardNumber;
        this.ifscText = tvTypeCardName;
        this.serviceFeeText = tvTypeFeeValue;
        this.receivedAmountText = tvBankCardReceived;
        this.applyAmountText = tvAmountType;
        this.withdrawMethodIcon = ivWithdrawType;
        this.withdrawMethodText = tvTypeName;
        this.progressBackground = tvProcessBg;
        this.progressView = lottieView;
        this.orderStatusText = tvRequestedTitle;
        this.orderStatusMsgText = tvStatusMsg;
        this.sendRequestButton = tvSendRequest;
        this.retryButton = viewRetryNow;
        this.networkErrorLayout = viewLayoutError;
        this.loadingContainer = layoutContainer;
        this.titleBar = viewBackBar;
        this.balanceLayout = viewAccountInfoHeadLayout;
        // These two lines read fields assigned above. Java rejects reading a blank final field
        // before it is assigned, so they must stay below the progressView and networkErrorLayout
        // assignments.
        this.animationView = progressView;
        this.errorView = networkErrorLayout;
    }
}
