/*
 * Receives results for several account screens: activity results, Facebook login outcomes,
 * data-request results and a notification setting update. The activity's concrete type is set by
 * which method runs and by mode, and each method casts to it. For Facebook callbacks, mode 0 means
 * a UserLoginBaseActivity and any other mode a UserLoginRegisterActivity. For data results, mode 2
 * means an FbBindEmailSetPswActivity and any other mode a VipGradeActivity. onActivityResult and
 * onNotificationSettingUpdated cast without checking mode, so each instance must be built with the
 * activity matching the callbacks it will receive.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.AnalyticsTracker;
import app.resources.AppStrings;
import tracking.EventTracker;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.StringUtil;

public final class UserActionCallback
    implements ActivityResultCallback, UIViewDataResultListener {

  /**
   * Picks the branch, and so the activity cast, in the Facebook and data-result methods; 0 and 2
   * are the only values tested.
   */
  public final int mode;
  public final Base2wintradeBindingActivity activity;

  public UserActionCallback(Base2wintradeBindingActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onActivityResult(final Object o) {
    ActivityResult result = (ActivityResult) o;
    // Assumes the activity is an FbBindEmailActivity whatever the mode.
    FbBindEmailActivity act = (FbBindEmailActivity) activity;
    // 17: email bound and handed back, 16: closed without binding
    if (result.getResultCode() == 17) {
      Intent intent = result.getData();
      // A null intent gives an empty email in the event, and setResult still forwards that null
      // intent.
      String email = intent != null ? intent.getStringExtra("email") : "";
      // The result is set before finish so the email reaches the screen that opened this one.
      act.setResult(17, intent);
      AnalyticsTracker.getInstance().trackEvent("email", "fbBindEmail", "click",
          "extras:" + email, null);
      act.finish();
    } else if (result.getResultCode() == 16) {
      act.finish();
    }

    // Tracked for every result code, including 16 and 17 and codes that leave the activity open.
    AnalyticsTracker.getInstance().trackEvent("email", "fbBindEmail", "click", "backCode:" + result.getResultCode(), null);
  }

  public void reportFacebookRequest() {
    // An actuonType of 0 is counted as a register attempt and any other value as a login attempt.
    switch (mode) {
      case 0:
        if (((UserLoginBaseActivity) activity).actuonType == 0) {
          EventTracker.trackEvent("register_open_fb", "login", "request", null, null);
        } else {
          EventTracker.trackEvent("login_open_fb", "login", "request", null, null);
        }
        break;
      default:
        if (UserLoginRegisterActivity.getActuonType(((UserLoginRegisterActivity) activity)) == 0) {
          EventTracker.trackEvent("register_open_fb", "login", "request", null, null);
        } else {
          EventTracker.trackEvent("login_open_fb", "login", "request", null, null);
        }
        break;
    }
  }

  public void onFacebookError(String error) {
    Base2wintradeBindingActivity base = activity;
    switch (mode) {
      case 0:
        // Mode 0 logs out only when there is no unexpired access token, then reports the failure
        // to the activity under a fresh key.
        AnalyticsTracker.getInstance().logEvent((UserLoginBaseActivity) base, "FB_login_fail");
        try {
          AccessToken accessToken = AccessToken.getCurrentAccessToken();
          boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
          if (!isLoggedIn) {
            LoginManager.Companion.getInstance().logOut();
          }
          final UserLoginBaseActivity theAct = (UserLoginBaseActivity) base;
          String key = StringUtil.userUUID();
          // The same key goes to the activity and to the tracked event, so the two records can be
          // matched.
          theAct.facebookCallError(key);
          if (theAct.actuonType == 0) {
            AnalyticsTracker.getInstance().trackEvent("facebook_register_sdk", "login", "response",
                "failed:" + key, null);
          } else {
            AnalyticsTracker.getInstance().trackEvent("facebook_login_sdk", "login", "response",
                "failed:" + key, null);
          }
        } catch (Exception e) {
          // Failures inside the try are only printed, so the loading view below is still hidden.
          e.printStackTrace();
        }
        ((UserLoginBaseActivity) base).showLoadingView(false);
        LogUtil.e("facebook error:" + error);
        break;
      default:
        UserLoginRegisterActivity act = (UserLoginRegisterActivity) base;
        AnalyticsTracker.getInstance().logEvent(act, "FB_login_fail");
        try {
          // Unlike mode 0, the other modes always log out and write the failure message into the
          // register or login error view, choosing by actuonType; a missing view is skipped.
          LoginManager.Companion.getInstance().logOut();

          String uuid = StringUtil.userUUID();
          if (UserLoginRegisterActivity.getActuonType(act) == 0) {
            if (UserLoginRegisterActivity.getErrorRegisterView(act) != null) {
              UserLoginRegisterActivity.getErrorRegisterView(act).setVisibility(View.VISIBLE);
              UserLoginRegisterActivity.getErrorRegisterView(act)
                  .setText("Failed connecting with Facebook, please check your internet connection and try again.");
            }
            AnalyticsTracker.getInstance().trackEvent("facebook_register_sdk", "login", "response",
                "failed:" + uuid, null);
          } else {
            if (UserLoginRegisterActivity.getErrorLoginView(act) != null) {
              UserLoginRegisterActivity.getErrorLoginView(act).setVisibility(View.VISIBLE);
              UserLoginRegisterActivity.getErrorLoginView(act)
                  .setText("Failed connecting with Facebook, please check your internet connection and try again.");
            }
            AnalyticsTracker.getInstance().trackEvent("facebook_login_sdk", "login", "response",
                "failed:" + uuid, null);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Runs after the try, so loading is hidden even when showing the error fails.
        UserLoginRegisterActivity.hideLoading(act);
        LogUtil.e("facebook error:" + error);
        break;
    }
  }

  public void handleCancel() {
    switch (mode) {
      case 0:
        // Cancellation follows the error path but never logs out; mode 0 reports the cancel to the
        // activity with a fresh key.
        UserLoginBaseActivity theAct = (UserLoginBaseActivity) activity;
        AnalyticsTracker.getInstance().logEvent(theAct, "FB_login_cancel");
        try {
          String key = StringUtil.userUUID();
          theAct.facebookCallCancel(key);
          if (theAct.actuonType == 0) {
            AnalyticsTracker.getInstance().trackEvent("facebook_register_sdk", "login", "response",
                "canceled:" + key, null);
          } else {
            AnalyticsTracker.getInstance().trackEvent("facebook_login_sdk", "login", "response",
                "canceled:" + key, null);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        ((UserLoginBaseActivity) activity).showLoadingView(false);
        break;

      default:
        UserLoginRegisterActivity act = (UserLoginRegisterActivity) activity;
        AnalyticsTracker.getInstance().logEvent(act, "FB_login_cancel");
        try {
          String uuid = StringUtil.userUUID();
          if (UserLoginRegisterActivity.getActuonType(act) == 0) {
            // The other modes show the cancel message in whichever error view matches actuonType,
            // and only if that view exists.
            if (UserLoginRegisterActivity.getErrorRegisterView(act) != null) {
              UserLoginRegisterActivity.getErrorRegisterView(act).setVisibility(View.VISIBLE);
              UserLoginRegisterActivity.getErrorRegisterView(act).setText("You have cancelled the Facebook Login.");
            }
            AnalyticsTracker.getInstance().trackEvent("facebook_register_sdk", "login", "response",
                "canceled:" + uuid, null);
          } else {
            if (UserLoginRegisterActivity.getErrorLoginView(act) != null) {
              UserLoginRegisterActivity.getErrorLoginView(act).setVisibility(View.VISIBLE);
              UserLoginRegisterActivity.getErrorLoginView(act).setText("You have cancelled the Facebook Login.");
            }
            AnalyticsTracker.getInstance().trackEvent("facebook_login_sdk", "login", "response",
                "canceled:" + uuid, null);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Hidden after the try, so a failure above does not leave loading showing.
        UserLoginRegisterActivity.hideLoading(act);

        break;
    }
  }

  public void onFacebookSuccess(final String fbToken, final String fbName, final String fbEmail,
                                final String fbUserId, final String fbPicUrl) {
    switch (mode) {
      case 0:
        final UserLoginBaseActivity theAct = (UserLoginBaseActivity) activity;
        AnalyticsTracker.getInstance().logEvent(theAct, "FB_login_success");
        // The Facebook user id is passed to the activity before the register or login call.
        theAct.facebookCallSuccess(fbUserId);
        LogUtil.e(
            "facebook name:" + fbName + ", email:" + fbEmail + ",fbUserId:"
                + fbUserId);
        if (theAct.actuonType == 0) {
          // Registration (actuonType 0) sends the credentials as a login request with type 1 and
          // "facebook" and keeps its result as fbLoginParam. Any other actuonType checks whether
          // the Facebook account is already bound.
          theAct.fbLoginParam =
              theAct.requestLogin(fbUserId, fbToken, 1, "facebook", fbEmail, fbName, fbPicUrl,
                  null);
          EventTracker.trackEvent("facebook_register_sdk", "login", "response", fbUserId, null);
        } else {
          theAct.checkFbBindStatus(fbUserId, fbToken, 1, "facebook", fbEmail, fbName, fbPicUrl,
              null);
          EventTracker.trackEvent("facebook_login_sdk", "login", "response", fbUserId, null);
        }
        LogUtil.e("facebook name:" + fbName + ", email:" + fbEmail);
        break;
      default:

        UserLoginRegisterActivity act = (UserLoginRegisterActivity) activity;
        AnalyticsTracker.getInstance().logEvent(act, "FB_login_success");
        if (UserLoginRegisterActivity.getActuonType(act) == 0) {
          EventTracker.trackEvent("facebook_register_sdk", "login", "response", fbUserId, null);
        } else {
          EventTracker.trackEvent("facebook_login_sdk", "login", "response", fbUserId, null);
        }
        LogUtil.e("facebook name:" + fbName + ", email:" + fbEmail);
        // The other modes hand the credentials to requestFacebookLogin and store its result as the
        // activity's fbLoginParam.
        UserLoginRegisterActivity.setFbLoginParam(act, UserLoginRegisterActivity.requestFacebookLogin(act, fbUserId, fbToken, fbEmail, fbName, fbPicUrl));
        break;
    }
  }

  @Override
  public void onDataResultFailure(Object o) {
    switch (mode) {
      case 2:
        FbBindEmailSetPswActivity act = (FbBindEmailSetPswActivity) activity;
        // A destroyed activity gets no UI update and no tracking.
        if (!act.isActivityDestroyed()) {
          act.showLoadingView(false);

          // The network-error text is the default message; a BaseFailureBean or a String replaces
          // it, and any other type keeps it.
          String msg = act.getString(AppStrings.tv_net_error);
          if (o instanceof BaseFailureBean) {
            BaseFailureBean failBean = (BaseFailureBean) o;
            // An already-bound account shows its own dialog and returns early, so the error label
            // stays as it was.
            if (failBean.getCodeType() == ConstantsNetCode.FB_ACCOUNT_HAD_BEEN_BIND.intValue()) {
              act.showEmailIsExistDialog();
              AnalyticsTracker.getInstance().trackEvent("setPsw", "bindEmailPsw",
                  "response", "code:" + failBean.getCodeType(), null);
              return;
            } else {
              msg = failBean.getMessage();
            }

          } else if (o instanceof String) {
            // For example, a failure value of "timeout" appears as-is in the error label and the
            // tracked event.
            msg = (String) o;
          }
          FbBindEmailSetPswActivity.getBinding(act).tvError.setText(msg);
          FbBindEmailSetPswActivity.getBinding(act).tvError.setVisibility(View.VISIBLE);
          AnalyticsTracker.getInstance().trackEvent("setPsw", "bindEmailPsw", "response", msg,
              null);
        }
        break;

      default:
        VipGradeActivity grade = (VipGradeActivity) activity;
        // Any failure in other modes closes loading and switches on the error view.
        grade.closeLoading();
        VipGradeActivity.showErrorViewOf(grade, true);
        break;
    }
  }

  @Override
  public void onDataResultSuccess(Object o) {
    switch (mode) {
      case 2:
        FbBindEmailSetPswActivity act = (FbBindEmailSetPswActivity) activity;
        if (!act.isActivityDestroyed()) {
          act.showLoadingView(false);
          AnalyticsTracker.getInstance().trackEvent("setPsw", "bindEmailPsw", "response", "success",
              null);
          // The success dialog is shown only when the activity is not destroyed, after loading is
          // hidden.
          act.showBindSuccessDialog();
        }
        break;

      default:
        VipGradeActivity grade = (VipGradeActivity) activity;
        grade.closeLoading();
        // The error view is cleared first; data is filled in only for a MembershipGradeDataBean,
        // so another type leaves the old contents showing.
        VipGradeActivity.showErrorViewOf(grade, false);
        if(o instanceof MembershipGradeDataBean) {
          MembershipGradeDataBean gradeInfo = (MembershipGradeDataBean) o;
          VipGradeActivity.setViewDataOf(grade, gradeInfo);
        }
        break;
    }
  }

  public void onNotificationSettingUpdated(boolean success, boolean status) {
    USettingActivity act = (USettingActivity) activity;
    // The icon takes status even when success is false; the event label joins them as, for
    // example, "current_statustrue;success:false".
    act.cancelLoading();
    AnalyticsTracker.getInstance().trackEvent("notification", "setting", "response",
        "current_status" + status + ";success:" + success, null);
    USettingActivity.getBinding(act).mIconSecond.setSelected(status);
  }
}
