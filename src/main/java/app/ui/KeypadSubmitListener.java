/*
 * Keypad apply-button listener that dismisses the keyboard popup when the user submits; the
 * submitted text is ignored.
 */
package app.ui;

import com.org.viewlibrary.view.KeyboardPopupWindow;
import com.org.viewlibrary.view.NumericKeypadView;

public final class KeypadSubmitListener implements NumericKeypadView.NumericKeypadApplyButtonSubmitListener {
    public final KeyboardPopupWindow popupWindow;

    public KeypadSubmitListener(KeyboardPopupWindow keyboardPopupWindow) {
        this.popupWindow = keyboardPopupWindow;
    }

    @Override // com.org.viewlibrary.view.NumericKeypadView.NumericKeypadApplyButtonSubmitListener
    public final void applyButtonSubmitListener(StringBuilder sb) {
        // popupWindow must be non-null, since dismiss is called on it without a check.
        this.popupWindow.dismiss();
    }
}
