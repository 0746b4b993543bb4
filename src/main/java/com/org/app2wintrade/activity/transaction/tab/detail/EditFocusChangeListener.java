/*
 * Focus listener for the two text inputs on DepositOrderDropDetailActivity: kind 0 drives the
 * first input and any other value drives the second. On every focus change it marks the input's
 * layout selected or not. When the input is empty, gaining focus hides the shared input error,
 * resets the layout background and moves the hint down by the activity's mExtralSpace, and losing
 * focus moves the hint back. Each instance tracks its own shift, so one listener belongs to one
 * input.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.DrawableIds;
import app.ui.AppUtil;

public final class EditFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final DepositOrderDropDetailActivity activity;
    /**
     * True while this listener's hint carries the extra top margin. It keeps the margin from being
     * added twice on repeated focus gains, and from being removed when it was never added.
     */
    private boolean hintShifted;

    public EditFocusChangeListener(DepositOrderDropDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                DepositOrderDropDetailActivity.getBinding(activity).layoutFirstInput.setSelected(hasFocus);
                String showText = DepositOrderDropDetailActivity.getBinding(activity).etFirstInput.getText().toString();
                // A field with text skips the hint handling entirely. If text is typed while the
                // field has focus, the hint keeps its shift after focus leaves, and hintShifted
                // stays true until focus is lost again with the field empty.
                if (showText == null || showText.length() <= 0) {
                    LinearLayout.LayoutParams layoutParams;
                    if (hasFocus) {
                        // The error text is shared by both inputs, so focusing either empty input
                        // hides it. The restored background depends on whether getThemeSetting()
                        // returns 1.
                        if (DepositOrderDropDetailActivity.getBinding(activity).tvInputError.getVisibility() == View.VISIBLE) {
                            DepositOrderDropDetailActivity.getBinding(activity).tvInputError.setVisibility(View.GONE);
                            int errorBg = AppUtil.getThemeSetting() == 1 ? DrawableIds.select_edit_shape : DrawableIds.select_edit_shape_light;
                            DepositOrderDropDetailActivity.getBinding(activity).layoutFirstInput.setBackgroundResource(errorBg);
                        }

                        if (!this.hintShifted) {
                            layoutParams = (LinearLayout.LayoutParams)DepositOrderDropDetailActivity.getBinding(activity).tvFirstInputHint.getLayoutParams();
                            // For example, with a top margin of 8 and mExtralSpace of 12 the hint
                            // moves to 20 here, and the matching subtraction below brings it back
                            // to 8.
                            layoutParams.topMargin += activity.mExtralSpace;
                            // setLayoutParams is called so that the changed margin takes effect in
                            // a new layout pass.
                            DepositOrderDropDetailActivity.getBinding(activity).tvFirstInputHint.setLayoutParams(layoutParams);
                            this.hintShifted = true;
                        }
                    } else if (this.hintShifted) {
                        layoutParams = (LinearLayout.LayoutParams)DepositOrderDropDetailActivity.getBinding(activity).tvFirstInputHint.getLayoutParams();
                        layoutParams.topMargin -= activity.mExtralSpace;
                        DepositOrderDropDetailActivity.getBinding(activity).tvFirstInputHint.setLayoutParams(layoutParams);
                        this.hintShifted = false;
                    }
                }
                break;
            }
            default: {
                DepositOrderDropDetailActivity.getBinding(activity).layoutSecondInput.setSelected(hasFocus);
                String showText = DepositOrderDropDetailActivity.getBinding(activity).etSecondInput.getText().toString();
                if (showText == null || showText.length() <= 0) {
                    if (hasFocus) {
                        if (DepositOrderDropDetailActivity.getBinding(activity).tvInputError.getVisibility() == View.VISIBLE) {
                            DepositOrderDropDetailActivity.getBinding(activity).tvInputError.setVisibility(View.GONE);
                            int errorBg = AppUtil.getThemeSetting() == 1 ? DrawableIds.select_edit_shape : DrawableIds.select_edit_shape_light;
                            DepositOrderDropDetailActivity.getBinding(activity).layoutSecondInput.setBackgroundResource(errorBg);
                        }

                        if (!this.hintShifted) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)DepositOrderDropDetailActivity.getBinding(activity).tvSecondInputHint.getLayoutParams();
                            layoutParams.topMargin += activity.mExtralSpace;
                            DepositOrderDropDetailActivity.getBinding(activity).tvSecondInputHint.setLayoutParams(layoutParams);
                            this.hintShifted = true;
                        }
                    } else if (this.hintShifted) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)DepositOrderDropDetailActivity.getBinding(activity).tvSecondInputHint.getLayoutParams();
                        layoutParams.topMargin -= activity.mExtralSpace;
                        DepositOrderDropDetailActivity.getBinding(activity).tvSecondInputHint.setLayoutParams(layoutParams);
                        this.hintShifted = false;
                    }
                }
            }
        }

    }
}
