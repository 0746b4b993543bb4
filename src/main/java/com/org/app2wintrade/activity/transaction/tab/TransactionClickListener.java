/*
 * One click listener serves several views, choosing its behaviour by the mode fixed at
 * construction. Modes 0 to 3 cast the activity to TransactionsActivity, so they may only be built
 * with that activity: 0 is the retry button on the error layout, and 1 to 3 are the all, deposit
 * and withdrawal entries of the type filter popup. Any other mode closes the permission dialog and
 * opens this app's system settings page. Every branch reports the click to ThinkingData before
 * returning.
 */
package com.org.app2wintrade.activity.transaction.tab;

import app.resources.AppStrings;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.event.EventResultController;

import org.greenrobot.eventbus.EventBus;

public final class TransactionClickListener implements View.OnClickListener {

    public final int mode;
    public final TransactionBaseBindingActivity activity;

    public TransactionClickListener(TransactionBaseBindingActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TransactionsActivity transactionsActivity = (TransactionsActivity) activity;
                TransactionsActivity.getBinding(transactionsActivity).errorLayout.setVisibility(View.GONE);
                transactionsActivity.showLoading();
                // No request is made here; reloading is left to whatever subscribes to event 2007.
                EventBus.getDefault().post(new EventResultController<>(2007));
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 1:
                TransactionsActivity transactionsActivity2 = (TransactionsActivity) activity;
                // The label is set before callInitPopClick, which dismisses the popup and, unless
                // "all" is picked while already showing all, clears the list and requests page 1
                // for the chosen type.
                TransactionsActivity.getBinding(transactionsActivity2).tvTransactionType.setText(transactionsActivity2.getAppSource().getString(AppStrings.tv_all_transactions));
                TransactionsActivity.callInitPopClick(transactionsActivity2, view.getId(), TransactionsActivity.getTypeAll());
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 2:
                TransactionsActivity transactionsActivity3 = (TransactionsActivity) activity;
                TransactionsActivity.getBinding(transactionsActivity3).tvTransactionType.setText(transactionsActivity3.getAppSource().getString(AppStrings.tv_deposit_low));
                TransactionsActivity.callInitPopClick(transactionsActivity3, view.getId(), "01");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 3:
                TransactionsActivity transactionsActivity4 = (TransactionsActivity) activity;
                TransactionsActivity.getBinding(transactionsActivity4).tvTransactionType.setText(transactionsActivity4.getAppSource().getString(AppStrings.tv_withdraw_low));
                TransactionsActivity.callInitPopClick(transactionsActivity4, view.getId(), "10");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            default:
                TransactionBaseBindingActivity transactionBaseBindingActivity = activity;
                // The settings intent targets this app's own package through a "package" URI built
                // from the application context's package name.
                TransactionBaseBindingActivity.getPermissonDialog(transactionBaseBindingActivity).cancel();
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.fromParts("package", transactionBaseBindingActivity.getApplicationContext().getPackageName(), null));
                transactionBaseBindingActivity.startActivity(intent2);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
        }
    }
}
