/*
 * Text watcher for the two inputs on DepositOrderDropDetailActivity, with kind 0 for the first
 * input and any other value for the second. Only afterTextChanged acts. When the shared error text
 * is visible, it hides that text and gives the watched input's layout the normal background,
 * chosen by whether getThemeSetting() returns 1. The before and on callbacks and the four private
 * change methods do nothing.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.resources.DrawableIds;
import app.ui.AppUtil;

public final class ErrorClearTextWatcher implements TextWatcher {
    public final int kind;
    public final DepositOrderDropDetailActivity activity;

    public ErrorClearTextWatcher(DepositOrderDropDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void changeOne(CharSequence text, int start, int count, int after) {
    }

    private final void changeTwo(CharSequence text, int start, int count, int after) {
    }

    private final void changeThree(CharSequence text, int start, int before, int count) {
    }

    private final void changeFour(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int background;
        DepositOrderDropDetailActivity activity;
        switch (this.kind) {
            case 0:
                activity = this.activity;
                // The background is reset only when the error was showing, so normal typing
                // leaves it untouched.
                if (DepositOrderDropDetailActivity.getBinding(activity).tvInputError.getVisibility() == View.VISIBLE) {
                    DepositOrderDropDetailActivity.getBinding(activity).tvInputError.setVisibility(View.GONE);
                    background = AppUtil.getThemeSetting() == 1 ? DrawableIds.select_edit_shape : DrawableIds.select_edit_shape_light;
                    DepositOrderDropDetailActivity.getBinding(activity).layoutFirstInput.setBackgroundResource(background);
                    // Both return and break end the method here, so the two branches behave alike.
                    return;
                }
                break;
            default:
                activity = this.activity;
                // Edits to either input clear the shared error. Only the edited input's background
                // is reset, so the other layout keeps whatever background it had.
                if (DepositOrderDropDetailActivity.getBinding(activity).tvInputError.getVisibility() == View.VISIBLE) {
                    DepositOrderDropDetailActivity.getBinding(activity).tvInputError.setVisibility(View.GONE);
                    background = AppUtil.getThemeSetting() == 1 ? DrawableIds.select_edit_shape : DrawableIds.select_edit_shape_light;
                    DepositOrderDropDetailActivity.getBinding(activity).layoutSecondInput.setBackgroundResource(background);
                }
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
