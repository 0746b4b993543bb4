/*
 * Handles the PAN image upload response on the UI thread. Kind 0 parses a JSON string reply and,
 * when status is "0" and a data object is present, stores data_url and continues the KYC update as
 * a success. Any other kind handles a failed upload. Both paths log to AnalyticsTracker under
 * up_load_img and kycPan. On failure they either stop with a toast or continue the KYC update with
 * a failure tag, depending on isForceUploadPanImage.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;
import resources.StringIds;
import com.org.app2wintrade.MyContext;

import org.json.JSONObject;

public final class KycUploadResultRunnable implements Runnable {
  public final KycUploadResultListener owner;
  public final Object payload;
  public final int kind;

  public KycUploadResultRunnable(KycUploadResultListener owner, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    String errorMessage;
    switch (kind) {
      case 0 :
      // A payload that is not a string does nothing at all, not even analytics.
      if (payload instanceof String) {
        CompleteKycSecondActivity activity = owner.activity;
        // Starts as the generic network error and is replaced only by the msg of a non-"0" status,
        // so a missing data object or a parse error keeps the generic text.
        errorMessage = activity.getResources().getString(StringIds.tv_net_error);
        String respone = (String) payload;
        AnalyticsTracker.trackEvent(
          "up_load_img",
          "kycPan",
          "response",
          androidx.fragment.app.u0_2.o(
            "respone:",
            respone,
            AnalyticsTracker.getInstance()
          ),
          null
        );

        try {
          JSONObject jsonObject = new JSONObject(respone);
          if ("0".equals(jsonObject.optString("status"))) {
            JSONObject jsonObject2 = jsonObject.optJSONObject("data");
            if (jsonObject2 != null) {
              String imgUrl = jsonObject2.optString("data_url");
              CompleteKycSecondActivity.setPanImg(activity, imgUrl);
              activity.updateUserKycInfoSecond("img_success", CompleteKycSecondActivity.getPanImg2(activity));
              return;
            }
          } else {
            // optString gives an empty string when msg is absent, and that empty text is what
            // later reaches showToastMessage.
            errorMessage = jsonObject.optString("msg");
          }
        } catch (Exception e) {
          e.printStackTrace();
          AnalyticsTracker.getInstance().trackEvent(
            "up_load_img",
            "kycPan",
            "response",
            "error:" + e.getLocalizedMessage(),
              null
          );
        }
        // Reached after a non-"0" status, a "0" status without a data object, or a parse
        // exception.
        if (CompleteKycSecondActivity.isForceUploadPanImage(activity)) {
          activity.cancelLoading();
          MyContext.instance.showToastMessage(errorMessage, false);
        } else {
          activity.updateUserKycInfoSecond("img_fail", "");
        }
      }
      return ;
      default:
        String error = payload instanceof String ? (String) payload : "";
        CompleteKycSecondActivity activity = owner.activity;
        if (CompleteKycSecondActivity.isForceUploadPanImage(activity)) {
          activity.cancelLoading();
          errorMessage = activity.getResources().getString(StringIds.tv_net_error);
          MyContext.instance.showToastMessage(errorMessage, false);
        } else {
          activity.updateUserKycInfoSecond("img_error", "");
        }

        AnalyticsTracker.trackEvent(
          "up_load_img",
          "kycPan",
          "response",
          androidx.fragment.app.u0_2.o(
            "error:",
            error,
            AnalyticsTracker.getInstance()
          ),
          null
        );
    }

  }
}
