/*
 * When the user continues from the withdrawal amount dialog, the home activity is started as a new
 * task with tab_position set to 2 in its Bundle.
 */
package com.org.app2wintrade.activity.transaction;

import android.os.Bundle;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogWWDAmount;

public final class WithDrawBankSuccessCallback implements WidgetDialogWWDAmount.OnDialogCallBack {

    public final WithDrawBankFragment fragment;

    public WithDrawBankSuccessCallback(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContinueClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 2);
        fragment.startNewTaskActivity(HomeFragmentActivity.class, bundle);
    }
}
