/*
 * Handles the result of a chat-info request for HelpFullActivity, and kind picks the reaction.
 * Kind 0 clears the activity's loading view. If the result is a UserChatInfoBean, it saves the
 * bean through setChatInfoBean and starts ServiceOnLineActivity with the saved bean's grade, group
 * and value. Other kinds save the bean, refresh the work-time view and log an analytics event.
 * Only kind 0 handles failure, by showing a toast. Unlike HelpFragmentResultListener, no path here
 * checks whether the host is destroyed.
 */
package com.org.app2wintrade.fragment;

import android.content.Intent;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.user.ServiceOnLineActivity;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.resources.AppStrings;

public final class HelpFullResultListener implements UIViewDataResultListener {

  /**
   * 0 opens the chat screen on success and reports failures; any other value only refreshes the
   * work-time display on success.
   */
  public final int kind;

  public final HelpFullActivity activity;

  public HelpFullResultListener(HelpFullActivity helpFullActivity, int i) {
    this.kind = i;
    this.activity = helpFullActivity;
  }

  private final void ignoreResult(Object obj) {}

  @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
  public final void onDataResultFailure(Object obj) {
    switch (this.kind) {
      case 0:
        HelpFullActivity helpFullActivity = this.activity;
        helpFullActivity.cancelLoadingWithView(HelpFullActivity.getBinding(helpFullActivity).loadingView);
        // A String payload becomes the toast text. Any other value, null included, falls back to
        // the tv_net_error string.
        String string = obj instanceof String ? (String) obj : helpFullActivity.getResources()
            .getString(AppStrings.tv_net_error);
        MyContext.instance.showToastMessage(string, false);
        break;
      default:
        // Non-zero kinds ignore failures, and the loading view is left as it is.
        break;
    }
  }

  @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
  public final void onDataResultSuccess(Object obj) {
    switch (this.kind) {
      case 0:
        HelpFullActivity helpFullActivity = this.activity;
        helpFullActivity.cancelLoadingWithView(HelpFullActivity.getBinding(helpFullActivity).loadingView);
        if (obj instanceof UserChatInfoBean) {
          HelpFullActivity.setChatInfoBean(helpFullActivity, (UserChatInfoBean) obj);
          Intent intent = new Intent();
          // The extras are read back through getChatInfoBean, so they come from the bean that
          // setChatInfoBean stored just above.
          intent.putExtra("userLevel", HelpFullActivity.getChatInfoBean(helpFullActivity).getGrade());
          intent.putExtra("chatGroup", HelpFullActivity.getChatInfoBean(helpFullActivity).getGroup());
          intent.putExtra("userValue", HelpFullActivity.getChatInfoBean(helpFullActivity).getValue());
          // The activity itself is the Context for this explicit intent.
          intent.setClass(helpFullActivity, ServiceOnLineActivity.class);
          helpFullActivity.startActivity(intent);
          return;
        }
        return;
      default:
        // For non-zero kinds, a result that is not a bean is dropped, and the loading view is
        // never cleared on this path.
        if (obj instanceof UserChatInfoBean) {
          UserChatInfoBean chatInfoBean = (UserChatInfoBean) obj;
          HelpFullActivity helpFullActivity2 = this.activity;
          HelpFullActivity.setChatInfoBean(helpFullActivity2, chatInfoBean);
          // The bean is saved before refreshWorkTimeView is called.
          HelpFullActivity.refreshWorkTimeView(helpFullActivity2);
          AnalyticsTracker.getInstance().trackEvent("chat_info2", "help", "response", "success", null);
          return;
        }
        return;
    }
  }
}
