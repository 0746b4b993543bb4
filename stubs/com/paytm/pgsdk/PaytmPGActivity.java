// Stand-in for Paytm's payment activity (billing): no Paytm page is shown and nothing is paid; backing out asks, as the SDK does, whether to cancel the transaction, and a yes reports the cancel to the app's callback.
package com.paytm.pgsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.tracking.DialogClickListener;

public class PaytmPGActivity extends Activity {
    /** Request code the activity is started with. */
    public static int s;
    /** The "cancel transaction?" dialog, while shown. */
    public Dialog h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The back button: asks whether to cancel; yes cancels the transaction and closes the screen, no stays. */
    public void i() {
        h = new AlertDialog.Builder(this).setTitle("Cancel Transaction").setMessage("Are you sure you want to cancel the transaction?")
                .setPositiveButton("Yes", new DialogClickListener(this, 0)).setNegativeButton("No", new DialogClickListener(this, 1)).create();
        h.show();
    }

    @Override
    public void onBackPressed() {
        i();
    }
}
