/*
 * Bottom sheet for picking a net-banking bank: it builds a bank-name field, a bank list and a pay
 * button, colours them from the theme, and attaches listeners. The pay button starts disabled. The
 * adapter's handler, the click listener, the text watcher and the focus listener are all given
 * this sheet as their target.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.handlers.DelegatingHandler;
import app.util.AppUtils;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import payment.PaymentListener;
import resources.R;

public final class NetBankingSheet extends BottomSheetDialog {
    public static final int DEFAULT_FLAG;
    public final CashfreeNativeCheckoutActivity activity;

    public TextInputLayout bankNameLayout;
    public TextInputEditText bankNameInput;
    public MaterialButton payButton;
    public BankAppAdapter bankAdapter;
    public final CFTheme theme;
    public RecyclerView bankList;
    public final PaymentListener listener;

    /**
     * The banks are copied into the adapter's own list in onCreate; the raw ArrayList type accepts
     * any element type.
     */
    public final ArrayList banks;

    static {
        DEFAULT_FLAG = 0;
    }

    public NetBankingSheet(CashfreeNativeCheckoutActivity activity,
                           ArrayList banks,
                           PaymentListener listener,
                           CFTheme theme,
                           CashfreeNativeCheckoutActivity dropCheckoutActivity) {
        super(activity, R.style.CFBottomSheetDialog);
        this.banks = banks;
        this.activity = dropCheckoutActivity;
        this.listener = listener;
        this.theme = theme;
    }

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.cf_dialog_nb);
        bankNameLayout = findViewById(R.id.til_nb_bank_name);
        bankNameInput = findViewById(R.id.tie_nb_bank_name);
        bankList = findViewById(R.id.nb_rv);
        payButton = findViewById(R.id.btn_pay);

        AppUtils.applyPayButtonStyle(payButton, listener, theme);
        // Index 0 pairs the theme's navigation bar colour with the enabled state and index 1 pairs
        // gray with disabled, so the colour and state arrays must keep the same length and order.
        int[] colors = new int[]{
                Color.parseColor(theme.getNavigationBarBackgroundColor()),
                Color.GRAY
        };

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},  // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };
        ColorStateList strokeColor = new ColorStateList(states, colors);
        // The box stroke uses only the enabled colour, while the hint uses the whole list so it
        // turns gray when the field is disabled.
        bankNameLayout.setBoxStrokeColor(colors[0]);
        bankNameLayout.setHintTextColor(strokeColor);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // onCreate itself never enables the button.
        payButton.setEnabled(false);

        bankAdapter = new BankAppAdapter(theme, new DelegatingHandler(this, 1));
        ArrayList bankApps = bankAdapter.items;
        // The adapter's list is cleared before copying so a repeated onCreate does not add the
        // banks twice, and it is refreshed before the adapter is attached to the list.
        bankApps.clear();
        bankApps.addAll(banks);
        bankAdapter.notifyDataSetChanged();
        bankList.setAdapter(bankAdapter);

        payButton.setOnClickListener(new TaggedClickListener(this, 0));

        bankNameInput.addTextChangedListener(new MultiTextWatcher(this, 0));

        bankNameInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));

        setOnShowListener(new DialogShowListener(0));
    }
}
