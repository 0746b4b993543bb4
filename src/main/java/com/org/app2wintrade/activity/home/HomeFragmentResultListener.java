/*
 * Receives request results for the home screen and acts on them by action code: 0 for the
 * advertising-id check, 1 for the server alert list, and any other code for the account-deletion
 * status. Success and failure share the same codes. The deletion path reads and drives the
 * activity's delete-account dialog, creating it on demand, and records the reset state under the
 * DeleteAccountInfo preference.
 */
package com.org.app2wintrade.activity.home;

import android.os.Handler;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.bean.other.AlertDataListBean;
import com.org.commonrequestlibrary.bean.transaction.AccountDeleteBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import app.ui.NotificationPushManager;
import app.resources.AppStrings;
import tasks.AlertDelayTask;

public final class HomeFragmentResultListener implements UIViewDataResultListener {

    public final HomeFragmentActivity activity;
    public final int action;

    public HomeFragmentResultListener(HomeFragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onDataResultSuccess(Object o) {

        switch (action) {
            case 0:
                break;
            case 1:
                try {
                    if (o instanceof AlertDataListBean) {
                        AlertDataListBean alertDataListBean = (AlertDataListBean) o;
                        // Each tip is handled by type: type 1 is posted to run after a 500 ms
                        // delay, type 2 opens an alert dialog at once, type 4 is handed to the
                        // push manager, and any other type is ignored.
                        for (AlertDataBean alertDataBean : alertDataListBean.getTips()) {
                            if (alertDataBean.getType() == 1) {
                                new Handler().postDelayed(new AlertDelayTask(HomeFragmentResultListener.this, alertDataBean, 11, false), 500);
                            } else if (alertDataBean.getType() == 2) {
                                HomeFragmentActivity.showAlertDialog(activity, alertDataBean);
                            } else if (alertDataBean.getType() == 4) {
                                NotificationPushManager.getInstance().setAlertData(alertDataBean);

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // The result can arrive after the screen has closed, so the method returns early
                // instead of touching the dialog.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (o instanceof AccountDeleteBean) {
                    AccountDeleteBean bean = (AccountDeleteBean) o;
                    String status = bean.accountStatus;
                    long time = bean.applyTime;
                    // Status 00 shows the dialog with the apply time unless it is already showing,
                    // in which case nothing changes.
                    if ("00".equals(status)) {
                        if (HomeFragmentActivity.getDeleteAccountDialog(activity) == null) {
                            HomeFragmentActivity.initDeleteAccountDialog(activity);
                        }
                        // This second check covers the case where initDeleteAccountDialog leaves
                        // the dialog null; the method then returns without showing anything.
                        if (HomeFragmentActivity.getDeleteAccountDialog(activity) != null) {
                            if (!HomeFragmentActivity.getDeleteAccountDialog(activity).isShowing()) {
                                HomeFragmentActivity.getDeleteAccountDialog(activity).setTime(time);
                                HomeFragmentActivity.getDeleteAccountDialog(activity).showDialog();
                            }
                        } else {
                            return;
                        }
                    } else if ("01".equals(status) && HomeFragmentActivity.getDeleteAccountDialog(activity) != null
                            && HomeFragmentActivity.getDeleteAccountDialog(activity).isShowing()) {
                        HomeFragmentActivity.getDeleteAccountDialog(activity).cancel();
                        SharePreferenceUtil.put("DeleteAccountInfo", "0");
                        // Only a stored user_info_data entry triggers exceptionInformationResult
                        // with code 2.
                        if (SharePreferenceUtil.contains("user_info_data")) {
                            activity.exceptionInformationResult(null, "2");
                        }
                    } else {
                        if (HomeFragmentActivity.getDeleteAccountDialog(activity) != null && HomeFragmentActivity.getDeleteAccountDialog(activity).isShowing()) {
                            HomeFragmentActivity.getDeleteAccountDialog(activity).cancel();
                        }
                        SharePreferenceUtil.put("DeleteAccountInfo", "0");
                    }
                } else if (o instanceof Integer) {
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    if (HomeFragmentActivity.getDeleteAccountDialog(activity) != null && HomeFragmentActivity.getDeleteAccountDialog(activity).isShowing()) {
                        HomeFragmentActivity.getDeleteAccountDialog(activity).cancel();
                    }
                    SharePreferenceUtil.put("DeleteAccountInfo", "0");
                }
        }
    }

    @Override
    public void onDataResultFailure(Object error) {
        switch (action) {
            case 0:
                // Only the failed-check code reaches the activity; the network-error code is
                // matched but does nothing.
                if (error instanceof BaseFailureBean) {
                    BaseFailureBean failure = (BaseFailureBean) error;
                    if (failure.getCodeType() == ConstantsNetCode.CHECK_GAID_FAILED_CODE) {
                        HomeFragmentActivity.onGaidCheckFailed(activity);
                    } else if (failure.getCodeType() == ConstantsNetCode.CHECK_GAID_NET_ERROR_CODE) {

                    }
                }
                break;
            case 1:
                break;
            default:
                if (error instanceof BaseFailureBean) {
                    BaseFailureBean failure = (BaseFailureBean) error;
                    // Only failure code 18 is handled; when the failure came from a thrown
                    // exception, its message is replaced with the generic network-error string.
                    if (failure.getCodeType() == 18) {
                        String message = failure.getMessage();
                        if (failure.isThrowException()) {
                            message = activity.getResources().getString(AppStrings.tv_net_error);
                        }
                        // The loading state is cancelled and the toast shown only if the dialog
                        // exists, so with no dialog the failure passes silently.
                        if (HomeFragmentActivity.getDeleteAccountDialog(activity) != null) {
                            HomeFragmentActivity.getDeleteAccountDialog(activity).cancelLoading();
                            MyContext.instance.showToastMessage(message, false);
                        }
                    }
                }
                break;
        }
    }

}
