/*
 * Handles the keyboard Done or Next action on the two bind-email screens. Variant 0 treats the
 * activity as FbBindEmailActivity and closes email entry, and any other variant treats it as
 * FbBindEmailSetPswActivity and closes password entry.
 */
package com.org.app2wintrade.activity.user;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public  final class BindEmailEditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    /**
     * Stored as the base type and cast per variant, so the variant must match the activity's real
     * class or the cast throws ClassCastException.
     */
    public final UserLoginBaseActivity activity;
    public BindEmailEditorActionListener(UserLoginBaseActivity activity,int variant) {this.variant=variant;this.activity = activity;}
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.variant) {
            case 0:
                boolean handled = false;
                // Only Done and Next are consumed by returning true; every other action returns
                // false, so the framework's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    FbBindEmailActivity activity = (FbBindEmailActivity) this.activity;
                    // Validates the email, passes empty text to setClearIconVisible, hides the
                    // hint panel and the keyboard, then drops focus. These are the same steps the
                    // focus listener runs on blur.
                    activity.isEmailRight();
                    FbBindEmailActivity.setClearIconVisible(activity, "");
                    FbBindEmailActivity.getBinding(activity).emailHintPanel.setVisibility(View.GONE);
                    activity.hideSoftInput(FbBindEmailActivity.getBinding(activity).emailEditText.getWindowToken());
                    FbBindEmailActivity.getBinding(activity).emailEditText.clearFocus();
                    return true;
                }
                return handled;
default:
    boolean handled1 = false;
    if (actionId == EditorInfo.IME_ACTION_DONE||
            actionId == EditorInfo.IME_ACTION_NEXT) {
                FbBindEmailSetPswActivity activity2 = (FbBindEmailSetPswActivity) this.activity;
                // Checks the password, then hides the keyboard and drops focus from the password
                // field.
                FbBindEmailSetPswActivity.checkPwd(activity2);
                activity2.hideSoftInput(FbBindEmailSetPswActivity.getBinding(activity2).pswEditText.getWindowToken());
                FbBindEmailSetPswActivity.getBinding(activity2).pswEditText.clearFocus();
        return true;
            }
            return handled1;
        }
    }
}
