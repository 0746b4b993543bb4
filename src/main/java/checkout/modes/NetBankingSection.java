/*
 * Builds the net banking block of the checkout screen. The constructor inflates its layout into
 * the parent, tints it from the theme, fills a three-by-two grid with at most six bank cards and
 * attaches the header, show-more and pay click listeners, each of which holds this section. Each
 * card carries an OrderStatusCallback tag with the bank id and logo URL, and updateSelection later
 * reads that tag to clear the outline of unselected cards. The expanded flag is public state that
 * isEnabled reports.
 */
package checkout.modes;

import viewcompat.ViewCompatTags;

import app.social.SdkUtils;

import androidx.core.content.ContextCompat;
import tracking.EventTracker;
import model.CheckoutDetails;
import model.PaymentOption;
import res.Drawables;
import res.Ids;
import res.Layouts;
import app.util.AppUtils;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NetBankingSection extends SdkUtils {

    /**
     * The listeners are created in field initialisers with distinct kind numbers, so they exist
     * before the constructor body attaches them.
     */
    public final ActivityClickListener payListener = new ActivityClickListener(this, 0);
    public final MaterialButton payButton;
    public final CFTheme theme;
    public boolean expanded = false;
    /**
     * Holds the full bank list as passed in; only the first six are drawn here.
     */
    public final ArrayList options;
    /**
     * Holds one card view per drawn bank, in grid order; updateSelection walks this list.
     */
    public final ArrayList optionCards = new ArrayList();
    public final CashfreeNativeCheckoutActivity activity;
    public final RelativeLayout container;
    public final LinearLayoutCompat body;
    public final cn.thinkingdata.analytics.tasks.DelegateHolder arrow;
    public final ActivityClickListener showMoreListener = new ActivityClickListener(this, 1);
    public final ActivityClickListener headerListener = new ActivityClickListener(this, 2);
    public final CheckoutDetails paymentDetails;
    public final TextView showMoreText;

    public NetBankingSection(
            ViewGroup parent,
            ArrayList options,
            CheckoutDetails paymentDetails,
            CFTheme theme,
            CashfreeNativeCheckoutActivity activity) {
        // Inflating with the parent as root attaches the layout to it and returns the parent
        // itself, so the lookups below search the whole parent.
        View rootView =
                LayoutInflater.from(parent.getContext())
                        .inflate(Layouts.cf_item_payment_mode_nb, parent);
        this.theme = theme;
        this.options = options;
        this.activity = activity;
        this.paymentDetails = paymentDetails;
        TextView tvHeader = rootView.findViewById(Ids.tv_nb);
        LinearLayoutCompat header = rootView.findViewById(Ids.view_nb_ic);
        AppCompatImageView imageView = rootView.findViewById(Ids.iv_nb_ic);
        this.container = rootView.findViewById(Ids.rl_nb_payment_mode);
        this.body = rootView.findViewById(Ids.ll_nb_body);
        GridLayout apps = rootView.findViewById(Ids.gl_cf_nb_apps);
        this.arrow =
                new cn.thinkingdata.analytics.tasks.DelegateHolder(
                        (AppCompatImageView) rootView.findViewById(Ids.iv_nb_arrow), theme);
        this.showMoreText = rootView.findViewById(Ids.tv_show_more_nb);

        this.payButton = rootView.findViewById(Ids.btn_nb);

        AppUtils.applyPayButtonStyle(
                (com.google.android.material.button.MaterialButton) payButton,
                paymentDetails,
                theme);

        // Color.parseColor throws IllegalArgumentException if a theme string is not a parseable
        // colour, so the theme must supply valid values.
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        ViewCompatTags.setBackgroundTintList(header, ColorStateList.valueOf(primaryColor));
        imageView.setSupportImageTintList(ColorStateList.valueOf(primaryColor));
        showMoreText.setTextColor(primaryColor);
        tvHeader.setTextColor(primaryTextColor);
        // Three columns by two rows hold exactly the six cards the loop below can add.
        apps.setColumnCount(3);
        apps.setRowCount(2);
        // Disable pay button by default
        payButton.setEnabled(false);

        // Populate net banking bank options
        optionCards.clear();
        LayoutInflater layoutInflater = LayoutInflater.from(rootView.getContext());
        // Caps the drawn banks at six. Example: 9 banks draw 6 and show the more link, 4 banks
        // draw 4 and hide it, and an empty list draws none.
        int modesCount = Math.min(options.size(), 6);
        for (PaymentOption bank : (List<PaymentOption>) options.subList(0, modesCount)) {
            View option = layoutInflater.inflate(Layouts.cf_item_nb_option, null);
            MaterialCardView cardView = option.findViewById(Ids.cv_app);

            final String bankCode = bank.code;
            String bankLogoUrl = EventTracker.bankIconUrl(bankCode);
            // The tag links the card back to its bank id, which updateSelection compares against
            // the chosen position.
            OrderStatusCallback selection = new OrderStatusCallback(bank.id, bankLogoUrl);
            cardView.setTag(selection);
            cardView.setOnClickListener(new DeviceUtil(this, selection, cardView));
            ((CFNetworkImageView) option.findViewById(Ids.iv_cf_nb_app))
                    .loadUrl(bankLogoUrl, Drawables.cf_ic_bank_placeholder);
            ((TextView) option.findViewById(Ids.tv_name)).setText(bank.displayName);
            optionCards.add(cardView);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Margins in LayoutParams are in pixels, so this gap is not scaled by screen density.
            params.topMargin = 8;
            params.a();
            // Integer.MIN_VALUE is GridLayout.UNDEFINED, which lets the grid place the card in the
            // next free cell. Weight 1 with FILL makes the three columns share the width evenly.
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
            option.setLayoutParams(params);
            apps.addView(option);
        }

        // Mirrors the six-card cap: the link appears only when some banks were left out of the
        // grid.
        if (options.size() > 6) {
            showMoreText.setVisibility(View.VISIBLE);
        } else {
            showMoreText.setVisibility(View.GONE);
        }

        container.setOnClickListener(headerListener);
        showMoreText.setOnClickListener(showMoreListener);
        payButton.setOnClickListener(payListener);
    }

    @Override
    public final boolean isEnabled() {
        // Reports whether the body is open, not whether the section can be used.
        return expanded;
    }

    @Override
    public final void onDestroy() {
        // Opens the section whatever its current state; calling it when the section is already
        // expanded repeats the same steps, then passes NET_BANKING to the activity.
        body.setVisibility(View.VISIBLE);
        expanded = true;
        arrow.o();
        activity.o(PaymentMode.NET_BANKING);
    }

    public final void updateSelection(int position) {
        Iterator iter = optionCards.iterator();
        while (iter.hasNext()) {
            MaterialCardView cardView = (MaterialCardView) iter.next();
            // Cards whose bank id differs from position lose their outline, and the matching card
            // keeps its outline. Example: position 5 leaves only the card with id 5 outlined, and
            // -1 clears them all unless a bank has id -1.
            if (position != ((OrderStatusCallback) cardView.getTag()).optionId) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }

        // -1 means nothing is chosen, so the pay button is switched off; any other position leaves
        // the button's state untouched.
        if (position == -1) {
            payButton.setEnabled(false);
        }
    }
}
