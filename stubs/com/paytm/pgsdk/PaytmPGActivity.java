// Stand-in for Paytm's payment activity (billing): no Paytm page is shown; backing out ends the transaction as not completed.
package com.paytm.pgsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

public class PaytmPGActivity extends Activity {
    /** Request code the activity is started with. */
    public static int s;
    /** The "cancel transaction?" dialog, while shown. */
    public Dialog h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The back button: the transaction is left not completed and the screen closes. */
    public void i() {
        if (h != null && h.isShowing()) {
            h.dismiss();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        i();
    }
}
