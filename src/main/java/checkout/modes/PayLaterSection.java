/*
 * Builds the pay later block of the checkout screen. The constructor inflates its layout into the
 * parent, pre-fills the phone field, tints the header and input from the theme and adds one card
 * per provider to a three-column grid. Three PayLaterClickHandler instances share this section and
 * read and write its public views, the expanded flag and the pay button's tag. A card click
 * selects a provider, updateSelection removes the outline from the other cards, and the pay click
 * starts the payment with the stored provider and the typed phone.
 */
package checkout.modes;

import viewcompat.ViewCompatTags;

import app.payment.sheet.MultiTextWatcher;
import app.social.SdkUtils;

import androidx.core.content.ContextCompat;
import tracking.EventTracker;
import model.CheckoutDetails;
import model.PaymentOption;
import res.Drawables;
import res.Ids;
import res.Layouts;
import app.util.AppUtils;
import util.StringUtil;

import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class PayLaterSection extends SdkUtils {

    public final PayLaterClickHandler payListener;
    public final MaterialButton payButton;
    public final CFTheme theme;
    public boolean expanded = false;
    public final ArrayList optionCards = new ArrayList();
    public final CashfreeNativeCheckoutActivity activity;
    public final RelativeLayout container;
    public final LinearLayoutCompat body;
    public final cn.thinkingdata.analytics.tasks.DelegateHolder arrow;
    public final PayLaterClickHandler headerListener;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final PayLaterClickHandler optionListener;

    public PayLaterSection(
            ViewGroup parent,
            ArrayList options,
            CheckoutDetails paymentDetails,
            CFTheme theme,
            CashfreeNativeCheckoutActivity activity) {
        // The handlers only keep a reference to this section, so the fields they touch are filled
        // in by the rest of the constructor before any click can reach them.
        this.payListener = new PayLaterClickHandler(this, 0);
        this.headerListener = new PayLaterClickHandler(this, 1);
        this.optionListener = new PayLaterClickHandler(this, 2);
        // With the parent as root, the inflated layout is attached and the parent itself is
        // returned, so the lookups search the whole parent.
        View rootView =
                LayoutInflater.from(parent.getContext()).inflate(Layouts.cf_item_payment_mode_paylater, parent);
        this.theme = theme;
        this.activity = activity;
        LinearLayoutCompat header = rootView.findViewById(Ids.view_paylater_ic);
        AppCompatImageView imageView = rootView.findViewById(Ids.iv_paylater_ic);
        TextView tvHeader = rootView.findViewById(Ids.tv_paylater);
        container = rootView.findViewById(Ids.rl_paylater_payment_mode);
        body = rootView.findViewById(Ids.ll_paylater_body);
        GridLayout apps = rootView.findViewById(Ids.gl_cf_paylater_apps);
        phoneInput = rootView.findViewById(Ids.tie_paylater_phone);
        phoneLayout = rootView.findViewById(Ids.til_paylater_phone);
        arrow =
                new cn.thinkingdata.analytics.tasks.DelegateHolder(
                        (AppCompatImageView) rootView.findViewById(Ids.iv_paylater_arrow), theme);

        payButton = rootView.findViewById(Ids.btn_paylater);

        // Only a non-empty customer phone is copied in; otherwise the field stays as inflated.
        if (!StringUtil.isNullOrEmpty(paymentDetails.customerPhone)) {
            phoneInput.setText(paymentDetails.customerPhone);
        }

        AppUtils.applyPayButtonStyle(
                payButton,
                paymentDetails,
                theme);

        int[] colorStateList =
                new int[] {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        ViewCompatTags.setBackgroundTintList(header, ColorStateList.valueOf(primaryColor));
        imageView.setSupportImageTintList(ColorStateList.valueOf(primaryColor));
        // The row order pairs with colorStateList: the enabled state takes the theme colour and
        // the disabled state (the negated attribute) takes grey, and the phone hint uses this
        // list.
        int[][] state = {new int[] {android.R.attr.state_enabled}, new int[] {-android.R.attr.state_enabled}};
        ColorStateList colorStateList2 = new ColorStateList(state, colorStateList);
        tvHeader.setTextColor(primaryTextColor);
        phoneLayout.setBoxStrokeColor(primaryColor);
        phoneLayout.setHintTextColor(colorStateList2);
        // No row count is set, so the grid grows by rows with the provider count, and every option
        // is shown with no cap.
        apps.setColumnCount(3);
        // Disable pay button by default
        payButton.setEnabled(false);

        // Populate pay later options
        optionCards.clear();
        LayoutInflater layoutInflater = LayoutInflater.from(rootView.getContext());
        Iterator iter = options.iterator();
        while (iter.hasNext()) {
            // The option object itself becomes the tag, so the click handler and updateSelection
            // work with the same instance.
            PaymentOption payLaterOption = (PaymentOption) iter.next();
            View option = layoutInflater.inflate(Layouts.cf_item_paylater_option, null);
            MaterialCardView cardView = option.findViewById(Ids.cv_app);
            cardView.setTag(payLaterOption);
            cardView.setOnClickListener(optionListener);
            ((CFNetworkImageView) option.findViewById(Ids.iv_cf_paylater_app))
                    .loadUrl(EventTracker.payLaterIconUrl(payLaterOption.code), Drawables.cf_ic_pay_later);
            ((TextView) option.findViewById(Ids.tv_name)).setText(payLaterOption.displayName);
            optionCards.add(cardView);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The margin is in pixels and is not scaled by density.
            params.topMargin = 8;
            params.a();
            // An UNDEFINED start (Integer.MIN_VALUE) places each card automatically, and weight 1
            // with FILL spreads the three columns across the width.
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
            option.setLayoutParams(params);
            apps.addView(option);
        }

        container.setOnClickListener(headerListener);
        payButton.setOnClickListener(payListener);
        phoneInput.addTextChangedListener(new MultiTextWatcher(this, 1));
    }

    @Override
    public final boolean isEnabled() {
        // True while the body is open; the header handler sets it back to false when collapsing.
        return expanded;
    }

    @Override
    public final void onDestroy() {
        // Forces the open state even if the section is already open, then passes PAY_LATER to the
        // activity.
        body.setVisibility(View.VISIBLE);
        expanded = true;
        arrow.o();
        activity.o(PaymentMode.PAY_LATER);
    }

    public final void updateSelection(PaymentOption payLaterOption) {
        Iterator iter = optionCards.iterator();
        while (iter.hasNext()) {
            MaterialCardView cardView = (MaterialCardView) iter.next();
            // This compares references, so only the exact instance stored as a tag keeps its
            // outline; an equal copy of an option would clear every card. Passing null also clears
            // every card.
            if (cardView.getTag() != payLaterOption) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }

        if (payLaterOption == null) {
            // A null selection leaves nothing to pay for, so pay is disabled; a real option leaves
            // the button as the caller set it.
            payButton.setEnabled(false);
        }
    }
}
