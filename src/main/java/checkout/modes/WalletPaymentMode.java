/*
 * Builds the wallet section of the checkout screen from a list of WalletOption values. The
 * constructor inflates the layout into the given parent and themes the header, phone field and pay
 * button. It also fills the phone from PaymentData and adds one card per wallet to a three-column
 * grid. Three WalletClickListener instances work on this object's public fields: action 0 on the
 * pay button, 1 on the header and 2 on each card. The expanded flag records whether the body is
 * open. onDestroy and the header listener set it, and isEnabled reports it. The listeners call
 * resetSelection to clear card highlights before a new choice.
 */
package checkout.modes;

import viewcompat.ViewCompatTags;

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

import app.social.SdkUtils;
import app.payment.sheet.MultiTextWatcher;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import tracking.EventTracker;
import models.PaymentData;
import models.WalletOption;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;
import strings.StringHelper;

public final class WalletPaymentMode extends SdkUtils {
    /**
     * Holds MaterialCardView items, each tagged with its own WalletOption object. resetSelection
     * walks this list and compares those tags by identity.
     */
    public final ArrayList cards = new ArrayList();
    public final MaterialButton payButton;
    public final LinearLayoutCompat body;
    /**
     * The three listeners are created in field initializers and only keep a reference to this
     * object; they act once the constructor attaches them to views.
     */
    public final WalletClickListener payClickListener = new WalletClickListener(this, 0);
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final CFTheme theme;
    /**
     * True while the body is shown. Both onDestroy and the header listener write it.
     */
    public boolean expanded = false;
    public final CashfreeNativeCheckoutActivity checkoutActivity;
    public final WalletClickListener toggleClickListener = new WalletClickListener(this, 1);
    public final RelativeLayout headerLayout;
    public final cn.thinkingdata.analytics.tasks.DelegateHolder arrowHelper;
    public final WalletClickListener cardClickListener = new WalletClickListener(this, 2);

    public WalletPaymentMode(ViewGroup viewGroup, ArrayList walletOptions, PaymentData paymentData, CFTheme theme, CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity) {
        // Inflating with a non-null parent returns the parent itself, so the lookups below search
        // the whole parent view group.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.cf_item_payment_mode_wallet, viewGroup);
        this.theme = theme;
        this.checkoutActivity = cashfreeNativeCheckoutActivity;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView.findViewById(ViewIds.view_wallet_ic);
        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(ViewIds.iv_wallet_ic);
        this.headerLayout = (RelativeLayout) rootView.findViewById(ViewIds.rl_wallet_payment_mode);
        this.body = (LinearLayoutCompat) rootView.findViewById(ViewIds.ll_wallet_body);
        GridLayout gridLayout = (GridLayout) rootView.findViewById(ViewIds.gl_cf_wallet_apps);
        this.phoneInput = (TextInputEditText) rootView.findViewById(ViewIds.tie_wallet_phone);
        this.phoneLayout = (TextInputLayout) rootView.findViewById(ViewIds.til_wallet_phone);
        TextView textView = (TextView) rootView.findViewById(ViewIds.tv_wallet);
        this.arrowHelper = new cn.thinkingdata.analytics.tasks.DelegateHolder((AppCompatImageView) rootView.findViewById(ViewIds.iv_wallet_arrow), theme);
        this.payButton = (MaterialButton) rootView.findViewById(ViewIds.btn_wallet);
        // The prefill is applied only when StringHelper.isEmpty rejects it as empty; otherwise the
        // field keeps its layout default.
        if (!StringHelper.isEmpty(paymentData.prefill)) {
            this.phoneInput.setText(paymentData.prefill);
        }
        AppUtils.applyPayButtonStyle(this.payButton, paymentData, theme);
        // Paired in order with states below: the first state set gets the theme color, its
        // negation gets gray. Color.parseColor throws if a theme string is not a valid color.
        int[] hintColors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
        int parseColor = Color.parseColor(theme.getPrimaryTextColor());
        ViewCompatTags.setBackgroundTintList(linearLayoutCompat, ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
        appCompatImageView.setSupportImageTintList(ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
        int[][] states = {new int[]{16842910}, new int[]{-16842910}};
        textView.setTextColor(parseColor);
        this.phoneLayout.setBoxStrokeColor(Color.parseColor(theme.getNavigationBarBackgroundColor()));
        this.phoneLayout.setHintTextColor(new ColorStateList(states, hintColors));
        // Only the column count is set, so rows grow with the list: seven wallets fill three rows
        // of 3, 3 and 1 cards.
        gridLayout.setColumnCount(3);
        // Disabled until the card listener sees a tapped wallet together with a 10-character
        // phone.
        this.payButton.setEnabled(false);
        // Clearing first guarantees the list holds only the cards built in this loop.
        this.cards.clear();
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        Iterator it = walletOptions.iterator();
        while (it.hasNext()) {
            WalletOption walletOption = (WalletOption) it.next();
            // Inflated without a parent, so the view gets no layout params from its XML root; the
            // GridLayout params built below are the only ones it has.
            View optionView = inflater.inflate(LayoutIds.cf_item_wallet_option, null);
            MaterialCardView materialCardView = (MaterialCardView) optionView.findViewById(ViewIds.cv_app);
            // The tag is the WalletOption object itself, which the listener later copies to the
            // pay button and resetSelection compares by identity.
            materialCardView.setTag(walletOption);
            materialCardView.setOnClickListener(this.cardClickListener);
            ((CFNetworkImageView) optionView.findViewById(ViewIds.iv_cf_wallet_app)).loadUrl(EventTracker.getIconUrl(walletOption.provider), DrawableIds.cf_ic_wallet);
            ((TextView) optionView.findViewById(ViewIds.tv_name)).setText(walletOption.name);
            // Only the card view is kept; the wrapping option view is what goes into the grid.
            this.cards.add(materialCardView);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = -2;
            layoutParams.width = -2;
            layoutParams.topMargin = 8;
            layoutParams.a();
            // With Integer.MIN_VALUE as the start index, GridLayout places each child in the next
            // free cell. The weight of 1.0 shares spare width equally among the three columns.
            layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
            optionView.setLayoutParams(layoutParams);
            gridLayout.addView(optionView);
        }
        // Listeners are attached only after every card exists, so the first header or pay click
        // sees the full cards list.
        this.headerLayout.setOnClickListener(this.toggleClickListener);
        this.payButton.setOnClickListener(this.payClickListener);
        this.phoneInput.addTextChangedListener(new MultiTextWatcher(this, 2));
    }

    @Override
    public final boolean isEnabled() {
        // Reports whether the wallet body is open, as tracked by expanded.
        return this.expanded;
    }

    @Override
    public final void onDestroy() {
        // Repeats the expand branch of the header listener, except that resetSelection is not
        // called, so existing card highlights and the pay button state are left as they are.
        this.body.setVisibility(View.VISIBLE);
        this.expanded = true;
        this.arrowHelper.o();
        this.checkoutActivity.o(PaymentMode.WALLET);
    }

    // Clears the highlight of every wallet card except the given one;
    // with no wallet chosen the pay button is disabled.
    public final void resetSelection(WalletOption walletOption) {
        Iterator it = this.cards.iterator();
        while (it.hasNext()) {
            MaterialCardView materialCardView = (MaterialCardView) it.next();
            // Identity comparison: passing null clears every card, since each card carries a
            // non-null WalletOption tag.
            if (materialCardView.getTag() != walletOption) {
                materialCardView.setStrokeColor(ContextCompat.getColor(materialCardView.getContext(), android.R.color.transparent));
            }
        }
        // When a wallet is given, the pay button's enabled state is left unchanged; the card
        // listener decides it from the phone length.
        if (walletOption == null) {
            this.payButton.setEnabled(false);
        }
    }
}
