/*
 * Reacts to focus changes on the email field (variant 0, FbBindEmailActivity) or the password
 * field (any other variant, FbBindEmailSetPswActivity). Losing focus runs the same validation as
 * the keyboard action listener. Gaining focus updates the clear icon or the eye toggle. While the
 * field is empty, the floating label is moved down by the activity's mExtralSpace on focus and
 * moved back on blur.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public  final class BindEmailFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final UserLoginBaseActivity activity;
    /**
     * Starts false and belongs to this listener instance, so each instance should serve a single
     * field. If text is typed while focused and the field then loses focus, the shift is not
     * undone because the field is no longer empty. The flag stays true, so a later focus on the
     * emptied field adds no second shift, and the next blur with empty text removes it.
     */
    private boolean hintShifted;
    public BindEmailFocusListener(UserLoginBaseActivity activity,int variant) {this.variant=variant;this.activity = activity;}
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                FbBindEmailActivity activity = (FbBindEmailActivity) this.activity;
                    // On blur the email is validated, the clear icon gets empty text, and the hint
                    // panel and keyboard are hidden. On focus the clear icon state follows the
                    // current text.
                    if (!hasFocus) {
                        activity.isEmailRight();
                        FbBindEmailActivity.setClearIconVisible(activity, "");
                        FbBindEmailActivity.getBinding(activity).emailHintPanel.setVisibility(View.GONE);
                        activity.hideSoftInput(FbBindEmailActivity.getBinding(activity).emailEditText.getWindowToken());
                    } else {
                        FbBindEmailActivity.setClearIconVisible(activity, FbBindEmailActivity.getBinding(activity).emailEditText.getText().toString());
                    }

                    // The input layout's selected state mirrors focus.
                    FbBindEmailActivity.getBinding(activity).emailInputLayout.setSelected(hasFocus);
                    String email = FbBindEmailActivity.getBinding(activity).emailEditText.getText().toString();
                    // While the field is empty, the label moves down by mExtralSpace on focus and
                    // back up on blur. hintShifted matches each shift with its reverse, so the
                    // margin does not drift.
                    if (email == null || email.length() <= 0) {
                        if (hasFocus && !hintShifted) {
                            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) FbBindEmailActivity.getBinding(activity).emailLabel.getLayoutParams();
                            llp.topMargin += activity.mExtralSpace;
                            FbBindEmailActivity.getBinding(activity).emailLabel.setLayoutParams(llp);
                            hintShifted = true;
                        } else if (!hasFocus && hintShifted) {
                            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) FbBindEmailActivity.getBinding(activity).emailLabel.getLayoutParams();
                            llp.topMargin -= activity.mExtralSpace;
                            FbBindEmailActivity.getBinding(activity).emailLabel.setLayoutParams(llp);
                            hintShifted = false;
                        }
                    }
                break;
         default:
             FbBindEmailSetPswActivity activity2 = (FbBindEmailSetPswActivity) this.activity;
                    if (!hasFocus) {
                        // The password is checked only when focus is lost.
                        FbBindEmailSetPswActivity.checkPwd(activity2);
                    }

                    FbBindEmailSetPswActivity.getBinding(activity2).pswInputLayout.setSelected(hasFocus);
                    // The eye toggle is re-initialised on every focus change, in both directions.
                    FbBindEmailSetPswActivity.initEyes(activity2);
                    String pwd = FbBindEmailSetPswActivity.getBinding(activity2).pswEditText.getText().toString();
                    if (pwd == null || pwd.length() <= 0) {
                        if (hasFocus && !hintShifted) {
                            // This label's params are cast to RelativeLayout.LayoutParams, while
                            // the email branch uses LinearLayout, matching each label's parent. A
                            // different parent layout would throw ClassCastException.
                            RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) FbBindEmailSetPswActivity.getBinding(activity2).pswLabel.getLayoutParams();
                            rllp.topMargin += activity2.mExtralSpace;
                            FbBindEmailSetPswActivity.getBinding(activity2).pswLabel.setLayoutParams(rllp);
                            hintShifted = true;
                        } else if (!hasFocus && hintShifted) {
                            RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) FbBindEmailSetPswActivity.getBinding(activity2).pswLabel.getLayoutParams();
                            rllp.topMargin -= activity2.mExtralSpace;
                            FbBindEmailSetPswActivity.getBinding(activity2).pswLabel.setLayoutParams(rllp);
                            hintShifted = false;
                        }
                    }



                break;
        }
    }
}
