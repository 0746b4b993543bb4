/*
 * A confirmation dialog with a title, a message and yes and no buttons, styled from the checkout
 * theme. onCreate inflates the layout, finds the four views and wires each button to a
 * DialogButtonListener. No (type 0) closes the dialog; yes (type 1) calls a() on the listener
 * passed in and then closes it.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import cfres.Layouts;
import cfres.ViewIds;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.a_2;
import com.google.android.material.button.MaterialButton;

import android.app.Dialog;

public final class ExitDialog extends Dialog {
    public AppCompatTextView titleView;
    public AppCompatTextView messageView;
    public final a_2 listener;
    public MaterialButton noButton;
    public MaterialButton yesButton;
    public final CFTheme theme;

    public ExitDialog(CashfreeNativeCheckoutActivity context, CFTheme cfTheme, a_2 callback) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        super(context, 0);
        this.listener = callback;
        this.theme = cfTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.cf_dialog_exit);
        noButton = findViewById(ViewIds.btn_no);
        yesButton = findViewById(ViewIds.btn_yes);
        titleView = findViewById(ViewIds.tv_title);
        messageView = findViewById(ViewIds.tv_message);

        // Index 0 is the enabled colour and index 1 the disabled one, matching the state sets
        // below in order, so a disabled button's text turns gray.
        int[] colors = new int[]{
                Color.parseColor(theme.getButtonBackgroundColor()),
                Color.GRAY
        };
        // The title and the message share the theme's primary text colour.
        int textColor = Color.parseColor(theme.getPrimaryTextColor());
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                colors
        );
        yesButton.setTextColor(stateList);
        noButton.setTextColor(stateList);
        titleView.setTextColor(textColor);
        messageView.setTextColor(textColor);
        if (noButton != null) noButton.setOnClickListener(new DialogButtonListener(this, 0));
        if (yesButton != null) yesButton.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
