/*
 * Keeps the look of the login and register email and password inputs in step with focus. Gaining
 * focus resets the backgrounds of both fields in that form, hides that form's error view, selects
 * the focused container and shows its clear icon only when there is text. Losing focus deselects
 * the container and hides the clear icon. Mode picks the field: 0 login email, 1 login password, 2
 * register email, and any other value register password.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;
import app.resources.DrawableIds;

/**
 * Focus listeners for login/register email+password inputs.
 * Mode selects which of the four input handlers (login or register, email or password) is run.
 */
public final class UserLoginFieldFocusListener implements View.OnFocusChangeListener {

    public final UserLoginRegisterActivity activity;
    /**
     * Selects one of four branches; values other than 0, 1 and 2 all run the register-password
     * branch.
     */
    public final int mode;

    public UserLoginFieldFocusListener(UserLoginRegisterActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                // login email
                UserLoginRegisterActivity a = activity;
                // Both the email and password backgrounds are set back to bg_edittext, not only
                // the focused one, so a background changed earlier on the sibling field also
                // returns to the plain drawable.
                if (hasFocus) {
                    UserLoginRegisterActivity.getRltInputLoginPwd(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getErrorLoginView(a).setVisibility(View.GONE);
                    UserLoginRegisterActivity.getRltLoginInputEmail(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getRltLoginInputEmail(a).setSelected(true);
                    // The clear icon follows the text present when focus arrives: an empty field
                    // hides it and any text shows it.
                    if (UserLoginRegisterActivity.getViewLoginEmailInput(a).getText().length() == 0) {
                        UserLoginRegisterActivity.getImgClearLoginEmail(a).setVisibility(View.GONE);
                    } else {
                        UserLoginRegisterActivity.getImgClearLoginEmail(a).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Losing focus hides the clear icon whatever the field holds.
                    UserLoginRegisterActivity.getRltLoginInputEmail(a).setSelected(false);
                    UserLoginRegisterActivity.getImgClearLoginEmail(a).setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                // login password
                UserLoginRegisterActivity a = activity;
                if (hasFocus) {
                    // Mirrors the email branch with the roles swapped: the email background is
                    // reset first, then the password container is styled and selected.
                    UserLoginRegisterActivity.getRltLoginInputEmail(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getErrorLoginView(a).setVisibility(View.GONE);
                    UserLoginRegisterActivity.getRltInputLoginPwd(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getRltInputLoginPwd(a).setSelected(true);
                    if (UserLoginRegisterActivity.getViewLoginPwdInput(a).getText().length() == 0) {
                        UserLoginRegisterActivity.getImgClearLoginPwd(a).setVisibility(View.GONE);
                    } else {
                        UserLoginRegisterActivity.getImgClearLoginPwd(a).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Blur deselects the password container and hides its clear icon; the error
                    // view is left as it is.
                    UserLoginRegisterActivity.getRltInputLoginPwd(a).setSelected(false);
                    UserLoginRegisterActivity.getImgClearLoginPwd(a).setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                // register email
                UserLoginRegisterActivity a = activity;
                if (hasFocus) {
                    // Register email uses the register form's views and its own error view,
                    // following the same steps as login email.
                    UserLoginRegisterActivity.getRltInputPwd(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getErrorRegisterView(a).setVisibility(View.GONE);
                    UserLoginRegisterActivity.getRltInputEmail(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getRltInputEmail(a).setSelected(true);
                    if (UserLoginRegisterActivity.getViewEmailInput(a).getText().length() == 0) {
                        UserLoginRegisterActivity.getImgClearEmail(a).setVisibility(View.GONE);
                    } else {
                        UserLoginRegisterActivity.getImgClearEmail(a).setVisibility(View.VISIBLE);
                    }
                } else {
                    UserLoginRegisterActivity.getRltInputEmail(a).setSelected(false);
                    UserLoginRegisterActivity.getImgClearEmail(a).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // register password
                UserLoginRegisterActivity a = activity;
                // Register password mirrors login password on the register form's views.
                if (hasFocus) {
                    UserLoginRegisterActivity.getRltInputEmail(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getErrorRegisterView(a).setVisibility(View.GONE);
                    UserLoginRegisterActivity.getRltInputPwd(a).setBackgroundResource(DrawableIds.bg_edittext);
                    UserLoginRegisterActivity.getRltInputPwd(a).setSelected(true);
                    if (UserLoginRegisterActivity.getViewPwdInput(a).getText().length() == 0) {
                        UserLoginRegisterActivity.getImgClearPwd(a).setVisibility(View.GONE);
                    } else {
                        UserLoginRegisterActivity.getImgClearPwd(a).setVisibility(View.VISIBLE);
                    }
                } else {
                    UserLoginRegisterActivity.getRltInputPwd(a).setSelected(false);
                    UserLoginRegisterActivity.getImgClearPwd(a).setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
