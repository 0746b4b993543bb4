/*
 * Keypad listener that writes each reported input StringBuilder back into the same keypad by
 * calling setInput with false.
 */
package app.ui;

import com.org.viewlibrary.view.NumericKeypadView;

public final class KeypadInputListener implements NumericKeypadView.NumericKeypadInputResltListener {
    public final NumericKeypadView keypad;

    public KeypadInputListener(NumericKeypadView numericKeypadView) {
        this.keypad = numericKeypadView;
    }

    @Override // com.org.viewlibrary.view.NumericKeypadView.NumericKeypadInputResltListener
    public final void inputNumericKeypadListenerResult(StringBuilder sb) {
        this.keypad.setInput(sb, false);
    }
}
