/*
 * Non-cancellable bottom sheet shown while a payment is in progress: it displays a logo that
 * matches the payment mode, applies theme colours, and starts a status poll timer and an on-screen
 * countdown, both five minutes long. The constructor builds the status poller on a single-thread
 * executor with a connectivity check through the application context. Both timers exist only after
 * onCreate, so the dismiss listener null-checks them before cancelling. When the countdown ends it
 * sets the text to zero and dismisses the sheet. The success and failure views are the hosts that
 * the animation listeners in this package post delayed tasks on.
 */
package app.payment.sheet;

import viewcompat.ViewCompatTags;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.payment.checkout.CheckoutServices;
import app.payment.checkout.PaymentPollTimer;
import app.payment.handler.PaymentHandler;
import app.ui.CallbackHub;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import resources.R;

public final class PaymentProgressSheet extends BottomSheetDialog {
    public LinearLayoutCompat timerLayout;

    public CFNetworkImageView logoView;
    public MaterialButton cancelButton;
    public ProgressBar progressBar;
    public TextView timerText;
    public TextView messageText;
    public CountdownTimer countdownTimer;

    public CoordinatorLayout successView;
    public CoordinatorLayout failureView;
    public final CFTheme theme;
    public PaymentPollTimer pollTimer;
    /**
     * Its e field is read as the PaymentMode, c is passed to loadUrl, and b is decoded as Base64
     * for UPI intent.
     */
    public final com.cashfree.pg.ui.hidden.checkout.g_2 paymentData;
    public final CheckoutHost checkoutHost;

    public final CheckoutServices statusPoller;

    public PaymentProgressSheet(Context context, com.cashfree.pg.ui.hidden.checkout.g_2 paymentData, CFTheme theme, CheckoutHost checkoutHost) {
        super(context);
        this.paymentData = paymentData;
        this.theme = theme;
        this.checkoutHost = checkoutHost;
        // Connectivity mode 0 runs the check through the application context of the given context.
        statusPoller = new CheckoutServices(Executors.newSingleThreadExecutor(), new ConnectivityChecker(context, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_item_pv);

        logoView = findViewById(R.id.iv_logo);
        cancelButton = (MaterialButton) findViewById(R.id.btn_cancel);
        progressBar = (ProgressBar) findViewById(R.id.pb_pv);

        timerText = (TextView) findViewById(R.id.tv_time);
        messageText = (TextView) findViewById(R.id.tv_message);
        timerLayout = (LinearLayoutCompat) findViewById(R.id.ll_timer);

        successView = (CoordinatorLayout) findViewById(R.id.cf_crcl_success);
        failureView = (CoordinatorLayout) findViewById(R.id.cf_crcl_failure);

        // Back presses and outside touches do not close the sheet; code does, for example the
        // countdown's onFinish.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DismissListener(this, 0));

        PaymentMode mode = paymentData.e;

        // A payment mode with no case here keeps the image from the layout.
        switch (mode) {
            case WALLET:
                logoView.loadUrl(paymentData.c, R.drawable.cf_ic_wallet);
                break;

            case PAY_LATER:
                logoView.loadUrl(paymentData.c, R.drawable.cf_ic_pay_later);
                break;

            case NET_BANKING:
                logoView.loadUrl(paymentData.c, R.drawable.cf_ic_bank_placeholder);
                break;

            case UPI_COLLECT:
                logoView.setImageResource(R.drawable.cf_ic_upi);
                break;

            case UPI_INTENT:
                // A string that is not valid Base64 makes Base64.decode throw
                // IllegalArgumentException, and bytes that are not an image give a null bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(Base64.decode(paymentData.b, Base64.NO_WRAP), 0, Base64.decode(paymentData.b, Base64.NO_WRAP).length);
                logoView.setImageBitmap(bitmap);
                break;

            case CARD:
                logoView.setImageResource(R.drawable.cf_ic_card);
                break;
        }

        int[] colors = new int[]{
                Color.parseColor(theme.getNavigationBarBackgroundColor()),
                Color.GRAY
        };
        int textColor = Color.parseColor(theme.getPrimaryTextColor());
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}};
        ColorStateList tint = new ColorStateList(states, colors);

        ViewCompatTags.setTintList(timerLayout, tint);
        // The decoded UPI app icon keeps its own colours, and every other logo takes the theme
        // tint.
        if (paymentData.e != PaymentMode.UPI_INTENT) {
            logoView.setSupportImageTintList(tint);
        }

        // MULTIPLY blends the theme colour into the indeterminate spinner drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(colors[0], PorterDuff.Mode.MULTIPLY);

        timerText.setTextColor(tint);
        messageText.setTextColor(textColor);

        cancelButton.setOnClickListener(new TaggedClickListener(this, 1));

        String baseTimerText = getContext().getString(R.string.cf_pv_timer);
        CheckoutServices statusPoller = this.statusPoller;
        // The payment session comes from the shared CallbackHub instance and is given to both the
        // handler and the poll timer.
        CFDropCheckoutPayment payment = CallbackHub.instance.buildPaymentSession();
        PaymentHandler handler = new PaymentHandler(this, payment, 5, false);
        // Gets 300000 ms and 5000 ms (5 minutes and 5 seconds), plus the session and a handler
        // built with this sheet and code 5.
        this.pollTimer = new PaymentPollTimer(statusPoller, TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(5), payment, handler);

        // Covers the same 5 minutes as the poll timer, ticking each second into the cf_pv_timer
        // format.
        this.countdownTimer = new CountdownTimer(this, TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(1), baseTimerText);

        // Both timers start at the very end of onCreate, after every view they touch has been
        // bound.
        pollTimer.start();
        countdownTimer.start();
    }
}
