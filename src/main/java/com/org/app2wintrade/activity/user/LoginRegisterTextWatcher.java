/*
 * Clears stale error state as the user types in the login and register fields of
 * UserLoginRegisterActivity. One class serves several fields: the kind given to the constructor
 * decides which error view, input container and clear button afterTextChanged touches. It reaches
 * them through the activity's static getters. Only afterTextChanged does any work; the before and
 * during callbacks do nothing.
 */
package com.org.app2wintrade.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resources.DrawableIds;

/**
 * 注册页面 登录页面 输入框字符变化监听
 */
public final class LoginRegisterTextWatcher implements TextWatcher {
    /**
     * 0 uses the register password clear button, 1 the login email clear button, 2 the login
     * password clear button, and any other value the register email clear button.
     */
    public final int kind;
    public final UserLoginRegisterActivity activity;

    public LoginRegisterTextWatcher(UserLoginRegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void beforeTextChangedForKind0(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void onTextChangedForKind0(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void beforeTextChangedForKind1(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void onTextChangedForKind1(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void beforeTextChangedForKind2(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void onTextChangedForKind2(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void beforeTextChangedForKind3(final CharSequence s, final int start, final int before, final int count) {
    }

    private final void onTextChangedForKind3(final CharSequence s, final int start, final int before, final int count) {
    }

    //隐藏错误提示、恢复输入框背景，并按内容显示或隐藏清空按钮
    @Override
    public final void afterTextChanged(final Editable s) {
        // Each case hides one error view and resets one container's background to bg_edittext. It
        // then shows the clear button when the text is non-empty and hides it when empty; for
        // example, deleting the last character hides it.
        switch (this.kind) {
            case 0:
                UserLoginRegisterActivity.getErrorRegisterView(activity).setVisibility(View.GONE);
                ViewGroup rltInputPwd = UserLoginRegisterActivity.getRltInputPwd(activity);
                rltInputPwd.setBackgroundResource(DrawableIds.bg_edittext);

                if (s.length() != 0) {
                    ImageView imgClearPwd = UserLoginRegisterActivity.getImgClearPwd(activity);
                    imgClearPwd.setVisibility(View.VISIBLE);

                } else {
                    UserLoginRegisterActivity.getImgClearPwd(activity).setVisibility(View.GONE);

                }
                return;
            case 1:
                // Kind 1 resets the login password container, the same one kind 2 resets, while it
                // toggles the login email clear button.
                UserLoginRegisterActivity.getErrorLoginView(activity).setVisibility(View.GONE);
                ViewGroup rltInputPwd2 = UserLoginRegisterActivity.getRltInputLoginPwd(activity);
                rltInputPwd2.setBackgroundResource(DrawableIds.bg_edittext);

                if (s.length() != 0) {
                    ImageView imgClear = UserLoginRegisterActivity.getImgClearLoginEmail(activity);
                    imgClear.setVisibility(View.VISIBLE);

                } else {
                    UserLoginRegisterActivity.getImgClearLoginEmail(activity).setVisibility(View.GONE);

                }
                return;
            case 2:
                UserLoginRegisterActivity.getErrorLoginView(activity).setVisibility(View.GONE);
                ViewGroup rltInputPwd3 = UserLoginRegisterActivity.getRltInputLoginPwd(activity);
                rltInputPwd3.setBackgroundResource(DrawableIds.bg_edittext);

                if (s.length() != 0) {
                    ImageView imgClearLoginPwd = UserLoginRegisterActivity.getImgClearLoginPwd(activity);
                    imgClearLoginPwd.setVisibility(View.VISIBLE);

                } else {
                    UserLoginRegisterActivity.getImgClearLoginPwd(activity).setVisibility(View.GONE);

                }
                return;
            // Any kind other than 0, 1 or 2 ends up here, including 3.
            default:
                UserLoginRegisterActivity.getErrorRegisterView(activity).setVisibility(View.GONE);
                ViewGroup rltInputEmail = UserLoginRegisterActivity.getRltInputEmail(activity);
                rltInputEmail.setBackgroundResource(DrawableIds.bg_edittext);

                if (s.length() != 0) {
                    ImageView imgClearEmail = UserLoginRegisterActivity.getImgClearEmail(activity);
                    imgClearEmail.setVisibility(View.VISIBLE);

                } else {
                    UserLoginRegisterActivity.getImgClearEmail(activity).setVisibility(View.GONE);

                }
                return;

        }
    }

    /**
     * These switches have no cases, so nothing happens before or during an edit, for any kind.
     */
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        switch (this.kind) {

        }
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        switch (this.kind) {

        }
    }
}
