/*
 * Routes text-change callbacks for several transaction input fields to per-screen logic, chosen by
 * the kind passed with the activity: 0 for the top-up amount, 1 to 3 for KYC ID inputs, and any
 * other value for UPI entry in afterTextChanged. beforeTextChanged does nothing for any kind.
 * onTextChanged clears errors or filters input, while afterTextChanged forwards the final text or
 * resets error state. The activity is cast to the screen type on every callback, so the kind must
 * match the activity passed in.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.resources.DrawableIds;
import app.ui.AppUtil;

import com.org.viewlibrary.base.BaseControllerActivity;

import java.util.regex.Pattern;

public final class SwitchableTextWatcher implements TextWatcher { public final int kind; public final BaseControllerActivity activity;
    private void ignoreEditable(Editable s) { /* empty */ }
    private void ignoreTextStart(CharSequence s, int start, int before, int count) { /* empty */ }
    private void ignoreTextBefore(CharSequence s, int start, int before, int count) { /* empty */ }
    private void ignoreEditableSecond(Editable s) { /* empty */ }
    private void ignoreTextCount(CharSequence s, int start, int before, int count) { /* empty */ }
    private void ignoreTextAfter(CharSequence s, int start, int before, int count) { /* empty */ }
    private void ignoreTextRange(CharSequence s, int start, int before, int count) { /* empty */ }
    private void ignoreTextSpan(CharSequence s, int start, int before, int count) { /* empty */ }

    public SwitchableTextWatcher(BaseControllerActivity activity, int kind) { super(); this.kind = kind; this.activity = activity; }
    @Override public final void beforeTextChanged(CharSequence s,
                                                  int start,
                                                  int count,
                                                  int after) { switch (kind) { case 0: case 1: case 2: case 3: { return; } } }
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) { switch (kind) {
        case 0:
        {
            TopUpHomeActivity topUp = (TopUpHomeActivity) activity;
            // The error message is hidden and the amount field's background restored only when
            // that message is currently visible; theme setting 1 selects the first drawable, and
            // any other value selects the light one.
            if (topUp.view_error_msg != null) {
                if (topUp.view_input_amount_layout != null) {
                    if (topUp.view_error_msg.getVisibility() == View.VISIBLE) {
                        topUp.view_error_msg.setVisibility(View.GONE);
                        if (AppUtil.getThemeSetting() == 1) {
                            topUp.view_input_amount_layout.setBackgroundResource(DrawableIds.select_defu_shape_new);
                        } else {
                            topUp.view_input_amount_layout.setBackgroundResource(DrawableIds.select_edit_shape_new_light);
                        }
                    }
                }
            }
            return;
        }
        case 1:
        {
            CompleteKycFirstActivity kycFirst = (CompleteKycFirstActivity) activity;
            String input = CompleteKycFirstActivity.getBinding(kycFirst).inputEdit.getText().toString();
            // Keeps only ASCII letters and digits, so input "AB-12 c" becomes "AB12c". Writing it
            // back fires this callback again, but the second pass finds nothing to remove, so the
            // rewrite stops there.
            String filtered = Pattern.compile("[^a-zA-Z0-9]").matcher(input).replaceAll("").trim();
            if (!input.equals(filtered)) {
                CompleteKycFirstActivity.getBinding(kycFirst).inputEdit.setText(filtered);
                // setText would otherwise reset the cursor, so the cursor is placed after the last
                // kept character.
                CompleteKycFirstActivity.getBinding(kycFirst).inputEdit.setSelection(filtered.length());
            }
            return;
        }
        case 2:
        {
            CompleteKycSecondActivity kycSecond = (CompleteKycSecondActivity) activity;
            // Each call increments the screen's input counter and appends one entry to its log
            // builder, which is created on first use. Typing "A" then "AB" yields "1:A,2:AB,", and
            // clearing the field then adds "3:empty,". A filtered rewrite counts as an extra call
            // and adds its own entry.
            int inputCount = CompleteKycSecondActivity.getInputCount(kycSecond);
            CompleteKycSecondActivity.setInputCount(kycSecond, inputCount + 1);
            if (CompleteKycSecondActivity.getStringBuilder(kycSecond) == null) {
                CompleteKycSecondActivity.setStringBuilder(kycSecond, new StringBuilder());
            }

            if (TextUtils.isEmpty(s)) {
                inputCount = CompleteKycSecondActivity.getInputCount(kycSecond);
                CompleteKycSecondActivity.getStringBuilder(kycSecond).append(inputCount + ":").append("empty,");
            } else {
                inputCount = CompleteKycSecondActivity.getInputCount(kycSecond);
                CompleteKycSecondActivity.getStringBuilder(kycSecond).append(inputCount + ":").append(s).append(",");
            }
            // The same alphanumeric filter as kind 1 runs after logging, so the log records the
            // unfiltered text.
            String input = CompleteKycSecondActivity.getBinding(kycSecond).inputEdit.getText().toString();
            String filtered = Pattern.compile("[^a-zA-Z0-9]").matcher(input).replaceAll("").trim();
            if (!input.equals(filtered)) {
                CompleteKycSecondActivity.getBinding(kycSecond).inputEdit.setText(filtered);
                CompleteKycSecondActivity.getBinding(kycSecond).inputEdit.setSelection(filtered.length());
            }
            return;
        }
        case 3:
        {
            DialogCompleteKycActivity dialog = (DialogCompleteKycActivity) activity;
            String input = DialogCompleteKycActivity.getBinding(dialog).inputEdit.getText().toString();
            String filtered = Pattern.compile("[^a-zA-Z0-9]").matcher(input).replaceAll("").trim();
            if (!input.equals(filtered)) {
                DialogCompleteKycActivity.getBinding(dialog).inputEdit.setText(filtered);
                DialogCompleteKycActivity.getBinding(dialog).inputEdit.setSelection(filtered.length());
            }
            return;
        }
    } }
    @Override public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 3: return;
            case 0:
            {
                TopUpHomeActivity topUp = (TopUpHomeActivity) activity;
                // The full amount text goes to the activity's amount logic after every edit.
                TopUpHomeActivity.callAmountInputLogic(topUp, editable.toString());
                return;
            }

            case 1: return;
            case 2:
            {
                CompleteKycSecondActivity kycSecond = (CompleteKycSecondActivity) activity;
                // Every edit resets the field's input status to 0 and hides the error, so error
                // state lasts only until the next change.
                CompleteKycSecondActivity.getBinding(kycSecond).inputEdit.setInputStatus(0);
                CompleteKycSecondActivity.getBinding(kycSecond).errorText.setVisibility(View.GONE);
                return;
            }
            // Every kind not listed above, including 4, lands here and treats the activity as an
            // InputUpiActivity; the text is forwarded to the UPI data handler and the error is
            // hidden.
            default:
            {
                InputUpiActivity inputUpi = (InputUpiActivity) activity;
                String s = editable.toString();
                InputUpiActivity.forwardNotifyUpiData(inputUpi, s);
                InputUpiActivity.getBinding(inputUpi).errorText.setVisibility(View.GONE);
                return;
            }
        }
    }
}
