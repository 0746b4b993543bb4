/*
 * A TextWatcher shared by several account screens, where all work happens after each edit. The
 * type chosen at construction decides which activity the stored reference is cast to and which of
 * its views is refreshed. The before-change and on-change callbacks and the private helpers have
 * empty bodies.
 */
package com.org.app2wintrade.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;

public final class TypedTextWatcher implements TextWatcher {

    public final int type;
    public final Base2wintradeBindingActivity activity;

    /**
     * The type must match the concrete class of source: 0 for FbBindEmailActivity, 1 for
     * FbBindEmailSetPswActivity and anything else for RecoveryPasswordCodeActivity. Otherwise the
     * cast in afterTextChanged throws ClassCastException.
     */
    public TypedTextWatcher(Base2wintradeBindingActivity source, int type) {
        this.type = type;
        this.activity = source;
    }

    private void onChangeReplace(CharSequence s, int start, int before, int count) {
    }

    private void onChangeAfter(CharSequence s, int start, int before, int count) {
    }

    private void onChangeBefore(CharSequence s, int start, int before, int count) {
    }

    private void onChangeCount(CharSequence s, int start, int before, int count) {
    }

    private void onChangeEnd(CharSequence s, int start, int before, int count) {
    }

    private void onChangeStart(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: { //EDIT_EMAIL
                FbBindEmailActivity activity = (FbBindEmailActivity) this.activity;
                // Clears the error, updates the clear icon from the new text and filters the email
                // suggestion list with that same text.
                FbBindEmailActivity.hideErrorView(activity);
                FbBindEmailActivity.setClearIconVisible(activity, editable.toString());
                activity.notifyEmailList(editable.toString(), FbBindEmailActivity.getBinding(activity).emailList, activity.emailAdapter);
                break;
            }
            case 1: { //EDIT_PSW
                FbBindEmailSetPswActivity activity1 = (FbBindEmailSetPswActivity) this.activity;
                activity1.hideError();
                // Mirrors the current contents of etPsw into tvPsw, reading the edit field
                // directly rather than the Editable passed in.
                FbBindEmailSetPswActivity.getBinding(activity1).tvPsw.setText(FbBindEmailSetPswActivity.getBinding(activity1).etPsw.getText().toString());
                break;
            }
            default: //EDIT_CODE
                // Any edit to the code input clears its error state.
                RecoveryPasswordCodeActivity.getRecoveryPasswordCodeBinding(((RecoveryPasswordCodeActivity) this.activity)).codeInput.setError(false);
                break;
        }
    }
}
