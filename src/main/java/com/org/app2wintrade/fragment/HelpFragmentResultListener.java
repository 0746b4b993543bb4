/*
 * Handles the result of a user chat-info request made from HelpFragment, and kind picks one of two
 * reactions. Kind 0 clears the fragment's loading view. If the result is a UserChatInfoBean, it
 * stores the bean on the fragment and opens ServiceOnLineActivity with the bean's grade, group and
 * value as extras. Any other kind stores the bean, calls checkLevelWorkTime and logs an analytics
 * event. Only kind 0 handles failure, by showing a toast. Every path first checks
 * isActivityIsDestroy and does nothing when it returns true.
 */
package com.org.app2wintrade.fragment;

import android.content.Intent;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.user.ServiceOnLineActivity;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.resources.AppStrings;

public final class HelpFragmentResultListener implements UIViewDataResultListener {
    /**
     * Picks the reaction: 0 opens the chat screen and reports failures, and any other value only
     * updates the fragment's work-time state on success.
     */
    public final int kind;
    public final HelpFragment fragment;

    public HelpFragmentResultListener(HelpFragment helpFragment, int i) {
        this.kind = i;
        this.fragment = helpFragment;
    }

    private final void ignoreResult(Object obj) {}

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public final void onDataResultSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // When isActivityIsDestroy is true, the result is dropped without touching the
                // binding or starting an activity.
                if (!fragment.isActivityIsDestroy()) {
                    fragment.cancelLoadingWithView(HelpFragment.getBinding(fragment).loadingView);
                    // A result of any other type is ignored, but the loading view has already been
                    // cleared.
                    if (obj instanceof UserChatInfoBean) {
                        fragment.chatInfoBean = (UserChatInfoBean) obj;
                        Intent intent = new Intent();
                        intent.putExtra("userLevel", fragment.chatInfoBean.getGrade());
                        intent.putExtra("chatGroup", fragment.chatInfoBean.getGroup());
                        intent.putExtra("userValue", fragment.chatInfoBean.getValue());
                        intent.setClass(fragment.requireActivity(), ServiceOnLineActivity.class);
                        fragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (!fragment.isActivityIsDestroy()) {
                    // On this path the loading view is not touched, and a result that is not a
                    // bean is dropped.
                    if (obj instanceof UserChatInfoBean) {
                        fragment.chatInfoBean = (UserChatInfoBean) obj;
                        // The bean is set on the fragment before checkLevelWorkTime runs, and no
                        // activity is started here.
                        fragment.checkLevelWorkTime();
                        AnalyticsTracker.getInstance().trackEvent("chat_info2", "help", "response", "success", null);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public final void onDataResultFailure(Object obj) {
        switch (this.kind) {
            case 0:
                if (!fragment.isActivityIsDestroy()) {
                    fragment.cancelLoadingWithView(HelpFragment.getBinding(fragment).loadingView);
                    // A String payload is shown as it is. Anything else, including null, falls
                    // back to the tv_net_error resource text.
                    String string = obj instanceof String ? (String) obj : fragment.getResources().getString(AppStrings.tv_net_error);
                    MyContext.instance.showToastMessage(string, false);
                    return;
                }
                return;
            // Failures for non-zero kinds are ignored, so nothing is cleared or shown.
            default:
                return;
        }
    }
}
