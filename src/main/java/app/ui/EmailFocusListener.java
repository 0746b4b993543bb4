/*
 * Reacts to focus changes on the email field of InputEmailCheckView: gaining focus updates the
 * clear icon with the current text, hides the error and raises the input layout's top margin by
 * maxLength, while losing focus updates the icon with empty text and lowers the margin by the same
 * amount.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.org.app2wintrade.util.InputEmailCheckView;

public final class EmailFocusListener implements View.OnFocusChangeListener{
   public final InputEmailCheckView owner;

    public EmailFocusListener(InputEmailCheckView owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final InputEmailCheckView owner = this.owner;
        if (!b) {
            InputEmailCheckView.updateClearIcon(owner, "");
        } else {
            InputEmailCheckView.updateClearIcon(owner, owner.emailInput.getText().toString());
            owner.hideError();
        }
        // The margin stays balanced only while gains and losses of focus alternate, since each
        // gain adds maxLength pixels and each loss removes them.
        if (b) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.emailInputLayout.getLayoutParams();
            params.topMargin += owner.maxLength;
            owner.emailInputLayout.setLayoutParams(params);
        } else {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.emailInputLayout.getLayoutParams();
            params.topMargin -= owner.maxLength;
            owner.emailInputLayout.setLayoutParams(params);
        }
    }
}
