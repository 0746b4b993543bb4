/*
 * On finger lift over one of the two recovery password fields, hides the password warning, gives
 * the touched field's frame edittext_bd_defu and the other field's frame edittext_bd. Variant 0
 * handles the password field and any other value the confirm field.
 */
package com.org.app2wintrade.activity.user;

import android.view.MotionEvent;
import android.view.View;

import app.resources.DrawableIds;

public  final class RecoveryPasswordTouchListener implements View.OnTouchListener {
    public final int variant;
    public final RecoveryInputPasswordActivity activity;
    public RecoveryPasswordTouchListener(RecoveryInputPasswordActivity activity,int variant) {this.variant=variant;this.activity = activity;}
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (variant) {
            case 0:
                // Only ACTION_UP changes anything; down and move events pass through with no
                // effect.
                if (event.getAction() ==  MotionEvent.ACTION_UP) {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordFrame.setBackgroundResource(DrawableIds.edittext_bd_defu);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordWarning.setVisibility(View.GONE);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).confirmPasswordFrame.setBackgroundResource(DrawableIds.edittext_bd);
                }
                break;
            default:
                if (event.getAction() ==  MotionEvent.ACTION_UP) {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordWarning.setVisibility(View.GONE);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordFrame.setBackgroundResource(DrawableIds.edittext_bd);
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).confirmPasswordFrame.setBackgroundResource(DrawableIds.edittext_bd_defu);
                }
                break;
        }
        // Returns false for every event, so the touch is not consumed and the field's own touch
        // handling still runs.
        return false;
}
}
