/*
 * Handles taps on the clear and eye icons of the two recovery password fields. Variant 0 clears
 * the password field, 1 toggles its visibility, 2 clears the confirm field, and any other value
 * toggles the confirm field's visibility. Each branch first takes focus away from the other field
 * and resets the frame of the field it works on to edittext_bd_defu, the same drawable the touch
 * listener gives a field the user touches. Every branch ends by reporting the click through
 * ThinkingDataAutoTrackHelper with an empty string.
 */
package com.org.app2wintrade.activity.user;

import android.graphics.Typeface;
import android.view.View;

import app.resources.DrawableIds;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public  final class RecoveryPasswordClickListener implements View.OnClickListener {
    /**
     * Values 0 and 2 clear a field, while 1 and any other value toggle visibility.
     */
    public final int variant;
    public final RecoveryInputPasswordActivity activity;
    public RecoveryPasswordClickListener(RecoveryInputPasswordActivity activity,int variant) {
        this.variant=variant;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        RecoveryInputPasswordActivity activity;
        switch (variant) {
            case 0:

                 activity = this.activity;
                // Empties the password text and hides its clear icon right away.
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.setText("");
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordClearIcon.setVisibility(View.GONE);
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.clearFocus();
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordFrame.setBackgroundResource(DrawableIds.edittext_bd_defu);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 1:

                 activity = this.activity;
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.clearFocus();
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordFrame.setBackgroundResource(DrawableIds.edittext_bd_defu);
                // The eye toggle's selected state is the only record of the visibility mode.
                // Selected means the field currently uses 0x91, and a click switches the input
                // type and the selection together.
                if (RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEyeToggle.isSelected()) {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.setInputType(0x00000081);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEyeToggle.setSelected(false);
                } else {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.setInputType(0x00000091);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEyeToggle.setSelected(true);
                }

                // The typeface is set back to Typeface.DEFAULT after every input type change, so
                // both modes use the same font.
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.setTypeface(Typeface.DEFAULT);
                // The cursor goes to the trimmed length, not the raw length. For "abc  " it lands
                // after "c" at 3 rather than at 5. Trimming never makes the value larger than the
                // text length, so the selection stays in range.
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.setSelection(RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.getText().toString().trim().length());
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 2:

                 activity = this.activity;
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.clearFocus();
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordFrame.setBackgroundResource(DrawableIds.edittext_bd_defu);
                // Empties the confirm text and hides its clear icon, mirroring the password
                // branch.
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.setText("");
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordClearIcon.setVisibility(View.GONE);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            default:
                activity = this.activity;
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordEditText.clearFocus();
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordFrame.setBackgroundResource(DrawableIds.edittext_bd_defu);
                // Same toggle as for the password field, applied to the confirm field. The
                // selection and the input type are set in the opposite order, which leaves the
                // same final state.
                if (RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEyeToggle.isSelected()) {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.setInputType(0x00000081);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEyeToggle.setSelected(false);
                } else {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEyeToggle.setSelected(true);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.setInputType(0x00000091);
                }

                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.setTypeface(Typeface.DEFAULT);
                RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.setSelection(RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordEditText.getText().toString().trim().length());
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
        }
    }
}
