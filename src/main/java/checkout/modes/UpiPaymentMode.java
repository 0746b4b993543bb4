/*
 * Builds and drives the UPI section of the checkout screen. The constructor inflates the layout
 * into the given parent and themes its views. It then wires listeners on the VPA field, the header
 * and the pay button, and asks CFUPIUtil for the installed UPI apps. The fetched list arrives in
 * onUPIAppsFetched, which sorts it by a priority list from resources and hands it to a
 * TaskRunnable on the UI thread. The listener and task objects share this object's public fields:
 * the selected flag, the cards list and the VPA input. In resetSelection, the tag "vpa" stands for
 * the typed address.
 */
package checkout.modes;

import viewcompat.ViewCompatTags;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.social.SdkUtils;
import app.payment.sheet.TaggedClickListener;
import app.payment.sheet.FocusChangeListener;
import app.dispatch.TaskRunnable;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import models.PaymentData;
import res.ArrayIds;
import res.LayoutIds;
import res.ViewIds;

public final class UpiPaymentMode extends SdkUtils implements CFUPIUtil.UPIAppsCallback {
    public final LayoutInflater inflater;
    public final TextInputLayout vpaLayout;
    public final TextInputEditText vpaInput;
    public final MaterialButton payButton;
    public final View rootView;
    public final TextView showMore;
    public final GridLayout appsGrid;
    /**
     * App cards for resetSelection, which casts each card's tag to String, so every card added
     * here must carry a non-null String tag. Nothing in this class adds to the list, so it starts
     * empty.
     */
    public final ArrayList<MaterialCardView> cards = new ArrayList<>();
    public final LinearLayoutCompat body;
    public final CashfreeNativeCheckoutActivity checkoutActivity;
    public final PaymentData paymentData;
    public final cn.thinkingdata.analytics.tasks.DelegateHolder arrowHelper;
    public final CFTheme theme;
    /**
     * Reported by isEnabled. Only onDestroy sets it, to true, and nothing in this class sets it
     * back to false.
     */
    public boolean selected = false;
    public final TaggedClickListener payClickListener = new TaggedClickListener(this, 3);

    public UpiPaymentMode(ViewGroup rootViewGroup, PaymentData paymentData, CFTheme theme, CashfreeNativeCheckoutActivity checkoutActivity) {
        // Inflating with a non-null parent attaches the layout and returns the parent itself, so
        // rootView is rootViewGroup and every findViewById below searches the whole parent.
        this.rootView = LayoutInflater.from(rootViewGroup.getContext())
                .inflate(LayoutIds.cf_item_payment_mode_upi, rootViewGroup);

        this.checkoutActivity = checkoutActivity;
        this.paymentData = paymentData;
        this.theme = theme;
        inflater = LayoutInflater.from(rootView.getContext());
        vpaInput = rootView.findViewById(ViewIds.tie_upi_vpa);
        LinearLayoutCompat ivUpiIc = rootView.findViewById(ViewIds.view_upi_ic);
        AppCompatImageView ivUpiIc2 = rootView.findViewById(ViewIds.iv_upi_ic);
        vpaLayout = rootView.findViewById(ViewIds.til_upi_vpa);
        RelativeLayout rlUpiPaymentMode = rootView.findViewById(ViewIds.rl_upi_payment_mode);
        body = rootView.findViewById(ViewIds.ll_upi_body);
        appsGrid = rootView.findViewById(ViewIds.gl_cf_upi_apps);

        arrowHelper = new cn.thinkingdata.analytics.tasks.DelegateHolder((AppCompatImageView) rootView.findViewById(ViewIds.iv_upi_arrow), theme);
        showMore = rootView.findViewById(ViewIds.tv_show_more);
        TextView tvUpiName = rootView.findViewById(ViewIds.tv_upi);
        payButton = rootView.findViewById(ViewIds.btn_upi);

        AppUtils.applyPayButtonStyle(payButton, paymentData, theme);

        // Paired in order with the states array below: the enabled state gets the theme color and
        // the not-enabled state gets gray. Color.parseColor throws IllegalArgumentException if a
        // theme string is not a parsable color.
        int[] colors = new int[]{Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
        int textColor = Color.parseColor(theme.getPrimaryTextColor());

        ViewCompatTags.setBackgroundTintList(ivUpiIc, ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
        ivUpiIc2.setSupportImageTintList(ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));

        showMore.setTextColor(Color.parseColor(theme.getNavigationBarBackgroundColor()));

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        vpaLayout.setBoxStrokeColor(Color.parseColor(theme.getNavigationBarBackgroundColor()));
        vpaLayout.setHintTextColor(new ColorStateList(states, colors));
        tvUpiName.setTextColor(textColor);

        // setAutofillHints exists only from API 26, so older devices skip the hint and keep the
        // rest of the setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vpaInput.setAutofillHints("upiVirtualPaymentAddress");
        }
        vpaInput.addTextChangedListener(new UpiIdTextWatcher(this));
        vpaInput.setOnEditorActionListener(new UpiEditorActionHandler(this));

        // This tag is the value that resetSelection compares against: passing "vpa" there keeps
        // the typed address instead of clearing it.
        vpaInput.setTag("vpa");

        // The body stays hidden until onDestroy makes it visible.
        body.setVisibility(View.GONE);
        // A 3 by 2 grid gives six cells for app cards.
        appsGrid.setColumnCount(3);
        appsGrid.setRowCount(2);

        payButton.setOnClickListener(payClickListener);
        rlUpiPaymentMode.setOnClickListener(new UpiClickHandler(this, checkoutActivity, 0));

        vpaInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        // Called last so every final field is assigned before the apps callback can reach this
        // object.
        CFUPIUtil.getInstalledUPIApps(rootView.getContext(), this);
    }

    @Override
    public void onDestroy() {
        // Expands the section: marks it selected, so isEnabled turns true, and shows the body. It
        // then passes UPI_INTENT to the activity.
        selected = true;
        body.setVisibility(View.VISIBLE);
        checkoutActivity.o(PaymentMode.UPI_INTENT);
        arrowHelper.o();
    }

    @Override
    public boolean isEnabled() {
        return selected;
    }

    // Clears the highlight of every app card except the one with the given tag,
    // and clears the VPA input unless the VPA is the chosen source.
    public final void resetSelection(String tagToIgnore) {
        for (MaterialCardView card : cards) {
            // Comparing by String equality means a null tagToIgnore never matches, so every card
            // loses its stroke.
            if (!((String) card.getTag()).equals(tagToIgnore)) {
                card.setStrokeColor(ContextCompat.getColor(card.getContext(), android.R.color.transparent));
            }
        }

        // With tagToIgnore "gpay", the input is emptied and unfocused. With "vpa", the typed
        // address and its focus are kept.
        if (!"vpa".equals(tagToIgnore)) {
            vpaInput.setText("");
            vpaInput.clearFocus();
        }
    }

    @Override
    public void onUPIAppsFetched(ArrayList upiApps) {
        // The priority order comes from a resource string array and is looked up fresh on each
        // callback.
        List<String> order = Arrays.asList(rootView.getResources().getStringArray(ArrayIds.cf_upi_priority_apps));
        Collections.sort(upiApps, new AppOrderComparator(order, 0));

        // Sorting runs on the callback's thread, and only the sorted list is posted, because view
        // changes must happen on the main thread.
        ThreadUtil.runOnUIThread(new TaskRunnable(this, upiApps, 5));
    }
}
