/*
 * Shows the in-app live support chat and can attach a pending order to the conversation. initData
 * reads the intent extras and checks a cached order record in shared preferences against the
 * current user and chat group. It then either opens the chat straight away or, for raw level "3",
 * pushes the order first or shows quick-question tiles. A tile click requests an order list
 * through ServiceOnLineResultListener(this, 0), and the dialog that lists the orders reports picks
 * through OrderDialogClickListener. The order push reports through
 * ServiceOnLineResultListener(this, 1), and the static accessors let those helpers read and write
 * orderNo, isSendSuccess and updateOrderBean. The first incoming chat message can trigger one more
 * push if the first push has not been marked successful.
 */
package com.org.app2wintrade.activity.user;

import androidx.core.view.ViewCompat;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;

import app.binding.BaseChatBinding;

import tracking.EventTracker;

import app.social.JsonUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.sellanor.inappchat.ChatWindowViewImpl;
import com.sellanor.inappchat.a_2;
import com.sellanor.inappchat.b_2;
import com.sellanor.inappchat.c_2;
import com.sellanor.inappchat.g_2;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.DialogOrderList;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UpdateOrderBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.StringUtil;
import com.sellanor.inappchat.models.NewMessageModel;

import java.util.HashMap;
import java.util.List;

public class ServiceOnLineActivity extends Base2wintradeBindingActivity implements View.OnClickListener, c_2 {
    /**
     * Used as both category and name in the tracking calls, and as the prefix of the "chat_info"
     * event.
     */
    public static final String E_TAG = "chat";

    /**
     * Labels sent to the chat as the userLevel custom variable; getUserLevel maps "0" to "3" onto
     * these.
     */
    public static final String USER_LEVEL_0 = "starter";
    public static final String USER_LEVEL_1 = "vip";
    public static final String USER_LEVEL_2 = "sVip";
    public static final String USER_LEVEL_3 = "ssvip";

    /**
     * Level label sent to the chat: the raw userValue extra when present, else the mapped
     * userLevel extra.
     */
    private String userLevel;

    /**
     * Created lazily by showOrderListDialog and then reused; openChatWindow cancels it if it is
     * showing.
     */
    DialogOrderList dialogOrderList;

    /**
     * Set by the first new chat message, so onNewMessage retries the push at most once per
     * activity instance.
     */
    private boolean isAlreadySend = false;

    /**
     * Written from outside through setSendSuccess; while it is false, a started push is retried on
     * the first chat message.
     */
    private boolean isSendSuccess = false;

    private String orderNo;

    private BaseChatBinding binding;

    private String chatGroup;

    /**
     * True once pushOrderMessageToServer has run with a non-empty orderNo; it gates the retry in
     * onNewMessage.
     */
    private boolean isNeedPushOrderMessageToServer;

    /**
     * Either parsed from the preference cache or set through setUpdateOrderBean; its entryId and
     * chatId are added to the push request.
     */
    private UpdateOrderBean updateOrderBean;
    private String userValue;

    /**
     * These static accessors give helper listener classes access to the private state of a given
     * activity instance.
     */
    public static BaseChatBinding getBinding(ServiceOnLineActivity activity) {
        return activity.binding;
    }

    public static boolean isSendSuccess(ServiceOnLineActivity activity) {
        return activity.isSendSuccess;
    }

    public static String getOrderNo(ServiceOnLineActivity activity) {
        return activity.orderNo;
    }

    public static void setSendSuccess(ServiceOnLineActivity activity, boolean isSendSuccess) {
        activity.isSendSuccess = isSendSuccess;
    }

    public static void setOrderNo(ServiceOnLineActivity activity, String orderNo) {
        activity.orderNo = orderNo;
    }

    public static void setUpdateOrderBean(ServiceOnLineActivity activity, UpdateOrderBean updateOrderBean) {
        activity.updateOrderBean = updateOrderBean;
    }

    @Override
    public void initData(Bundle bundle) {
        // Tracked before the binding check, so the event is recorded even when setup stops early.
        EventTracker.trackEvent(E_TAG, E_TAG, "loadComplete", null, null);

        // With no binding, all chat setup below is skipped.
        binding = (BaseChatBinding) baseBinding;
        if (binding == null) {
            return;
        }

        binding.backBarBinding.rightCompleteText.setText(getResources().getString(R.string.tv_online_support));

        initListener();

        // This local copy of the raw extra shadows the field; the level "3" check further down
        // uses it, not the mapped label. Example: userLevel "2" with no userValue stores "sVip" in
        // the field, while the local stays "2".
        String userLevel = getIntent().getStringExtra("userLevel");
        chatGroup = getIntent().getStringExtra("chatGroup");

        userValue = getIntent().getStringExtra("userValue");
        if (!TextUtils.isEmpty(userValue)) {
            this.userLevel = userValue;
        } else {
            this.userLevel = getUserLevel(userLevel);
        }


        // Without a chatGroup extra, group "1" is used both for the chat and for checking the
        // cached record.
        if (TextUtils.isEmpty(chatGroup)) {
            chatGroup = "1";
        }

        // Registers the chat view with the result registry, the lifecycle and this listener; this
        // happens before any openChatWindow call.
        binding.chatWindow.c(getActivityResultRegistry(), getLifecycle(), this);
        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();

        // A cached record is kept only if its userId matches the logged-in user, its groupId
        // equals chatGroup, and both entryId and chatId are non-empty; otherwise the preference
        // entry is removed. The check runs only when both the parsed record and the user info are
        // non-null.
        String userSsvipLiveChatUpdateInfo = (String) SharePreferenceUtil.get("USER_SSVIP_LIVE_CHAR_INFO", "");
        if (!TextUtils.isEmpty(userSsvipLiveChatUpdateInfo)) {
            updateOrderBean = (UpdateOrderBean) JsonUtils.fromJson(userSsvipLiveChatUpdateInfo, UpdateOrderBean.class);
            if (updateOrderBean != null && userInfo != null) {
                if (userInfo.getUserId() == updateOrderBean.userId && !TextUtils.isEmpty(chatGroup) && chatGroup.equals(updateOrderBean.groupId)
                        && !TextUtils.isEmpty(updateOrderBean.entryId) && !TextUtils.isEmpty(updateOrderBean.chatId)) {

                    AnalyticsTracker.getInstance().trackEvent(E_TAG + "_info", "live_chat", "loadComplete", "has chat info:" + userSsvipLiveChatUpdateInfo, null);


                } else {
                    SharePreferenceUtil.remove("USER_SSVIP_LIVE_CHAR_INFO");
                    AnalyticsTracker.getInstance().trackEvent(E_TAG + "_info", "live_chat", "loadComplete", "remove chat info:" + userSsvipLiveChatUpdateInfo, null);


                }
            }
        }
        // May be null; pushOrderMessageToServer handles an empty value by just opening the chat.
        orderNo = getIntent().getStringExtra("orderNo");
        // Any raw level other than "3", including null, opens the chat immediately.
        if (!"3".equals(userLevel)) {
            openChatWindow();
        } else {
            // With an order number, the chat opens and the order is pushed with the loading view
            // shown. The inset listener is installed before the early return on this path.
            if (!TextUtils.isEmpty(orderNo)) {
                binding.chatWindow.setVisibility(View.GONE);
                binding.layoutFastQuestion.setVisibility(View.GONE);

                openChatWindow();
                // needCache true shows the loading view over the container and tracks the request
                // as "send_message_first".
                pushOrderMessageToServer(true);
                fixChatWindowEdgeToEdge();
                return;
            } else {
                // The quick-question tiles and the start button get click handlers only on this
                // path.
                binding.chatWindow.setVisibility(View.GONE);
                binding.layoutFastQuestion.setVisibility(View.VISIBLE);
                binding.layoutDepositQuestion.setOnClickListener(this);
                binding.layoutWithdrawProcessQuestion.setOnClickListener(this);
                binding.layoutWithdrawSuccessQuestion.setOnClickListener(this);
                binding.startChatText.setOnClickListener(this);
            }
        }

        fixChatWindowEdgeToEdge();
    }

    /**
     * Maps the raw level to a label, for example "2" to "sVip" and "7" to "starter". A null or
     * empty input returns "0" itself, not "starter".
     */
    public String getUserLevel(String userLevel) {

        String level = "0";
        if (TextUtils.isEmpty(userLevel)) {
            return level;
        }
        switch (userLevel) {
            case "0":
                level = USER_LEVEL_0;
                break;
            case "1":
                level = USER_LEVEL_1;
                break;
            case "2":
                level = USER_LEVEL_2;
                break;
            case "3":
                level = USER_LEVEL_3;
                break;
            default:
                level = USER_LEVEL_0;
                break;
        }
        return level;
    }

    /**
     * The right icon and title of the back bar both go to onClick, which also gets combo touch
     * effects.
     */
    public void initListener() {
        binding.backBarBinding.rightIcon.setOnClickListener(this);
        binding.backBarBinding.titleText.setOnClickListener(this);

        initComboTouchEffects(
                binding.backBarBinding.titleText,
                binding.backBarBinding.rightIcon
        );
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_service_on_line;
    }

    @Override
    public boolean handleUri(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onError(b_2 type, int code, String description) {
        if (b_2.WebViewClient == type && code == -2) {
            if (binding != null  && binding.chatWindow.i.a) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        if (!visible) {
            finish();
        }
    }

    @Override
    public void onFilePickerActivityNotFound() {
        MyContext.instance.showToastMessage(getAppSource().getString(R.string.tv_no_file_picker), false);
        AnalyticsTracker.getInstance().trackEvent("no file picker", "live_chat", "response", null, null);
    }

    @Override
    public void onRequestAudioPermissions(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ChatWindowViewImpl chatWindow = binding.chatWindow;
        // When the chat window's pending request h exists, it is answered and cleared, and the
        // call is consumed; in every other case it goes to super.
        if (requestCode == 89292) {
            // Grant or deny the pending audio capture request of the chat web view
            PermissionRequest permissionRequest = chatWindow.h;
            if (permissionRequest != null) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                } else {
                    permissionRequest.deny();
                }
                chatWindow.h = null;
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowInitialized() {
    }

    /**
     * Cancels the order dialog, shows the chat and hides the tiles. With no user info it returns
     * before configuring the chat. The email is sent only when getAccountNumber passes
     * StringUtil.isEmail, else an empty string.
     */
    public void openChatWindow() {
        if (binding == null) {
            return;
        }
        if (dialogOrderList != null && dialogOrderList.isShowing()) {
            dialogOrderList.cancel();
        }
        binding.chatWindow.setVisibility(View.VISIBLE);
        binding.layoutFastQuestion.setVisibility(View.GONE);

        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> customVariables = new HashMap<>();
        customVariables.put("userLevel", userLevel);
        customVariables.put("userId", "" + userInfo.getUserId());
        customVariables.put("appVersion", "2.7.4");

        String email = userInfo.getAccountNumber();
        if (!StringUtil.isEmail(email)) {
            email = "";
        }
        String name = userInfo.getName();

        if (TextUtils.isEmpty("YOUR_LICENCE_NUMBER")) {
            throw new IllegalStateException("Licence Number cannot be null");
        }
        a_2 chatWindowConfiguration = new a_2("YOUR_LICENCE_NUMBER", chatGroup, name, email, customVariables);

        // The controller is configured and started only while its a flag is false, so repeated
        // calls from the tiles, the start button or a push failure don't set it up again.
        if (!binding.chatWindow.i.a) {
            binding.chatWindow.setEventsListener(this);
            r1.b_2 controller = binding.chatWindow.i;
            controller.d = chatWindowConfiguration;
            controller.c();
        }

        ChatWindowViewImpl chatWindow = binding.chatWindow;
        chatWindow.setVisibility(View.VISIBLE);
        // Posts g_2 with argument 3 to the chat view only when the controller's e field is set.
        if ((c_2) chatWindow.i.e != null) {
            chatWindow.post(new g_2(chatWindow, 3));
        }
        EventTracker.trackEvent(E_TAG, E_TAG, "loadComplete", null, null);
    }

    /**
     * 工单信息推送至客服系统
     */
    public void pushOrderMessageToServer(boolean needCache) {
        if (TextUtils.isEmpty(orderNo)) {
            isNeedPushOrderMessageToServer = false;
            cancelLoadingWithView(binding.layoutContainer);
            openChatWindow();
            AnalyticsTracker.getInstance().trackEvent("send_message", "live_chat", "response", "failure,orderNo:" + orderNo + ",message: orderNo is null", null);
            return;
        }

        isNeedPushOrderMessageToServer = true;

        UserDataPresenter userDataPresenter = new UserDataPresenter();
        if (needCache) {
            showLoadingWithView(binding.layoutContainer);
        }

        HashMap params = MyContext.instance.getCommonParams();
        params.put("orderNo", orderNo);
        params.put("groupId", chatGroup);
        params.put("userLevel", userLevel);


        String data = orderNo;
        if (updateOrderBean != null) {
            params.put("entryId", updateOrderBean.entryId);
            params.put("chatId", updateOrderBean.chatId);
            data += ",entryId," + updateOrderBean.entryId + ",chartId," + updateOrderBean.chatId;
        }
        userDataPresenter.UpdateChatOrderInfo(params, new ServiceOnLineResultListener(this, 1));
        if (needCache) {
            EventTracker.trackEvent("send_message_first", "live_chat", "request", data, null);
        } else {
            EventTracker.trackEvent("send_message_second", "live_chat", "request", data, null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back || v.getId() == R.id.view_back_text) {
            finish();
        }
        if (v.getId() == R.id.layout_deposit_question) {
            // Deposit questions ask for orderType "01" with an empty status; withdrawal questions
            // use "10" with status "00" (in process) or "01" (succeeded).
            reqChatOrderList("01", "");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            return;
        }

        if (v.getId() == R.id.layout_withdraw_process_question) {
            reqChatOrderList("10", "00");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            return;
        }

        if (v.getId() == R.id.layout_withdraw_success_question) {
            reqChatOrderList("10", "01");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            return;
        }

        if (v.getId() == R.id.tv_start_chat) {
            openChatWindow();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }


    /**
     * Loading is shown before the request; the response goes to ServiceOnLineResultListener built
     * with 0, where the order push uses 1.
     */
    public void reqChatOrderList(String orderType, String orderStatus) {
        showLoadingWithView(binding.layoutContainer);
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        HashMap params = MyContext.instance.getCommonParams();
        params.put("orderType", orderType);
        params.put("orderStatus", orderStatus);
        presenter.reqOrderListByTypeAndStatus(params, new ServiceOnLineResultListener(this, 0));
    }

    /**
     * The list and the click listener are replaced on every call, even when the dialog instance is
     * reused.
     */
    public void showOrderListDialog(List<RechargeOrderDetailDataBean> list) {
        if (dialogOrderList == null) {
            dialogOrderList = new DialogOrderList(this);
        }
        dialogOrderList.setList(list);
        dialogOrderList.setOnItemViewClickListener(new OrderDialogClickListener(this));
        dialogOrderList.showDialog();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean windowVisible) {
        if (!isAlreadySend) {
            if (isNeedPushOrderMessageToServer && !isSendSuccess) {
                pushOrderMessageToServer(false);
            }
            isAlreadySend = true;
        }
    }

    /**
     * Runs on both initData paths once the chat has been set up or hidden.
     */
    private void fixChatWindowEdgeToEdge() {
        ViewCompat.Api21Impl.setOnApplyWindowInsetsListener(binding.chatWindow, (v, windowInsets) -> {
            // Reset any paddings set on the view from the XML layout file
            v.setPadding(0, 0, 0, 0);
            // Return the original insets so system can dispatch
            // them to child views
            return windowInsets;
        });
    }

    /**
     * Delegates inset handling to UserLoginActivity.applyWindowInsets.
     */
    public static compat.WindowInsetsWrapper applyWindowInsets(View v, compat.WindowInsetsWrapper insets) {
        return UserLoginActivity.applyWindowInsets(v, insets);
    }
}
