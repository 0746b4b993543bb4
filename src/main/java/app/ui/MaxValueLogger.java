/*
 * Forwards the keypad's max-value exception message to the Crashlytics log, swallowing any
 * exception from the logging call.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.viewlibrary.view.NumericKeypadView;

public final class MaxValueLogger implements NumericKeypadView.OnMaxValueCallBack {
    @Override // com.org.viewlibrary.view.NumericKeypadView.OnMaxValueCallBack
    public final void onMaxException(String str) {
        try {
            FirebaseCrashlytics.getInstance().log(str);
        } catch (Exception unused) {
        }
    }
}
