/*
 * Reacts to focus changes on the register email field (mode 0) and password field (other modes).
 * On blur it validates the field, and while the field is empty it moves the block below down by
 * mExtralSpace on focus and back on blur. The password branch also records focus in
 * inputViewFocused, which the register text watcher reads to detect input arriving while the field
 * is unfocused.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Email/password focus listeners for the register screen.
 */
public final class UserRegisterFocusListener implements View.OnFocusChangeListener {

    public final UserRegisterActivity activity;
    public final int mode;
    /**
     * Kept per listener, so the email and password listeners each track whether their own block is
     * currently shifted.
     */
    private boolean hintShifted;

    public UserRegisterFocusListener(UserRegisterActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (mode == 0) {
            UserRegisterActivity a = activity;
            // On blur the email is checked, the clear icon is hidden by passing an empty string,
            // and the suggestion list is hidden. On focus the icon follows the current text.
            if (!hasFocus) {
                UserRegisterActivity.invokeIsEmailRight(a);
                UserRegisterActivity.invokeSetClearIconVisible(a, "");
                UserRegisterActivity.getBinding(a).emailList.setVisibility(View.GONE);
            } else {
                UserRegisterActivity.invokeSetClearIconVisible(a, UserRegisterActivity.getBinding(a).emailInput.getText().toString());
            }
            UserRegisterActivity.getBinding(a).emailInputLayout.setSelected(hasFocus);
            String emailStr = UserRegisterActivity.getBinding(a).emailInput.getText().toString();
            // The margin shift below runs only while the field is empty. hintShifted pairs the
            // subtract on blur with an earlier add on focus, so the margin returns to its base.
            if (emailStr != null && emailStr.length() > 0) {
                return;
            }
            // Example: with mExtralSpace 20 and a base margin of 8, focus on an empty field makes
            // the margin 28 and a later empty blur brings it back to 8. A second focus without a
            // blur adds nothing, because hintShifted is already true.
            if (hasFocus && !hintShifted) {
                LinearLayout.LayoutParams scrollLp = (LinearLayout.LayoutParams) UserRegisterActivity.getBinding(a).emailBottomLayout.getLayoutParams();
                scrollLp.topMargin += a.mExtralSpace;
                UserRegisterActivity.getBinding(a).emailBottomLayout.setLayoutParams(scrollLp);
                hintShifted = true;
            } else if (!hasFocus && hintShifted) {
                LinearLayout.LayoutParams scrollLp = (LinearLayout.LayoutParams) UserRegisterActivity.getBinding(a).emailBottomLayout.getLayoutParams();
                scrollLp.topMargin -= a.mExtralSpace;
                UserRegisterActivity.getBinding(a).emailBottomLayout.setLayoutParams(scrollLp);
                hintShifted = false;
            }
        } else {
            UserRegisterActivity a = activity;
            // Set before the early return below, so the text watcher sees the focus state even
            // when the field has text.
            a.inputViewFocused = hasFocus;
            if (!hasFocus) {
                UserRegisterActivity.invokeIsPwdRight(a);
            }
            UserRegisterActivity.getBinding(a).pwdInputLayout.setSelected(hasFocus);
            // The eye icon is refreshed after the layout's selected state changes, on both focus
            // and blur.
            UserRegisterActivity.invokeInitEyes(a);
            String pwdStr = UserRegisterActivity.getBinding(a).pwdInput.getText().toString();
            if (pwdStr != null && pwdStr.length() > 0) {
                return;
            }
            if (hasFocus && !hintShifted) {
                LinearLayout.LayoutParams scrollLp = (LinearLayout.LayoutParams) UserRegisterActivity.getBinding(a).pwdBottomLayout.getLayoutParams();
                scrollLp.topMargin += a.mExtralSpace;
                UserRegisterActivity.getBinding(a).pwdBottomLayout.setLayoutParams(scrollLp);
                hintShifted = true;
            } else if (!hasFocus && hintShifted) {
                LinearLayout.LayoutParams scrollLp = (LinearLayout.LayoutParams) UserRegisterActivity.getBinding(a).pwdBottomLayout.getLayoutParams();
                scrollLp.topMargin -= a.mExtralSpace;
                UserRegisterActivity.getBinding(a).pwdBottomLayout.setLayoutParams(scrollLp);
                hintShifted = false;
            }
        }
    }
}
