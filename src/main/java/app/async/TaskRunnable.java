/*
 * Runs one of several follow-up jobs, chosen by the kind field, using three untyped slots, target,
 * payload and extra, whose types depend on the kind and are cast inside run. Kind 0 and the
 * default branch compute a result and post it to a Handler wrapped in an AlertDelayTask. Kind 1
 * delivers a network response to its request, and kind 2 configures a TDConfig. Kinds 3 to 6 show
 * a chosen picture on a screen, kinds 7 and 8 drive an Easypay page, and kind 9 hands back a
 * redirect result. Before run is called, the slots must hold the types their kind expects, or the
 * casts fail.
 */
package app.async;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.MultiCallbackAdapter;
import app.easypay.EasypayAction;
import reporting.CrashReporter;
import network.TreeSendTask;
import network.Response;
import app.resources.DrawableIds;
import tasks.AlertDelayTask;
import tracking.EventTracker;
import analytics.AnalyticsTracker;
import app.tracking.LogReporter;
import app.tracking.RedirectCallback;
import app.ui.AppUtil;
import app.util.AppUtils;

import cn.thinkingdata.analytics.TDConfig;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.android.volley.VolleyError;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.CompleteKycSecondActivity;
import com.org.app2wintrade.activity.transaction.DialogCompleteKycActivity;
import com.org.app2wintrade.activity.transaction.DialogKycBitmapCallback;
import com.org.app2wintrade.activity.transaction.KycBitmapCallback;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropDetailActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DetailBitmapCallback;
import com.org.app2wintrade.activity.transaction.tab.detail.ProcessBitmapCallback;

import easypay.actions.EasypayBrowserFragment;

import java.util.ArrayList;

/**
 * Runnable whose work is selected by {@link #kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 9 each have a case, and every other value, including
     * the 10 set by the executor constructor, takes the default branch.
     */
    public final int kind;
    /**
     * The three slots are public and mutable. target usually holds what receives the work, such as
     * a Handler, a callback or a TDConfig, while payload and extra hold its inputs.
     */
    public Object target;
    public Object payload;
    public Object extra;

    /**
     * Sets kind 0 but leaves all slots null, so the caller has to assign payload as a Callable,
     * extra and target as a Handler before run, or posting throws.
     */
    public TaskRunnable() {
        this.kind = 0;
    }

    /**
     * Feeds the default branch: run calls doInBackground with params on the executor and posts the
     * result to the handler.
     */
    public TaskRunnable(AsyncTaskExecutor asyncTaskExecutor, Object[] params, Handler handler) {
        this.kind = 10;
        this.extra = asyncTaskExecutor;
        this.payload = params;
        this.target = handler;
    }

    /**
     * General form: the caller pairs the kind with slot values of the types that the matching
     * branch casts to.
     */
    public TaskRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 1: the request and response to deliver, plus an optional task that runs after delivery.
     */
    public TaskRunnable(TreeSendTask request, Response response, AlertDelayTask alertDelayTask) {
        this.kind = 1;
        this.payload = request;
        this.extra = response;
        this.target = alertDelayTask;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object result = null;
                // Any exception from the Callable is swallowed and the result stays null, so the
                // callback is still posted, just with null.
                try {
                    result = ((java.util.concurrent.Callable) this.payload).call();
                } catch (Exception unused) {
                }
                // The callback receives the result through the Handler's queue rather than inside
                // this run.
                AlertDelayTask alertDelayTask = new AlertDelayTask((ActivityCallback) this.extra, result, 5);
                ((Handler) this.target).post(alertDelayTask);
                return;
            }
            case 1: {
                TreeSendTask request = (TreeSendTask) this.payload;
                // A canceled request is finished with a canceled marker, and nothing is delivered;
                // the follow-up task does not run either.
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                Response response = (Response) this.extra;
                VolleyError error = response.error;
                // A null error means success, so exactly one of deliverResponse or deliverError is
                // called.
                if (error == null) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(error);
                }
                // An intermediate response only adds a marker and leaves the request unfinished;
                // any other response finishes it with done.
                if (response.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                // The follow-up task runs directly on this thread, after delivery and marking.
                AlertDelayTask alertDelayTask = (AlertDelayTask) this.target;
                if (alertDelayTask != null) {
                    alertDelayTask.run();
                }
                return;
            }
            case 2: {
                // An f_2 built from the payload string becomes mDnsServiceManager. A c_2 built
                // from the context and the config name becomes mConfigStoragePlugin, where the
                // name is the fixed prefix plus extra, so extra app1 gives
                // cn.thinkingdata.android.config_app1.
                cn.thinkingdata.analytics.utils.f_2 dnsServiceManager = new cn.thinkingdata.analytics.utils.f_2((String) this.payload);
                TDConfig tDConfig = (TDConfig) this.target;
                tDConfig.mDnsServiceManager = dnsServiceManager;
                tDConfig.mConfigStoragePlugin = new cn.thinkingdata.analytics.persistence.c_2(tDConfig.mContext,
                        EventTracker.concat("cn.thinkingdata.android.config_", (String) this.extra));
                // Remote config is requested only after both new fields have been assigned on the
                // config.
                tDConfig.getRemoteConfig();
                return;
            }
            case 3: {
                CompleteKycSecondActivity completeKycSecondActivity = ((KycBitmapCallback) this.target).activity;
                // Loading stops and the bytes are stored before the views change, so the size
                // reported below reads the new bytes.
                completeKycSecondActivity.cancelLoading();
                CompleteKycSecondActivity.setChoosePicBytes(completeKycSecondActivity, (byte[]) this.payload);

                // Theme setting 2 selects the light upload background; any other value gets the
                // default one.
                if (AppUtil.getThemeSetting() == 2) {
                    CompleteKycSecondActivity.getBinding(completeKycSecondActivity).uploadedImage.setBackgroundResource(DrawableIds.upload_kyc_img_bg_light);
                } else {
                    CompleteKycSecondActivity.getBinding(completeKycSecondActivity).uploadedImage.setBackgroundResource(DrawableIds.upload_kyc_img_bg);
                }

                CompleteKycSecondActivity.getBinding(completeKycSecondActivity).uploadHint.setVisibility(View.GONE);
                try {
                    CompleteKycSecondActivity.getBinding(completeKycSecondActivity).uploadedImage.setImageBitmap((Bitmap) this.extra);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    // For a 2048-byte picture the tracked message is size:2048.
                    String sizeMessage = "size:" + CompleteKycSecondActivity.getChoosePicBytes(completeKycSecondActivity).length;
                    tracker.getClass();
                    AnalyticsTracker.trackEvent("choose_pic", "TAG", "response", sizeMessage, null);
                } catch (Exception e) {
                    completeKycSecondActivity.cancelLoading();
                    MyContext.instance.showToastMessage("Image size is too large... ...", false);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large", null);
                }
                return;
            }
            case 4: {
                // Follows the kind 3 flow for the dialog screen, but uses one background
                // regardless of theme and sends no event on success.
                DialogCompleteKycActivity dialogCompleteKycActivity = ((DialogKycBitmapCallback) this.target).activity;
                dialogCompleteKycActivity.cancelLoading();
                DialogCompleteKycActivity.setChoosePicBytes(dialogCompleteKycActivity, (byte[]) this.payload);
                DialogCompleteKycActivity.getBinding(dialogCompleteKycActivity).uploadedImage.setBackgroundResource(DrawableIds.upload_kyc_img_bg);
                DialogCompleteKycActivity.getBinding(dialogCompleteKycActivity).uploadHint.setVisibility(View.GONE);
                try {
                    DialogCompleteKycActivity.getBinding(dialogCompleteKycActivity).uploadedImage.setImageBitmap((Bitmap) this.extra);
                } catch (Exception e) {
                    dialogCompleteKycActivity.cancelLoading();
                    MyContext.instance.showToastMessage("Image size is too large... ...", false);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large", null);
                }
                return;
            }
            case 5: {
                DepositOrderDropDetailActivity detailActivity = ((DetailBitmapCallback) this.target).activity;
                detailActivity.cancelLoading();
                DepositOrderDropDetailActivity.setChoosePicBytes(detailActivity, (byte[]) this.payload);

                int background;
                // Here theme setting 1 picks the normal background and any other value picks the
                // light one.
                if (AppUtil.getThemeSetting() == 1) {
                    background = DrawableIds.icon_drop_upload_bg_normal;
                } else {
                    background = DrawableIds.icon_drop_upload_bg_normal_light;
                }
                DepositOrderDropDetailActivity.getBinding(detailActivity).avatarImage.setBackgroundResource(background);

                try {
                    // If setting the bitmap throws, the image view has already been made visible
                    // but the action view is left as it was.
                    DepositOrderDropDetailActivity.getBinding(detailActivity).avatarImage.setVisibility(View.VISIBLE);
                    DepositOrderDropDetailActivity.getBinding(detailActivity).avatarImage.setImageBitmap((Bitmap) this.extra);
                    DepositOrderDropDetailActivity.getBinding(detailActivity).imageAction.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    detailActivity.cancelLoading();
                    MyContext.instance.showToastMessage("Image size is too large... ...", false);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large", null);
                }
                return;
            }
            case 6: {
                DepositOrderDropProcessActivity processActivity = ((ProcessBitmapCallback) this.target).activity;
                // The edit dialog may be missing or hidden, so loading is cancelled only when it
                // exists and is showing.
                if (DepositOrderDropProcessActivity.getDialogDropEdit(processActivity) != null
                        && DepositOrderDropProcessActivity.getDialogDropEdit(processActivity).isShowing()) {
                    DepositOrderDropProcessActivity.getDialogDropEdit(processActivity).cancelLoading();
                }
                // The bytes are stored even when there is no dialog; the bitmap and its path go
                // only to a dialog that exists.
                DepositOrderDropProcessActivity.setChoosePicBytes(processActivity, (byte[]) this.payload);
                try {
                    if (DepositOrderDropProcessActivity.getDialogDropEdit(processActivity) != null) {
                        DepositOrderDropProcessActivity.getDialogDropEdit(processActivity)
                                .setImage((Bitmap) this.extra, DepositOrderDropProcessActivity.getBitmapPath(processActivity));
                    }
                } catch (Exception e) {
                    if (DepositOrderDropProcessActivity.getDialogDropEdit(processActivity) != null
                            && DepositOrderDropProcessActivity.getDialogDropEdit(processActivity).isShowing()) {
                        DepositOrderDropProcessActivity.getDialogDropEdit(processActivity).cancelLoading();
                    }
                    MyContext.instance.showToastMessage("Image size is too large... ...", false);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large", null);
                }
                return;
            }
            case 7: {
                EasypayAction easypayAction = (EasypayAction) this.payload;
                // Nothing runs unless there is an action with a non-empty script.
                if (easypayAction != null && !TextUtils.isEmpty(easypayAction.getScript())) {
                    int action;
                    // A null action name makes the string switch throw, which is caught and ends
                    // the run silently; unknown names map to -1.
                    try {
                        // Map the action name to its code
                        switch ((String) this.extra) {
                            case "NEXT_BTN": {
                                action = 2;
                                break;
                            }
                            case "SUBMIT_BTN": {
                                action = 1;
                                break;
                            }
                            case "AUTOFILL_USERID": {
                                action = 8;
                                break;
                            }
                            case "READ_OTP": {
                                action = 0;
                                break;
                            }
                            case "PASSOWRD_INPUT_REGISTER": {
                                action = 7;
                                break;
                            }
                            case "FILLER_FROM_CODE": {
                                action = 4;
                                break;
                            }
                            case "PREVIOUS_BTN": {
                                action = 3;
                                break;
                            }
                            case "FILLER_FROM_WEB": {
                                action = 5;
                                break;
                            }
                            case "PASSWORD_FINDER": {
                                action = 6;
                                break;
                            }
                            default: {
                                action = -1;
                                break;
                            }
                        }
                    } catch (Exception unused) {
                        return;
                    }
                    easypay.actions.j_2 javascriptClass = (easypay.actions.j_2) this.target;

                    // READ_OTP (0) and FILLER_FROM_CODE (4) have codes but no branch below, so
                    // like -1 they reach the default and do nothing.
                    switch (action) {
                        // Submit runs the script through i and then, only while the fragment is
                        // attached, calls v with 3 and an empty string.
                        case 1:
                            try {
                                CrashReporter.log(this, "Action  SUBMIT_BTN");
                                javascriptClass.i(easypayAction.getScript());
                                Fragment fragment = javascriptClass.h;
                                if (fragment != null && fragment.isAdded()) {
                                    javascriptClass.h.v(3, "");
                                }
                            } catch (Exception ignored) {
                            }
                            break;
                        case 2:
                            try {
                                CrashReporter.log(this, "Action  NEXT_BTN");
                                javascriptClass.i(easypayAction.getScript());
                            } catch (Exception ignored) {
                            }
                            break;
                        case 3:
                            try {
                                javascriptClass.i(easypayAction.getScript());
                            } catch (Exception ignored) {
                            }
                            break;
                        case 5:
                            try {
                                CrashReporter.log(this, " called Action FILLER_FROM_WEB ");
                                javascriptClass.i(easypayAction.getScript());
                            } catch (Exception ignored) {
                            }
                            break;
                        // Codes 6 and 7 share one branch that only runs the script, like code 3.
                        case 6:
                        case 7:
                            try {
                                javascriptClass.i(easypayAction.getScript());
                            } catch (Exception ignored) {
                            }
                            break;
                        // Autofill does not run the script here: it stores the action in k, then
                        // starts a new thread with an f_2 built from the holder and 0.
                        case 8:
                            try {
                                CrashReporter.log(this, "Inside AUTOFILL_USERID");
                                javascriptClass.k = easypayAction;
                                CrashReporter.log(javascriptClass, "inside fetch USerID before run");
                                new Thread(new easypay.actions.f_2(javascriptClass, 0)).start();
                            } catch (Exception ignored) {
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 8: {
                // The holder comes from field b of the f_2 in target; the payload string goes into
                // field M after B(false) is called.
                easypay.actions.j_2 javascriptClass = ((easypay.actions.f_2) this.target).b;
                EasypayBrowserFragment easypayBrowserFragment = javascriptClass.h;

                easypayBrowserFragment.B(false);
                easypayBrowserFragment.M = (String) this.payload;
                int uploadMode = javascriptClass.l;
                // An l above 1 calls D(l, true), sets C and fills the Y views from the list in
                // extra; 0 or 1 calls D(l, false) and clears C.
                if (uploadMode > 1) {
                    javascriptClass.h.D(uploadMode, true);
                    EasypayBrowserFragment fragment = javascriptClass.h;
                    fragment.C = true;
                    ArrayList userIds = (ArrayList) this.extra;
                    int size = userIds.size();
                    // IDs are placed in reverse: with three IDs, Y[0] gets item 2, Y[1] item 1 and
                    // Y[2] item 0, so Y needs at least as many entries as the list.
                    for (int i = size - 1; i >= 0; i--) {
                        fragment.Y[size - i - 1].setText((CharSequence) userIds.get(i));
                        CrashReporter.log(fragment, (String) userIds.get(i) + " USER ID");
                    }
                } else {
                    javascriptClass.h.D(uploadMode, false);
                    javascriptClass.h.C = false;
                }
                return;
            }
            case 9: {
                MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) this.payload;
                try {
                    String resource = "Redirection";
                    String eventCategory = "Response_Back";
                    // The adapter may be null; on success the host activity is finished either
                    // way, after any Bundle from extra has been handed over.
                    if (multiCallbackAdapter != null) {
                        String resource1 = "status";
                        String category = "success";
                        LogReporter.getInstance().getClass();
                        LogReporter.logEvent(eventCategory, resource, resource1, category);
                        multiCallbackAdapter.handleDepositResponse((Bundle) this.extra);
                    }
                    ((Activity) ((RedirectCallback) this.target).host.getContext()).finish();
                } catch (Exception e) {
                    // Any exception in the success path logs a fail event and the error message,
                    // then calls the adapter with null so it still gets a response; the finish
                    // call is not retried.
                    String category = "status";
                    String category1 = "fail";
                    LogReporter.getInstance().getClass();
                    String resource2 = "Redirection";
                    String resource3 = "Response_Back";
                    LogReporter.logEvent(resource3, resource2, category, category1);
                    LogReporter logReporter = LogReporter.getInstance();
                    String message = e.getMessage();
                    logReporter.getClass();
                    LogReporter.reportError(resource2, message);
                    AppUtils.logException(e);
                    if (multiCallbackAdapter != null) {
                        multiCallbackAdapter.handleDepositResponse(null);
                    }
                }
                return;
            }
            default: {
                // Runs doInBackground on whichever thread calls run, then posts the result, paired
                // with this runnable, to the Handler in target.
                AsyncTaskExecutor asyncTaskExecutor = (AsyncTaskExecutor) this.extra;
                Object[] params = (Object[]) this.payload;
                Object result = asyncTaskExecutor.doInBackground(params);
                AlertDelayTask alertDelayTask = new AlertDelayTask(this, result, 25);
                ((Handler) this.target).post(alertDelayTask);
                return;
            }
        }
    }
}
