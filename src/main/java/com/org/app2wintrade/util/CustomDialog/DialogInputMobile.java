/*
 * Shows a dialog that cannot be cancelled from the back key, where the user enters an Indian
 * mobile number behind a fixed "+91 " prefix. initView finds the views and calls initListener,
 * which wires the text watcher, the focus and selection callbacks and the click handlers; all of
 * them read the shared mobileFront and mobileLength. The watcher, the focus handler, the selection
 * handler and showDialog each restore or protect the prefix, so the text read by submitOnClick
 * normally begins with it. Submit strips the prefix, requires exactly mobileLength characters, and
 * then either shows the error view or hands the number to onSubmitClickListener.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.view.NoteContentEditText;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogInputMobile extends WidgetDialogNormalBase {

    private LinearLayout lltDialogMain,layoutContainer;
    private NoteContentEditText viewMobileNumberInput;
    private RelativeLayout rltClear;
    /**
     * Prefix kept at the start of the input. Its length (4) is the boundary used by the
     * clear-button checks, the watcher and the cursor checks.
     */
    String mobileFront = "+91 ";
    private TextInputLayout layoutMobileNumberInput;
    /**
     * Number of characters required after the prefix is removed on submit.
     */
    private int mobileLength = 10;
    private TextView tvSubmit,tvTopLine;
    private ErrorMessageView errorMessageView;
    private LinearLayout layoutMobileNumber;

    public DialogInputMobile(Context context) {
        super(context, StyleIds.style_dialog);
        // With cancelling disabled, the back key does not close the dialog; the tap handlers in
        // initListener call cancel() directly.
        this.setCancelable(false);

    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_input_mobile;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        viewMobileNumberInput =  findViewById(ViewIds.view_mobile_number_input);
        layoutMobileNumberInput =  findViewById(ViewIds.layout_mobile_number_input);
        tvSubmit = findViewById(ViewIds.tv_submit);
        errorMessageView = findViewById(ViewIds.view_error_msg);
        lltDialogMain = findViewById(ViewIds.llt_dialog_main);
        layoutContainer = findViewById(ViewIds.layout_container);
        layoutMobileNumber = findViewById(ViewIds.layout_mobile_number);
        tvTopLine = findViewById(ViewIds.tv_top_line);
        rltClear = findViewById(ViewIds.rlt_clear);
        // initView runs inside the base constructor, before the field initializers: set both here.
        mobileFront = "+91 ";
        mobileLength = 10;
        // Caps the input at the digits plus the prefix: 10 + 4 = 14 characters.
        viewMobileNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mobileLength + mobileFront.length())});
        // The hint stays hidden until the field gains focus or setMobile runs.
        layoutMobileNumberInput.setHintEnabled(false);
        errorMessageView.setVisibility(View.GONE);
        // The error text is set once here; submitOnClick only toggles its visibility.
        errorMessageView.setText(context.getResources().getString(AppStrings.tv_india_mobile_error));
        initListener();

    }

    @SuppressLint("ClickableViewAccessibility")
    public void initListener(){
        // Tapping the outer layout cancels the dialog.
        lltDialogMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOnClick(view);
            }
        });
        // The container's listener only records the tap, so taps inside the content area are
        // consumed there and do not reach the outer layout's cancel handler.
        layoutContainer.setOnClickListener(new InputMobileClickListener());
        tvTopLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeOnClick(view);
            }
        });

        viewMobileNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                DialogInputMobile.this.onFocusChanged(view, hasFocus);
            }
        });
        viewMobileNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only when at least one character follows the prefix and
                // the field has focus; text of 4 characters or fewer hides it.
                if (editable.length() ==  0 || editable.length() <= mobileFront.length()) {
                    rltClear.setVisibility(View.GONE);
                }else {
                    if (viewMobileNumberInput.isFocused()){
                        rltClear.setVisibility(View.VISIBLE);
                    }
                }
                // Any edit hides an earlier validation error and replaces the red border set by
                // submitOnClick with the normal focused or unfocused background.
                errorMessageView.setVisibility(View.GONE);
                if (viewMobileNumberInput.isFocused()){
                    layoutMobileNumber.setBackgroundResource(DrawableIds.edittext_bd);
                }else {
                    layoutMobileNumber.setBackgroundResource(DrawableIds.bg_edittext);
                }

                String number = editable.toString();
                // Text shorter than the prefix, for example "+91" after backspacing the space, is
                // reset to the prefix. That setText re-enters this watcher with "+91 ", which
                // contains the prefix, so no further setText follows.
                if (TextUtils.isEmpty(number) || number.length() < mobileFront.length()) {
                    viewMobileNumberInput.setText(mobileFront);
                    // For the 4-character prefix, i is 3, which passes the bounds check; any
                    // exception from setSelection is ignored.
                    int i = mobileFront.length() - 1;
                    if (i > 0 && i < mobileFront.length()) {
                        try {
                            viewMobileNumberInput.setSelection(i);
                        }catch (Exception ignored){
                        }
                    }
                } else {
                    // If an edit damaged the prefix, the text is rebuilt from the cursor onward.
                    // Example: backspace just after "+91 " in "+91 98765" gives "+9198765" with
                    // the cursor at 3, and substring(3) restores "+91 98765".
                    if (!number.contains(mobileFront)){
                        int selectionPosition = viewMobileNumberInput.getSelectionStart();
                        String s = mobileFront + number.substring(selectionPosition);
                        viewMobileNumberInput.setText(s);
                    }

                }

            }

        });

        // Every selection change is routed to onInputSelectionChanged.
        viewMobileNumberInput.setSelectionListener((selStart, selEnd) -> onInputSelectionChanged(selStart, selEnd));
        rltClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearInputOnClick(view);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOnClick(view);
            }
        });

    }

    private void cancelOnClick(View view){
        DialogInputMobile.this.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * On focus, this shows the hint and the focused border, seeds the prefix into an empty field,
     * and shows the clear button only when digits follow the prefix. On blur, only the clear
     * button is hidden; the border switches back on the next text change.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus){
            layoutMobileNumberInput.setHintEnabled(true);
            layoutMobileNumber.setBackgroundResource(DrawableIds.edittext_bd);
            if (TextUtils.isEmpty(viewMobileNumberInput.getText().toString())) {
                viewMobileNumberInput.setText(mobileFront);
            }
            if (viewMobileNumberInput.getText().length() != 0 && viewMobileNumberInput.getText().length() > mobileFront.length()) {
                rltClear.setVisibility(View.VISIBLE);
            }else{
                rltClear.setVisibility(View.GONE);
            }
        }else{
            rltClear.setVisibility(View.GONE);
        }

    }

    // Keeps the cursor from being placed inside the country code prefix
    private void onInputSelectionChanged(int selStart, int selEnd) {
        // Example: a tap at position 2 in "+91 987" moves the cursor to 4. If the text is shorter
        // than the prefix, the cursor goes to the end of the text instead.
        if (selStart < mobileFront.length()) {
            String number = viewMobileNumberInput.getText().toString();
            if (number.length() <= 0) {
                return;
            }
            viewMobileNumberInput.setSelection(Math.min(number.length(), mobileFront.length()));
        }
    }

    private void clearInputOnClick(View view){
        // Emptying the text triggers the watcher, which puts the prefix back.
        viewMobileNumberInput.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void closeOnClick(View view){
        DialogInputMobile.this.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void submitOnClick(View view){
        String s_mobile = viewMobileNumberInput.getText().toString();
        // replace removes every occurrence of the prefix. For example, "+91 9876543210" becomes
        // "9876543210", which has 10 characters and is accepted.
        if (s_mobile.contains(mobileFront)) {
            s_mobile = s_mobile.replace(mobileFront, "");
        }

        // On a length mismatch, the red border and the error view are shown and the listener is
        // not called.
        if (TextUtils.isEmpty(s_mobile) || s_mobile.length() != mobileLength) {
            layoutMobileNumber.setBackgroundResource(DrawableIds.red_input_bd);
            errorMessageView.setVisibility(View.VISIBLE);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        errorMessageView.setVisibility(View.GONE);
        if (onSubmitClickListener != null){
            // The listener is null-checked, so a submit with no listener set only hides the error.
            onSubmitClickListener.onSubmit(s_mobile);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * Set through setOnSubmitClickListener; it receives the number without the prefix.
     */
    public OnSubmitClickListener onSubmitClickListener;

    public interface OnSubmitClickListener {
        void onSubmit(String mobileNumber);
    }

    /**
     * Prefills a number given without the prefix; empty or null input is ignored. The setText
     * passes through the text watcher just like typed input.
     */
    public void setMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        layoutMobileNumberInput.setHintEnabled(true);
        String s = "+91 " + mobile;
        viewMobileNumberInput.setText(s);
    }


    @Override
    public void showDialog() {
        // Re-seeds the prefix after the base class shows the dialog. The null check covers a call
        // made before initView has assigned the field.
        super.showDialog();
        if(viewMobileNumberInput != null&&TextUtils.isEmpty(viewMobileNumberInput.getText().toString())){
            viewMobileNumberInput.setText(mobileFront);
        }
    }

    /**
     * Static, so it holds no reference to the dialog; it only records the click.
     */
    private static class InputMobileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Records a click, passing an empty string as the tracker's second argument.
     */
    public static void trackClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * These static forwarders expose the private handlers to outside callers, who pass the dialog
     * as the first argument.
     */
    public static void onSelectionChanged(DialogInputMobile dialog, int selStart, int selEnd) {
        dialog.onInputSelectionChanged(selStart, selEnd);
    }

    public static void cancelOnClick(DialogInputMobile dialog, View view) {
        dialog.cancelOnClick(view);
    }

    public static void clearInputOnClick(DialogInputMobile dialog, View view) {
        dialog.clearInputOnClick(view);
    }

    public static void closeOnClick(DialogInputMobile dialog, View view) {
        dialog.closeOnClick(view);
    }

    public static void submitOnClick(DialogInputMobile dialog, View view) {
        dialog.submitOnClick(view);
    }

    public static void onFocusChanged(DialogInputMobile dialog, View view, boolean hasFocus) {
        dialog.onFocusChanged(view, hasFocus);
    }
}
