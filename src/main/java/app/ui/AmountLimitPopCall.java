/*
 * Decides whether the amount typed on a numeric keypad may stand when the keyboard popup asks to
 * close, and shows an inline error under the keypad when it may not. The constructor only captures
 * the views, product, membership grade and flags, and isLimitDismiss does all the work. It parses
 * the keypad buffer, takes the limits from the product and membership grade, and reads the balance
 * from the shared AppState.state.balance. It then picks either a limit message or a balance
 * message. On success it writes the formatted amount into amountView. Its return value is true
 * when the entry was rejected.
 */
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

    /**
     * Stores its arguments unchanged and checks none of them; isLimitDismiss reads them each time
     * it runs, so the same instance can validate repeated entries.
     */
    public AmountLimitPopCall(NumericKeypadView keypadView, KeyboardPopupWindow keyboardPopup, TradeDataListener tradeDataListener, ProductDataBean product, boolean useRealBalance, boolean hideInputBackground, FragmentActivity activity, TextView amountView, MembershipGradeDataBean membershipGrade) {
        this.keypadView = keypadView;
        this.keyboardPopup = keyboardPopup;
        this.fragment = tradeDataListener;
        this.product = product;
        this.useRealBalance = useRealBalance;
        this.hideInputBackground = hideInputBackground;
        this.activity = activity;
        this.amountView = amountView;
        this.membershipGrade = membershipGrade;
    }

    @Override
    public final boolean isLimitDismiss() {
        // The answer is kept in accepted and inverted only at the final return, so each branch
        // below needs to set just this one flag.
        boolean accepted;
        double amount;
        double min;
        SpannableStringBuilder errorText;
        NumericKeypadView keypadView = this.keypadView;
        NumericKeypadView numericKeypadView = keypadView;
        // An error already on screen is not checked again.
        if (numericKeypadView.getLayout_msg().getVisibility() == View.VISIBLE) {
            // With the message layout still visible, false is returned at once: the buffer is not
            // parsed, no views change and nothing is tracked.
            return false;
        }
        StringBuilder sb = keypadView.getStringBuilder();
        // An empty buffer or a lone decimal point counts as accepted without any check, and
        // amountView keeps its previous tag and text.
        if (sb.toString() == null || "".equals(sb.toString()) || ".".equals(sb.toString())) {
            accepted = true;
        } else {
            // An unparsable entry is treated as 20. If that is within the limits, 20 is accepted
            // and shown.
            double max = 20.0d;
            try {
                // The variable max briefly holds the parsed amount here; it is overwritten by the
                // limit parsing just below, so only amount carries the entry forward.
                max = Double.parseDouble(sb.toString());
                min = 20.0d;
                amount = max;
            } catch (NumberFormatException e) {
                amount = max;
                min = 20.0d;
            }
            ProductDataBean productDataBean = this.product;
            // The maximum depends on the membership grade and the balance type, while the minimum
            // below comes from the product alone.
            String maxAmount = OrderResultPopup.getMaxAmount(productDataBean, this.membershipGrade, this.useRealBalance);
            // getMinAmount receives the inverse of useRealBalance.
            // The minimum stays 20 unless both values parse. If either one fails, the maximum
            // becomes 5000.
            try {
                double minAmount = Double.parseDouble(productDataBean.getMinAmount(true ^ this.useRealBalance));
                max = Double.parseDouble(maxAmount);
                min = minAmount;
            } catch (NumberFormatException e2) {
                max = 5000.0d;
            }
            // LinkMovementMethod lets clickable spans inside the error message respond to taps;
            // without it any links in the balance text would not react.
            keypadView.getViewNumericKeypadMsg().setMovementMethod(LinkMovementMethod.getInstance());
            BalanceDataBean balanceDataBean = AppState.state.balance;
            // -1 stands for no usable balance: no bean, an empty string or an unparsable value. A
            // balance of zero also skips the balance checks.
            double balanceAmount = -1.0d;
            if (balanceDataBean != null) {
                // useRealBalance chooses between the real balance and the simulation balance, and
                // the same flag is passed on to the balance message builders.
                String balance = this.useRealBalance ? balanceDataBean.getBalance() : balanceDataBean.getSimulation();
                if (!TextUtils.isEmpty(balance)) {
                    try {
                        balanceAmount = Double.parseDouble(balance);
                    } catch (Exception unused) {
                        balanceAmount = -1.0d;
                    }
                }
            }
            // Logs the three numbers that decide which branch runs, with -1 shown when no balance
            // could be read.
            LogUtil.e("PopupWindowUtil", "dBalance=" + balanceAmount + "__productMin=" + min + "__productMax=" + max);
            FragmentActivity fragmentActivity = this.activity;
            boolean hideBackground = this.hideInputBackground;
            // With a positive balance the checks run in this order: below the minimum, above the
            // maximum, above the balance. Example: min 20, max 5000, balance 100. An amount of 10
            // gets the min/max text, 150 gets the balance text, and 50 is accepted.
            if (balanceAmount > 0.0d) {
                TradeDataListener tradeDataListener = this.fragment;
                KeyboardPopupWindow keyboardPopupWindow = this.keyboardPopup;
                // The minimum is checked first, so an amount that is both below the minimum and
                // above the maximum follows this branch.
                if (amount < min) {
                    numericKeypadView.closeApplySubmit();
                    // Theme setting 2 picks the light error background. The background is left
                    // unchanged when hideInputBackground is set.
                    int errorBackground = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                    if (!hideBackground) {
                        numericKeypadView.getView_input_layout().setBackgroundResource(errorBackground);
                    }
                    numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                    numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                    // Being below the minimum and also above the balance shows the balance text,
                    // not the limit text.
                    if (amount > balanceAmount) {
                        // Below the minimum, the balance message is built with its flag set to
                        // false, unlike the over-maximum and over-balance branches, which pass
                        // !(balanceAmount < min).
                        errorText = OrderResultPopup.buildBalanceText(fragmentActivity, balanceDataBean, this.useRealBalance, false, numericKeypadView, keyboardPopupWindow, tradeDataListener, new CallbackHub(numericKeypadView, 16));
                        numericKeypadView.getViewNumericKeypadMsg().setText(errorText);
                    } else {
                        errorText = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, false, min, max, numericKeypadView);
                        // setIsclean(true) goes only with the min/max text, never with a balance
                        // message.
                        numericKeypadView.setIsclean(true);
                    }
                    numericKeypadView.getViewNumericKeypadMsg().setText(errorText);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    tracker.getClass();
                    // Concatenating the span builder records the message's plain text, so each
                    // tracked error names the exact message shown.
                    AnalyticsTracker.track("apply", "keyboard", "click", "error:" + ((Object) errorText), null);
                    accepted = false;
                } else {
                    // Reached only when amount is at least min, so this is the pure over-maximum
                    // case with a positive balance.
                    if (amount > max) {
                        numericKeypadView.closeApplySubmit();
                        int errorBackground = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                        if (!hideBackground) {
                            numericKeypadView.getView_input_layout().setBackgroundResource(errorBackground);
                        }
                        numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                        numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder overMaxText;
                        // Over the maximum, the balance decides the message. Balance 8000 with max
                        // 5000 and amount 6000 shows the max text. Balance 100 shows the balance
                        // text with flag !(100 < 20), which is true.
                        if (balanceAmount > max) {
                            overMaxText = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, true, min, max, numericKeypadView);
                            numericKeypadView.setIsclean(true);
                        } else {
                            // Example: min 20, max 5000, balance 10, amount 6000. The balance is
                            // not above max, so the balance text is built, and because 10 < 20 its
                            // flag is false.
                            overMaxText = OrderResultPopup.buildBalanceText(fragmentActivity, balanceDataBean, this.useRealBalance, !(balanceAmount < min), numericKeypadView, keyboardPopupWindow, tradeDataListener, new DelegateHolder(numericKeypadView, 20));
                        }
                        numericKeypadView.getViewNumericKeypadMsg().setText(overMaxText);
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        tracker.getClass();
                        AnalyticsTracker.track("apply", "keyboard", "click", "error:" + ((Object) overMaxText), null);
                        accepted = false;
                    } else if (amount > balanceAmount) {
                        numericKeypadView.closeApplySubmit();
                        int errorBackground = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                        if (!hideBackground) {
                            numericKeypadView.getView_input_layout().setBackgroundResource(errorBackground);
                        }
                        numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                        numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                        SpannableStringBuilder balanceText = OrderResultPopup.buildBalanceText(fragmentActivity, balanceDataBean, this.useRealBalance, !(balanceAmount < min), numericKeypadView, keyboardPopupWindow, tradeDataListener, new DelegateHolder(numericKeypadView, 18));
                        numericKeypadView.getViewNumericKeypadMsg().setText(balanceText);
                        accepted = false;
                    } else {
                        // An amount equal to min, max or the balance is accepted, because every
                        // check above uses strict comparison.
                        accepted = true;
                    }
                }
            } else if (amount < min) {
                numericKeypadView.closeApplySubmit();
                int errorBackground = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                if (!hideBackground) {
                    numericKeypadView.getView_input_layout().setBackgroundResource(errorBackground);
                }
                numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                // The boolean given to buildMinMaxAmountText tells the below-minimum case (false)
                // from the above-maximum case (true).
                SpannableStringBuilder limitText = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, false, min, max, numericKeypadView);
                numericKeypadView.getViewNumericKeypadMsg().setText(limitText);
                numericKeypadView.setIsclean(true);
                // These two no-balance rejections set the message but record no analytics event.
                accepted = false;
            } else if (amount > max) {
                numericKeypadView.closeApplySubmit();
                int errorBackground = AppUtil.getThemeSetting() == 2 ? R.drawable.key_amout_error_input_light : R.drawable.key_amout_error_input;
                if (!hideBackground) {
                    numericKeypadView.getView_input_layout().setBackgroundResource(errorBackground);
                }
                numericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                SpannableStringBuilder limitText = OrderResultPopup.buildMinMaxAmountText(fragmentActivity, true, min, max, numericKeypadView);
                numericKeypadView.setIsclean(true);
                numericKeypadView.getViewNumericKeypadMsg().setText(limitText);
                accepted = false;
            } else {
                accepted = true;
            }
            // Amount is within the limits: show it formatted
            if (accepted) {
                TextView textView = this.amountView;
                // The accepted value is formatted from the parsed double and stored as both the
                // tag and the text of amountView.
                String amountText = StringUtil.decimalFormat3("" + amount).toString();
                textView.setTag(amountText);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.getClass();
                // Only accepted amounts reach this input event, so it logs the value that was
                // actually written to amountView.
                AnalyticsTracker.track("input_amount", "main", "onblur", String.valueOf(amount), null);
                textView.setText(amountText);
            }
        }
        // Returns true only when a branch above rejected the entry; an empty entry and an accepted
        // amount both return false.
        return !accepted;
    }
}
