package app.ui;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;

import cn.thinkingdata.analytics.tasks.DelegateHolder;

import com.org.app2wintrade.fragment.TradeDataListener;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.viewlibrary.R;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.KeyboardPopupWindow;
import com.org.viewlibrary.view.NumericKeypadView;

/**
 * Checks the typed amount against the product limits and the balance when the keypad closes, and
 * shows an error message under the keypad.
 */
public final class AmountLimitPopCall implements KeyboardPopupWindow.PopCall {
    public final NumericKeypadView keypadView;
    public final KeyboardPopupWindow keyboardPopup;
    public final TradeDataListener fragment;
    public final ProductDataBean product;
    public final boolean useRealBalance;
    public final boolean hideInputBackground;
    public final FragmentActivity activity;
    public final TextView amountView;
    public final MembershipGradeDataBean membershipGrade;

    public AmountLimitPopCall(NumericKeypadView keypadView, KeyboardPopupWindow keyboardPopup, TradeDataListener tradeDataListener, ProductDataBean productDataBean, boolean z, boolean z2, FragmentActivity fragmentActivity, TextView textView, MembershipGradeDataBean membershipGradeDataBean) {
        this.keypadView = keypadView;
        this.keyboardPopup = keyboardPopup;
        this.fragment = tradeDataListener;
        this.product = productDataBean;
        this.useRealBalance = z;
        this.hideInputBackground = z2;
        this.activity = fragmentActivity;
        this.amountView = textView;
        this.membershipGrade = membershipGradeDataBean;
    }

    @Override
    public final boolean isLimitDismiss() {
        boolean z;
        double d;
        double d2;
        SpannableStringBuilder buildMinMaxAmountText;
        NumericKeypadView keypadView = this.keypadView;
        NumericKeypadView numericKeypadView = keypadView;
        // An error already on screen is not checked again.
        if (numericKeypadView.getLayout_msg().getVisibility() == View.VISIBLE) {
            return false;
        }
        StringBuilder sb = keypadView.getStringBuilder();
        if (sb.toString() == null || "".equals(sb.toString()) || ".".equals(sb.toString())) {
            z = true;
        } else {
            // An unparsable entry is treated as 20. If that is within the limits, 20 is accepted
            // and shown.
            double d3 = 20.0d;
            try {
                d3 = Double.parseDouble(sb.toString());
                d2 = 20.0d;
                d = d3;
            } catch (NumberFormatException e) {
                d = d3;
                d2 = 20.0d;
            }
            ProductDataBean productDataBean = this.product;
            String maxAmount = OrderResultPopup.getMaxAmount(productDataBean, this.membershipGrade, this.useRealBalance);
            // getMinAmount receives the inverse of useRealBalance.
            boolean z2 = true ^ this.useRealBalance;
            // The minimum stays 20 unless both values parse. If either one fails, the maximum
            // becomes 5000.
            try {
                double minAmount = Double.parseDouble(productDataBean.getMinAmount(z2));
                d3 = Double.parseDouble(maxAmount);
                d2 = minAmount;
            } catch (NumberFormatException e2) {
                d3 = 5000.0d;
            }
            keypadView.getViewNumericKeypadMsg().setMovementMethod(LinkMovementMethod.getInstance());
            BalanceDataBean balanceDataBean = AppState.state.balance;
            // -1 stands for no usable balance: no bean, an empty string or an unparsable value. A
            // balance of zero also skips the balance checks.
            double d4 = -1.0d;
            if (balanceDataBean != null) {
                String balance = this.useRealBalance ? balanceDataBean.getBalance() : balanceDataBean.getSimulation();
                if (!TextUtils.isEmpty(balance)) {
                    try {
                        d4 = Double.parseDouble(balance);
                    } catch (Exception unused) {
                        d4 = -1.0d;
                    }
                }
            }
            LogUtil.e("PopupWindowUtil", "dBalance=" + d4 + "__productMin=" + d2 + "__productMax=" + d3);
            FragmentActivity fragmentActivity = this.activity;
            boolean z3 = this.hideInputBackground;
            // With a positive balance the checks run in this order: below the minimum, above the
            // maximum, above the balance. Example: min 20, max 5000, balance 100. An amount of 10
            // gets the min/max text, 150 gets the balance text, and 50 is accepted.
            if (d4 > 0.0d) {
                TradeDataListener tradeDataListener = this.fragment;
                KeyboardPopupWindow keyboardPopupWindow = this.keyboardPopup;
                if (d < d2) {
                    numericKeypadView.closeApplySubmit();
                    // Theme setting 2 picks the light error background. The background is left
                    // unchanged when hideInputBackground is set.
                    int i = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                    if (!z3) {
                        numericKeypadView.getView_input_layout().setBackgroundResource(i);
                    }
                    numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                    numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                    // Being below the minimum and also above the balance shows the balance text,
                    // not the limit text.
                    if (d > d4) {
                        buildMinMaxAmountText = OrderResultPopup.buildBalanceText(fragmentActivity, balanceDataBean, this.useRealBalance, false, numericKeypadView, keyboardPopupWindow, tradeDataListener, new CallbackHub(numericKeypadView, 16));
                        numericKeypadView.getViewNumericKeypadMsg().setText(buildMinMaxAmountText);
                    } else {
                        buildMinMaxAmountText = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, false, d2, d3, numericKeypadView);
                        // setIsclean(true) goes only with the min/max text, never with a balance
                        // message.
                        numericKeypadView.setIsclean(true);
                    }
                    numericKeypadView.getViewNumericKeypadMsg().setText(buildMinMaxAmountText);
                    AnalyticsTracker v = AnalyticsTracker.getInstance();
                    v.getClass();
                    AnalyticsTracker.track("apply", "keyboard", "click", "error:" + ((Object) buildMinMaxAmountText), null);
                    z = false;
                } else {
                    if (d > d3) {
                        numericKeypadView.closeApplySubmit();
                        int i2 = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                        if (!z3) {
                            numericKeypadView.getView_input_layout().setBackgroundResource(i2);
                        }
                        numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                        numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder buildBalanceText;
                        // Over the maximum, the balance decides the message. Balance 8000 with max
                        // 5000 and amount 6000 shows the max text. Balance 100 shows the balance
                        // text with flag !(100 < 20), which is true.
                        if (d4 > d3) {
                            buildBalanceText = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, true, d2, d3, numericKeypadView);
                            numericKeypadView.setIsclean(true);
                        } else {
                            buildBalanceText = OrderResultPopup.buildBalanceText(fragmentActivity, balanceDataBean, this.useRealBalance, !(d4 < d2), numericKeypadView, keyboardPopupWindow, tradeDataListener, new DelegateHolder(numericKeypadView, 20));
                        }
                        numericKeypadView.getViewNumericKeypadMsg().setText(buildBalanceText);
                        AnalyticsTracker v2 = AnalyticsTracker.getInstance();
                        v2.getClass();
                        AnalyticsTracker.track("apply", "keyboard", "click", "error:" + ((Object) buildBalanceText), null);
                        z = false;
                    } else if (d > d4) {
                        numericKeypadView.closeApplySubmit();
                        int i3 = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                        if (!z3) {
                            numericKeypadView.getView_input_layout().setBackgroundResource(i3);
                        }
                        numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                        numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder buildBalanceText2 = OrderResultPopup.buildBalanceText(fragmentActivity, balanceDataBean, this.useRealBalance, !(d4 < d2), numericKeypadView, keyboardPopupWindow, tradeDataListener, new DelegateHolder(numericKeypadView, 18));
                        numericKeypadView.getViewNumericKeypadMsg().setText(buildBalanceText2);
                        z = false;
                    } else {
                        z = true;
                    }
                }
            } else if (d < d2) {
                numericKeypadView.closeApplySubmit();
                int i4 = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                if (!z3) {
                    numericKeypadView.getView_input_layout().setBackgroundResource(i4);
                }
                numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                SpannableStringBuilder buildMinMaxAmountText2 = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, false, d2, d3, numericKeypadView);
                numericKeypadView.getViewNumericKeypadMsg().setText(buildMinMaxAmountText2);
                numericKeypadView.setIsclean(true);
                z = false;
            } else if (d > d3) {
                numericKeypadView.closeApplySubmit();
                int i5 = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                if (!z3) {
                    numericKeypadView.getView_input_layout().setBackgroundResource(i5);
                }
                numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                SpannableStringBuilder buildMinMaxAmountText3 = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, true, d2, d3, numericKeypadView);
                numericKeypadView.setIsclean(true);
                numericKeypadView.getViewNumericKeypadMsg().setText(buildMinMaxAmountText3);
                z = false;
            } else {
                z = true;
            }
            // Amount is within the limits: show it formatted
            if (z) {
                TextView textView = this.amountView;
                // The accepted value is formatted from the parsed double and stored as both the
                // tag and the text of amountView.
                String amountText = StringUtil.decimalFormat3("" + d).toString();
                textView.setTag(amountText);
                AnalyticsTracker v3 = AnalyticsTracker.getInstance();
                v3.getClass();
                AnalyticsTracker.track("input_amount", "main", "onblur", String.valueOf(d), null);
                textView.setText(amountText);
            }
        }
        return !z;
    }
}
