/*
 * A compound text-input widget: it inflates edt_input_layout and, when XML attributes are given,
 * styles the box, left icon, hint label, input field and clear icon from them, then wires the
 * listeners. Focus and text changes drive which hint shows (inside the EditText or in the separate
 * tvHint label) and whether the clear icon shows, and any edit resets the box to the normal
 * background. The background state is cached in layoutView's tag so setInputStatus skips repeats.
 * Callers can observe focus and text through the two nested callback interfaces.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.R_2;

/**
 * 复用 input 编辑框 内含 图标+提示+输入+清除图标
 */
public class EdtInputView extends RelativeLayout {
    /**
     * Status codes accepted by setInputStatus; any other value gets the normal background but is
     * still stored as the tag.
     */
    public static final int EDIT_ERROR_STATUS = 1;
    public static final int EDIT_NORMAl_STATUS = 0;

    /**
     * Drawable resource ids for the two backgrounds, resolved in init from attributes or from the
     * theme preference.
     */
    int normalBg;
    int errorBg;
    private ImageView clearIcon;
    private EditText edtInput;
    private TextView tvHint;
    private TextView tvError;
    private LinearLayout layoutView;
    private LinearLayout layoutInput;
    private LinearLayout layoutEditInput;
    private TextView tvHeard;
    /**
     * Hint kept so it can be put back into the EditText each time focus leaves, since gaining
     * focus clears it.
     */
    String inputEditViewHint;
    public OnFocusChangeEvent onFocusChangeEvent;
    public OnEditTextChange onEditTextChange;
    /**
     * When true, the hint is shown in tvHint on focus or when text is present, instead of inside
     * the EditText.
     */
    boolean isHintVisible;
    boolean isClearIconVisible;

    public EdtInputView(Context context) {
        super(context);
        init(context, null);
    }

    public EdtInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EdtInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 13dp at density 2.75
        // gives 35.75 + 0.5 = 36.25, so 36.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initListener() {
        edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Text is read once here so both focus branches decide from the same value.
                String text = edtInput.getText().toString();
                if (hasFocus) {
                    // Gaining focus clears any error background and, below, hides the error text.
                    setInputStatus(EDIT_NORMAl_STATUS);
                    // The selected state lets a selector background on layoutView show the focused
                    // look.
                    layoutView.setSelected(true);
                    if (isHintVisible) {
                        edtInput.setHint("");
                        tvHint.setVisibility(VISIBLE);
                    }
                    if (text.length() > 0) {
                        if (isClearIconVisible)
                            clearIcon.setVisibility(VISIBLE);
                        else
                            clearIcon.setVisibility(GONE);
                    } else {
                        clearIcon.setVisibility(GONE);
                    }
                    tvError.setVisibility(GONE);
                } else {
                    // On focus loss the hint returns to the EditText; tvHint stays only while
                    // there is text, acting as a label.
                    edtInput.setHint(inputEditViewHint);
                    layoutView.setSelected(false);
                    clearIcon.setVisibility(GONE);
                    if (isHintVisible) {
                        if (text.length() > 0) {
                            tvHint.setVisibility(VISIBLE);
                        } else {
                            tvHint.setVisibility(GONE);
                        }
                    }
                }
                // The external callback runs after the widget's own visibility updates.
                if (onFocusChangeEvent != null)
                    onFocusChangeEvent.onChange(v, hasFocus);
            }
        });
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // The clear icon appears only for non-empty text in a focused field with the
                    // icon enabled.
                    if (edtInput.hasFocus()) {
                        if (isClearIconVisible)
                            clearIcon.setVisibility(VISIBLE);
                        else
                            clearIcon.setVisibility(GONE);
                    } else {
                        clearIcon.setVisibility(GONE);
                    }
                } else {
                    clearIcon.setVisibility(GONE);
                    // This checks focus on the whole layout, which is true when it or any child
                    // holds focus.
                    if (hasFocus()) {
                        if (isHintVisible) {
                            edtInput.setHint("");
                            tvHint.setVisibility(VISIBLE);
                        }
                    } else {
                        if (isHintVisible)
                            tvHint.setVisibility(GONE);
                    }
                }
                // Every text change clears the error and resets the background, so an error set
                // before a setText call is lost; set errors after changing text.
                tvError.setVisibility(View.GONE);
                setInputStatus(EDIT_NORMAl_STATUS);
                if (onEditTextChange != null)
                    onEditTextChange.afterTextChanged(s);
            }
        });
        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged, which hides this icon again.
                edtInput.setText("");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * 获取 输入的EdtInput
     */
    public EditText getInputEdt() {
        return edtInput;
    }

    public String getText() {
        // edtInput is only looked up inside init when attributes are supplied, so without them it
        // stays null.
        if (edtInput == null) {
            return "";
        }
        return edtInput.getText().toString();
    }

    /**
     * @return 获取提示的 TV
     */
    public TextView getTvHint() {
        return tvHint;
    }

    public void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R_2.layout.edt_input_layout, this, true);
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R_2.styleable.EdtInputView);
            // The stored theme defaults to 1; 1 picks the kyc_shape_edt_bg pair as default
            // backgrounds, any other value the _light pair. Explicit attributes override both.
            int theme = (Integer) SharePreferenceUtil.get("theme_2win", 1);
            int defaultNormalBg = theme == 1 ? R_2.drawable.kyc_shape_edt_bg : R_2.drawable.kyc_shape_edt_bg_light;
            int defaultErrorBg = theme == 1 ? R_2.drawable.kyc_shape_edt_error : R_2.drawable.kyc_shape_edt_error_light;
            normalBg = mTypedArray.getResourceId(R_2.styleable.EdtInputView_normal_bg_res, defaultNormalBg);
            errorBg = mTypedArray.getResourceId(R_2.styleable.EdtInputView_error_bg_res, defaultErrorBg);
            // -1 marks an unset height, so the layout keeps its XML height.
            float view_height = mTypedArray.getDimension(R_2.styleable.EdtInputView_view_height, -1);
            int left_icon = mTypedArray.getResourceId(R_2.styleable.EdtInputView_left_icon, View.NO_ID);
            // Dimension defaults are converted to pixels here because getDimension returns pixels,
            // which setTextSize with COMPLEX_UNIT_PX and the margins expect.
            float left_icon_margin = mTypedArray.getDimension(R_2.styleable.EdtInputView_left_icon_left_margin, dip2px(context, 12));
            float icon_margin = mTypedArray.getDimension(R_2.styleable.EdtInputView_input_view_margin_left, dip2px(context, 13));
            float hint_margin = mTypedArray.getDimension(R_2.styleable.EdtInputView_hint_view_bottom_margin, 0);
            float hint_size = mTypedArray.getDimension(R_2.styleable.EdtInputView_hint_view_size, dip2px(context, 12));
            int hint_color = mTypedArray.getColor(R_2.styleable.EdtInputView_hint_view_color, getResources().getColor(R_2.color.color6F7EA6));
            String hint_content = mTypedArray.getString(R_2.styleable.EdtInputView_hint_content);
            float input_size = mTypedArray.getDimension(R_2.styleable.EdtInputView_input_view_size, dip2px(context, 14));
            int input_color = mTypedArray.getColor(R_2.styleable.EdtInputView_input_view_color, getResources().getColor(R_2.color.tv_white_color));
            int hint_input_color = mTypedArray.getColor(R_2.styleable.EdtInputView_input_view_hint_color, getResources().getColor(R_2.color.color6F7EA6));
            // A value of 1 makes the input text bold; anything else, including the NO_ID default,
            // gives the default typeface.
            int font_name = mTypedArray.getInt(R_2.styleable.EdtInputView_input_view_font_name, View.NO_ID);
            inputEditViewHint = mTypedArray.getString(R_2.styleable.EdtInputView_input_view_hint);
            int clear_icon = mTypedArray.getResourceId(R_2.styleable.EdtInputView_clear_icon, View.NO_ID);
            isHintVisible = mTypedArray.getBoolean(R_2.styleable.EdtInputView_tv_hint_view_visible, false);
            isClearIconVisible = mTypedArray.getBoolean(R_2.styleable.EdtInputView_clear_icon_visible, true);

            layoutView = findViewById(R_2.id.layout_view);
            ImageView imgLeft = findViewById(R_2.id.left_icon);
            clearIcon = findViewById(R_2.id.icon_clear);
            tvHint = findViewById(R_2.id.tv_input_hint);
            tvError = findViewById(R_2.id.tv_error);
            edtInput = findViewById(R_2.id.edt_input);
            tvHeard = findViewById(R_2.id.tv_head);
            layoutEditInput = findViewById(R_2.id.layout_edit_input);
            layoutInput = findViewById(R_2.id.layout_input);
            // The tag is not set here, so the first setInputStatus call always applies its
            // background.
            layoutView.setBackgroundResource(normalBg);
            if (view_height != -1) {
                // These casts need layoutView, imgLeft, layoutInput and tvHint to sit in
                // LinearLayout parents in edt_input_layout, or a ClassCastException follows.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
                params.height = (int) view_height;
                layoutView.setLayoutParams(params);
            }
            if (font_name == 1)
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            else
                edtInput.setTypeface(Typeface.DEFAULT);
            if (left_icon == View.NO_ID) {
                imgLeft.setVisibility(View.GONE);
            } else {
                imgLeft.setVisibility(View.VISIBLE);
                imgLeft.setImageResource(left_icon);
            }
            LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) imgLeft.getLayoutParams();
            leftLayoutParams.leftMargin = (int) left_icon_margin;
            imgLeft.setLayoutParams(leftLayoutParams);
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, input_size);
            edtInput.setTextColor(input_color);
            edtInput.setHintTextColor(hint_input_color);
            edtInput.setHint(inputEditViewHint);
            LinearLayout.LayoutParams inputLayoutParams = (LinearLayout.LayoutParams) layoutInput.getLayoutParams();
            inputLayoutParams.leftMargin = (int) icon_margin;
            layoutInput.setLayoutParams(inputLayoutParams);

            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hint_size);
            tvHint.setTextColor(hint_color);
            tvHint.setText(hint_content);
            tvHeard.setTextColor(hint_color);
            LinearLayout.LayoutParams hintLayoutParams = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            hintLayoutParams.bottomMargin = (int) hint_margin;
            tvHint.setLayoutParams(hintLayoutParams);
            if (clear_icon != View.NO_ID)
                clearIcon.setImageResource(clear_icon);
            // The clear icon starts hidden; only the listeners show it once focused text exists.
            clearIcon.setVisibility(GONE);
            // The TypedArray is recycled once every attribute has been read.
            mTypedArray.recycle();
            initListener();
        }

    }

    /**
     * 设置 输入框的 限制条件
     */
    public void setCondition(int inputType, InputFilter[] filters) {
        edtInput.setInputType(inputType);
        // The given filters replace any filters already on the EditText.
        edtInput.setFilters(filters);
    }

    /**
     * 设置 输入框的文本color
     */
    public void setEditTextColor(int text_color, int hint_color) {
        // Any exception from these calls is printed and swallowed, so a failure leaves the colors
        // partly applied.
        try {
            edtInput.setTextColor(text_color);
            edtInput.setHintTextColor(hint_color);
            tvHint.setTextColor(hint_color);
            tvHeard.setTextColor(hint_color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置默认提示字符
     */
    public void setHint(String hint) {
        this.inputEditViewHint = hint;
        edtInput.setHint(inputEditViewHint);
    }

    public void setInputStatus(int status) {
        // The last applied status lives in layoutView's tag; e.g. calling with 1 twice swaps the
        // background once and returns early the second time.
        Object tag = layoutView.getTag();
        if (tag instanceof Integer) {
            if (status == (int) tag) {//状态一样直接略过
                return;
            }
        }
        if (status == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (status == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else {
            layoutView.setBackgroundResource(normalBg);
        }
        layoutView.setTag(status);
    }

    public void setInputStatus(int status, String errorMsg) {
        // The error text is updated before the unchanged-status check, so a new message shows even
        // when the status stays the same.
        if (!TextUtils.isEmpty(errorMsg)) {
            tvError.setVisibility(VISIBLE);
            tvError.setText(errorMsg);
        } else {
            tvError.setVisibility(GONE);
        }
        Object tag = layoutView.getTag();
        if (tag instanceof Integer) {
            if (status == (int) tag) {//状态一样直接略过
                return;
            }
        }
        if (status == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (status == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else {
            layoutView.setBackgroundResource(normalBg);
        }
        layoutView.setTag(status);
    }

    public void setOnEditTextChange(OnEditTextChange onEditTextChange) {
        this.onEditTextChange = onEditTextChange;
    }

    public void setOnFocusChangeEvent(OnFocusChangeEvent onFocusChangeEvent) {
        this.onFocusChangeEvent = onFocusChangeEvent;
    }

    public void setSelection(int s) {
        edtInput.setSelection(s);
    }

    public void setText(String text) {
        // A null text is ignored, so it cannot clear the field; pass an empty string for that.
        if (text == null)
            return;
        if (isHintVisible)
            tvHint.setVisibility(VISIBLE);
        else
            tvHint.setVisibility(GONE);
        // Setting text fires afterTextChanged, which can hide tvHint again (empty text without
        // focus) and clears any error state.
        edtInput.setText(text);
    }

    /**
     * 是否显示 首位 提示语
     */
    public void showHeard(boolean isShow) {
        if (isShow) tvHeard.setVisibility(VISIBLE);
        else
            tvHeard.setVisibility(GONE);
    }

    public interface OnEditTextChange {
        void afterTextChanged(Editable s);
    }

    public interface OnFocusChangeEvent {
        void onChange(View v, boolean hasFocus);
    }
}
