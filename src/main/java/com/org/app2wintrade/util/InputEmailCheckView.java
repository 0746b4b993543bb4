/*
 * An email input field. The two-argument constructor inflates the layout, finds the input, clear
 * icon, error view and containers, and wires focus and text watchers. validateEmail runs a chain
 * of checks and shows the first failing message in the error view; the clear icon empties the
 * input and hides the error. setRecyclerView attaches a suggestion list shown through
 * MultiTypeItemAdapter. The one-argument constructor inflates nothing, so every view field stays
 * null on that path.
 */
package com.org.app2wintrade.util;

import app.payment.sheet.MultiTextWatcher;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.AppStrings;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.org.app2wintrade.activity.transaction.MultiTypeItemAdapter;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.ErrorMessageView;

import app.ui.EmailFocusListener;
import app.ui.ActionCallback;

import java.util.ArrayList;

import threads.EasyThreadFactory;
import threads.EasyThread;

public class InputEmailCheckView extends LinearLayout implements View.OnClickListener {
    public ErrorMessageView errorView;
    public AppCompatEditText emailInput;
    public ImageView clearIcon;
    public LinearLayout emailLayout;
    public TextInputLayout emailInputLayout;
    /**
     * Created once in the two-argument constructor from the shared EasyThreadFactory instance.
     */
    public EasyThread emailValidator;
    public final int maxLength = 15;

    public final String[] emailSuffixes = {
            "@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@live.com", "@rediffmail.com", "@rocketmail.com"
    };

    public RecyclerView recyclerView;
    public MultiTypeItemAdapter adapter;
    /**
     * Raw list owned by this view and handed to the adapter in setRecyclerView.
     */
    public ArrayList suggestions;

    public InputEmailCheckView(Context context) {
        super(context);
    }

    public InputEmailCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载视图
        LayoutInflater.from(context).inflate(LayoutIds.input_email_check_view_layout, this, true);

        // 初始化视图控件
        errorView = findViewById(ViewIds.view_login_error_msg);
        emailInput = findViewById(ViewIds.view_email_input);
        clearIcon = findViewById(ViewIds.img_clear);
        emailLayout = findViewById(ViewIds.layout_email);
        emailInputLayout = findViewById(ViewIds.layout_email_input);

        // This view is its own click listener, and onClick filters by id.
        clearIcon.setOnClickListener(this);

        emailValidator = EasyThreadFactory.getInstance().create();

        // 设置焦点变化监听器
        emailInput.setOnFocusChangeListener(new EmailFocusListener(this));

        // 设置输入框文本变化监听器
        emailInput.addTextChangedListener(new MultiTextWatcher(this, 4));
    }

    /**
     * Trims only the ends and keeps inner spaces, unlike validateEmail, which strips them all: " a
     * b " returns "a b".
     */
    public String getEditTextStr() {
        String email = "";
        Editable emailEdt = emailInput.getText();
        if (emailEdt != null) {
            email = emailEdt.toString().trim();
        }
        return email;
    }


    /**
     * Static entry point that lets code outside the class reach the private setClearIconVisible.
     */
    public static void updateClearIcon(InputEmailCheckView emailCheckView, String s) {
        emailCheckView.setClearIconVisible(s);
    }


    /**
     * null keeps the icon's current visibility, "" hides it with GONE, and any other text shows
     * it.
     */
    private void setClearIconVisible(String s) {
        if (s == null) {
            return;
        }
        // 清除按钮是否可见
        int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
        clearIcon.setVisibility(visibility);
    }


    /**
     * Changes visibility only when the view is not already GONE; the error text is left in place.
     */
    public final void hideError() {
        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(GONE);
        }
    }

    public final boolean validateEmail() {
        Editable emailEdt = emailInput.getText();
        String email = null;
        if (emailEdt != null) {
            email = emailEdt.toString().trim();
            email = email.replace(" ", "");
        }
        email = email.replace(" ", "");

        String errorMessage = "";
        if (email == null || "".equals(email)) {
            errorMessage = getContext().getString(AppStrings.tv_email_input);
        } else {
            if (StringUtil.isCharSpecial(email)) {
                errorMessage = getContext().getString(AppStrings.tv_email_format_invalid_2);
            } else if (email.length() > 0 && !StringUtil.isEmailByRegister2(email)) {
                errorMessage = getContext().getString(AppStrings.tv_email_first_chart_invalid);
            } else if (!email.contains("@")) {
                errorMessage = getContext().getString(AppStrings.tv_email_format_no_tag);
            } else if (!StringUtil.isEmailByRegister3(email)) {
                errorMessage = getContext().getString(AppStrings.tv_email_format_invalid_3);
            } else if (!StringUtil.isEmailByRegister4(email)) {
                errorMessage = getContext().getString(AppStrings.tv_email_format_invalid);
            } else if (email.length() < 5 || email.length() > 60) {
                errorMessage = getContext().getString(AppStrings.tv_email_length_error);
            } else if (!StringUtil.isEmailByRegister(email)) {
                errorMessage = getContext().getString(AppStrings.tv_email_format_invalid_3);
            }
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            errorView.setVisibility(VISIBLE);
            errorView.setText(errorMessage);
            return false;
        }

        return true;
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == ViewIds.img_clear) {
            emailInput.setText("");
            hideError();
        }
        // The tracking call runs for every click handled here, not only for the clear icon.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }


    /**
     * null or "" is ignored, so this cannot clear the field. The text is set with focus, the
     * cursor is placed at its end, and the container is marked selected.
     */
    public void setEmailText(String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }

        AppCompatEditText et = emailInput;
        et.requestFocus();
        et.setText(email);
        et.setSelection(email.length());
        emailLayout.setSelected(true);
    }

    public void setOnEditTextChange(ActionCallback listener) {
        this.textChangeListener = listener;
    }

    /**
     * Each call makes a new list and adapter, dropping the previous suggestions; the adapter is
     * given this view and that list.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        suggestions = new ArrayList();
        adapter = new MultiTypeItemAdapter(this, suggestions, 6);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Set through setOnEditTextChange; null until then.
     */
    public ActionCallback textChangeListener;

    public void setHintText(String hintText) {
        emailInputLayout.setHint(hintText);
    }
}
