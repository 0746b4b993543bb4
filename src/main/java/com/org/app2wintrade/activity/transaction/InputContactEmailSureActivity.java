/*
 * Confirms a change of the withdrawal account. It reads a new email and an image path from the
 * launching intent, shows the email, and lets the user open the image full size. On send, it
 * uploads the image together with the email to the change-collection-account endpoint. The upload
 * goes through AccountDeletePresenter with this activity as the listener. Results return to the UI
 * thread through ErrorToastRunnable in mode 2 and MultiTaskRunnable in mode 4. initData must run
 * before any click, because it binds the views and creates the presenter.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.binding.BaseTextBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.viewlibrary.util.ButtonUtils;

public class InputContactEmailSureActivity extends Base2wintradeBindingActivity implements View.OnClickListener, UIViewDataResultListener {
    private BaseTextBinding sureLayoutBinding;
    private AccountDeletePresenter accountDeletePresenter;
    private String newEmail;
    private String bitmapPath;

    @Override
    public int layoutResID() {
        return LayoutIds.activity_input_constact_email_sure_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The cast relies on layoutResID returning the layout whose generated binding is
        // BaseTextBinding.
        sureLayoutBinding = (BaseTextBinding) baseBinding;

        sureLayoutBinding.viewBackBar.rightCompleteText.setText("Change Withdrawal Account");
        sureLayoutBinding.viewBackBar.rightIcon.setOnClickListener(this);
        sureLayoutBinding.viewBackBar.titleText.setOnClickListener(this);

        accountDeletePresenter = new AccountDeletePresenter(this);

        sureLayoutBinding.viewBackBar.rightCompleteText.setTextSize(12);

        // Both extras stay null when the intent is null or lacks them, and uploadPic then passes
        // the null values on.
        Intent intent = getIntent();
        if (intent != null) {
            newEmail = intent.getStringExtra("newEmail");
            bitmapPath = intent.getStringExtra("bitmapPath");
        }
        sureLayoutBinding.tvOldEmail.setText(newEmail);
        // Underlines the payment text so that it reads as a tappable link to the image viewer.
        sureLayoutBinding.tvPayment.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        sureLayoutBinding.tvPayment.setOnClickListener(this);
        sureLayoutBinding.tvSend.setOnClickListener(this);

        initComboTouchEffects(sureLayoutBinding.viewBackBar.titleText, sureLayoutBinding.viewBackBar.rightIcon);
        initViewTouchEffects(sureLayoutBinding.tvPayment);

    }

    @Override
    public void onClick(View v) {


        int id = v.getId();

        if (ViewIds.view_back_text == id || ViewIds.view_back == id) {
            onBackPressed();
        } else if (ViewIds.tv_send == id) {
            // A second tap within the double-click window still records the click but returns
            // before uploading, so one press starts at most one upload.
            if (ButtonUtils.isFastDoubleClick(ViewIds.tv_send)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            uploadPic();

        } else if (ViewIds.tv_payment == id) {
            Intent intent = new Intent(this, CheckFullImgActivity.class);
            // The viewer receives the stored image path under the key bitUrl, together with
            // cancelDelete set to true.
            intent.putExtra("bitUrl", bitmapPath);
            intent.putExtra("cancelDelete", true);
            startActivity(intent);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public <T> void onDataResultFailure(T bean) {
        // Both result callbacks post their work through runOnUiThread, so view changes run on the
        // main thread whichever thread the presenter reports from.
        runOnUiThread(new ErrorToastRunnable(InputContactEmailSureActivity.this, 2));
    }

    @Override
    public <T> void onDataResultSuccess(T obj) {
        runOnUiThread(new MultiTaskRunnable(this, obj, 4));
    }

    public void uploadPic() {
        showLoading();
        UserInfoDataBean userInfo1 = MyContext.instance.getUserInfo();
        if (userInfo1 != null) {
            // The endpoint is the second service URL with the path appended, and the numeric user
            // id becomes text by concatenating an empty string, so 42 becomes "42".
            accountDeletePresenter.uploadPicUrl(InputContactEmailSureActivity.this, MyContext.instance.getServiceUrl2() + "ou/user/apply/changeCollectionAccount",
                    bitmapPath, userInfo1.getUserId() + "",
                    newEmail,
                    userInfo1.getToken(), userInfo1.getAccountNumber());
        }
    }


}
