/*
 * Reacts to focus changes on the login screen's email or password field, with mode choosing which
 * one. On each change it runs validation and updates the clear or eye icon through static helpers
 * on UserLoginActivity. It marks the field's container selected while the field is focused. When
 * the field is empty, it moves the hint label down by the activity's mExtralSpace on focus gain
 * and back up on focus loss.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;
import android.widget.LinearLayout;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final UserLoginActivity activity;

    // mode 0  email input, other modes  password input
    public LoginFocusListener(UserLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any mode other than 0 is treated as the password field.
        switch (mode) {
            case 0: {
                // Leaving the email field runs the email check, passes no text to the clear-icon
                // helper, and also hides the clear icon directly.
                if (!hasFocus) {//失去焦点后输入框的状态
                    UserLoginActivity.isEmailRightOn(activity);
                    UserLoginActivity.setClearIconVisibleOn(activity, "");
                    UserLoginActivity.getBinding(activity).clearEmailIcon.setVisibility(View.GONE);//焦点消失 删除栏隐藏
                } else {
                    UserLoginActivity.setClearIconVisibleOn(activity, UserLoginActivity.getBinding(activity).emailInput.getText().toString());//输入框内有内容 显示删除按钮
                }
                UserLoginActivity.getBinding(activity).emailLayout.setSelected(hasFocus);//选中

                String emailText = UserLoginActivity.getBinding(activity).emailInput.getText().toString();
                // Gain and loss shift the margin by the same amount. With mExtralSpace 10 and a
                // topMargin of 0, gaining focus on an empty field sets 10, and losing focus while
                // it is still empty brings it back to 0.
                if (emailText == null || emailText.length() <= 0) {
                    if (hasFocus) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) UserLoginActivity.getBinding(activity).emailHint.getLayoutParams();
                        layoutParams.topMargin = layoutParams.topMargin + activity.mExtralSpace;
                        UserLoginActivity.getBinding(activity).emailHint.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) UserLoginActivity.getBinding(activity).emailHint.getLayoutParams();
                        layoutParams.topMargin = layoutParams.topMargin - activity.mExtralSpace;
                        UserLoginActivity.getBinding(activity).emailHint.setLayoutParams(layoutParams);
                    }
                }
                break;
            }
            default: {
                // The focus state is stored before initEyesOn is called.
                activity.inputViewFocused = hasFocus;
                if (!hasFocus) {
                    // As with email, the password check runs only when the field loses focus.
                    UserLoginActivity.isPwdRightOn(activity);
                }
                UserLoginActivity.getBinding(activity).passwordLayout.setSelected(hasFocus);
                UserLoginActivity.initEyesOn(activity);
                String passwordText = UserLoginActivity.getBinding(activity).passwordInput.getText().toString();
                // This is the same empty-field hint shift as the email branch, applied to the
                // password hint.
                if (passwordText == null || passwordText.length() <= 0) {
                    if (hasFocus) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) UserLoginActivity.getBinding(activity).passwordHint.getLayoutParams();
                        layoutParams.topMargin = layoutParams.topMargin + activity.mExtralSpace;
                        UserLoginActivity.getBinding(activity).passwordHint.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) UserLoginActivity.getBinding(activity).passwordHint.getLayoutParams();
                        layoutParams.topMargin = layoutParams.topMargin - activity.mExtralSpace;
                        UserLoginActivity.getBinding(activity).passwordHint.setLayoutParams(layoutParams);
                    }
                }
                break;
            }
        }
    }
}
