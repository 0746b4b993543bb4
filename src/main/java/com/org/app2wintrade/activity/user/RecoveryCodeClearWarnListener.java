/*
 * Hides the code warning view on the recovery-code screen when the code input asks for its warning
 * info to be cleared. The view is read through the activity's binding on each call.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;

import com.org.viewlibrary.view.CodeEditTextView;

public  final class RecoveryCodeClearWarnListener implements CodeEditTextView.OnClearWarnInfoListener {
    public final RecoveryPasswordCodeActivity activity;
    public RecoveryCodeClearWarnListener(RecoveryPasswordCodeActivity activity) {this.activity = activity;}
    @Override
    public final void clearWarnInfo() {
                RecoveryPasswordCodeActivity.getRecoveryPasswordCodeBinding(this.activity).codeWarning.setVisibility(View.GONE);
    }
}
