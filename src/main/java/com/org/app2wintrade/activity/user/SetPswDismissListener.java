/*
 * Runs when a dialog on the set-password screen is dismissed. Variant 0 calls
 * bindEmailSuccessFinish, and any other value closes the activity directly with finish.
 */
package com.org.app2wintrade.activity.user;

import android.content.DialogInterface;

public  final class SetPswDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final FbBindEmailSetPswActivity activity;
    public SetPswDismissListener(FbBindEmailSetPswActivity activity,int variant) {this.variant=variant;this.activity = activity;}
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (variant) {
            case 0:
                this.activity.bindEmailSuccessFinish();
                break;
            default:
                this.activity.finish();
                break;
        }

    }
}
