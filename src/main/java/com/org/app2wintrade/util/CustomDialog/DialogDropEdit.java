/*
 * Collects a proof image, an email, a mobile number and an optional remark, checks them on submit,
 * and passes them to a DialogDropCall host. initView finds the views and sets the click, text and
 * focus listeners. The host then calls setDialogDropCall, and initViewData or setImage, to fill
 * the fields. Picking an image is left to the host through callPhoto, and the host returns the
 * result through setImage, which hides the overlay shown while picking. bitmapPath and bitmap hold
 * the image state, and tvErrorMsg is the one error label shared by the email and mobile checks. A
 * touch outside the focused text field hides the keyboard.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import tracking.EventTracker;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogDropEdit extends WidgetDialogNormalBase {

    private ImageView imgUpload;
    private TextView tvSubmit;
    private TextView tvOpenImage;
    private AppCompatMLengthEditText editEmail;
    private AppCompatMLengthEditText editMobile;

    private EditText editRemark;
    private TextInputLayout layoutEmailInput;
    private View view_pop_bg;
    private LinearLayout layoutEmail, layoutMobile;
    private TextView tvImageError, tvErrorMsg,tvDateError;

    private LottieAnimationView lottieAnimationView;
    private RelativeLayout relativeLoading;

    private TextInputLayout layoutMobileInput;

    private TextView tvUpiAppName;

    /**
     * Added to an input layout's top margin, which LayoutParams holds in pixels, when an empty
     * field gains focus or a field is prefilled, and taken away again when an empty field loses
     * focus.
     */
    protected int mExtralSpace = 15;

    /**
     * While this is null, clicks on the image, the open button and submit do nothing beyond click
     * tracking.
     */
    private DialogDropCall dialogDropCall;
    /**
     * The last bitmap given by initViewData or setImage; a click on the preview passes it to
     * callMaxImage.
     */
    private Bitmap bitmap;


   private ImageView img_close;

   /**
    * The only image state that isImageRight checks, so submit shows the image error while this is
    * empty.
    */
   private String bitmapPath;

    public DialogDropEdit(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.view_pop_drop_edit;
    }

    /**
     * Error strings come from the app-wide context resources, not from the dialog's own context.
     */
    private Resources getAppSource() {
        return MyContext.instance.getResources();
    }

    @Override
    public void initView() {
        layoutEmail = findViewById(ViewIds.layout_email);
        layoutMobile = findViewById(ViewIds.layout_mobile);
        layoutEmailInput = findViewById(ViewIds.layout_email_input);
        layoutMobileInput = findViewById(ViewIds.layout_mobile_input);

        imgUpload = findViewById(ViewIds.img_upload_pic);
        tvSubmit = findViewById(ViewIds.tv_submit);
        editEmail = findViewById(ViewIds.edit_email);
        editMobile = findViewById(ViewIds.edit_mobile);
        editRemark = findViewById(ViewIds.edit_commend);
        tvOpenImage = findViewById(ViewIds.tv_open);
        view_pop_bg = findViewById(ViewIds.view_pop_bg);
        tvImageError = findViewById(ViewIds.tv_img_error_msg);

        tvErrorMsg = findViewById(ViewIds.tv_error_msg);
        img_close = findViewById(ViewIds.img_close);

        relativeLoading = findViewById(ViewIds.relative_loading);
        lottieAnimationView = findViewById(ViewIds.view_lottie_loading);

        tvUpiAppName = findViewById(ViewIds.tv_upi_app_name);

        // When the base class supplies mView, a click on it cancels the dialog.
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogDropEdit.this.cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent("close" , "edit_dialog" , "click" , null,null);
                DialogDropEdit.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDropCall != null) {
                    dialogDropCall.callMaxImage(bitmap);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        tvOpenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDropCall != null) {
                    // The host opens the image picker; the overlay shown here stays up until
                    // resetBg, which setImage calls once a non-null bitmap arrives.
                    dialogDropCall.callPhoto(mView);
                    tvImageError.setVisibility(View.GONE);
                    if(view_pop_bg!=null){
                        view_pop_bg.setVisibility(View.VISIBLE);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDropCall != null) {
                    // Email and mobile are trimmed before they are checked, while the remark is
                    // passed as typed.
                    String email = editEmail.getText().toString().trim();
                    String mobile = editMobile.getText().toString().trim();
                    String remark = editRemark.getText().toString();

                    // The checks run in the order image, email, mobile and stop at the first
                    // failure, so only one error shows. The dialog closes only when all three
                    // pass, and submitCall gets null and 0 for its first two arguments.
                    if(isAllRight(bitmapPath,email,mobile)){
                     dialogDropCall.submitCall(null, 0, email, mobile, remark);
                        cancel();
                    }

                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
              // tvErrorMsg is shared, so typing in the email clears an error raised by either
              // field, but only the email background is reset. Theme setting 1 selects
              // select_edit_shape, and any other value selects the light variant.
              if(tvErrorMsg.getVisibility() == View.VISIBLE){
                  tvErrorMsg.setVisibility(View.GONE);

                  int shaprRes = DrawableIds.select_edit_shape;
                  if (AppUtil.getThemeSetting() != 1) {
                      shaprRes = DrawableIds.select_edit_shape_light;
                  }
                  layoutEmail.setBackgroundResource(shaprRes);

              }

            }
        });

        editEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The selected state follows focus so the background selector can draw the focused
                // look.
                layoutEmail.setSelected(hasFocus);
                String amount = editEmail.getText().toString();
                // The margin shifts only when the field is empty at the focus change, so a filled
                // field keeps its position.
                if(amount!=null&& amount.length()>0){
                     return;
                }
                if (hasFocus){
                    if(tvErrorMsg.getVisibility()==View.VISIBLE){
                        tvErrorMsg.setVisibility(View.GONE);

                        int shaprRes = DrawableIds.select_edit_shape;
                        if (AppUtil.getThemeSetting() != 1) {
                            shaprRes = DrawableIds.select_edit_shape_light;
                        }
                        layoutEmail.setBackgroundResource(shaprRes);


                    }
                    // Example: with mExtralSpace 15, a top margin of 0 becomes 15 when the empty
                    // field gains focus and returns to 0 when it loses focus empty.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutEmailInput.getLayoutParams();
                    params.topMargin = params.topMargin + mExtralSpace;
                    layoutEmailInput.setLayoutParams(params);
                }else{
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutEmailInput.getLayoutParams();
                    params.topMargin = params.topMargin - mExtralSpace;
                    layoutEmailInput.setLayoutParams(params);

                }
            }
        });

        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same behaviour as the email watcher, resetting only the mobile background.
                if(tvErrorMsg.getVisibility() == View.VISIBLE){
                    tvErrorMsg.setVisibility(View.GONE);

                    int shaprRes = DrawableIds.select_edit_shape;
                    if (AppUtil.getThemeSetting() != 1) {
                        shaprRes = DrawableIds.select_edit_shape_light;
                    }
                    layoutMobile.setBackgroundResource(shaprRes);

                }
            }
        });

        editMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors the email focus logic for the mobile field and its input layout.
                layoutMobile.setSelected(hasFocus);
                String amount = editMobile.getText().toString();
                if(amount!=null&& amount.length()>0){
                    return;
                }
                if (hasFocus){
                    if(tvErrorMsg.getVisibility()==View.VISIBLE){
                        tvErrorMsg.setVisibility(View.GONE);

                        int shaprRes = DrawableIds.select_edit_shape;
                        if (AppUtil.getThemeSetting() != 1) {
                            shaprRes = DrawableIds.select_edit_shape_light;
                        }
                        layoutMobile.setBackgroundResource(shaprRes);
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutMobileInput.getLayoutParams();
                    params.topMargin = params.topMargin + mExtralSpace;
                    layoutMobileInput.setLayoutParams(params);
                }else{
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutMobileInput.getLayoutParams();
                    params.topMargin = params.topMargin - mExtralSpace;
                    layoutMobileInput.setLayoutParams(params);

                }

            }
        });
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds in window
     * coordinates. The edges count as outside because the comparisons are strict: for left 100 and
     * width 200, x = 300 returns true. A null or non-EditText v returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so each gesture is judged once. Calling super afterwards
        // still delivers the touch to the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // v is non-null here, because isShouldHideInput returns false for null.
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing without a context or a window token. HIDE_NOT_ALWAYS leaves a keyboard shown by
     * an explicit request open.
     */
    public void hideSoftInput(IBinder token) {
        if (getContext() == null)
            return;
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the overlay that the open-image click shows.
     */
    public void resetBg() {
        if (view_pop_bg != null) {
            view_pop_bg.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initView, because it uses the views directly. An empty path or null bitmap
     * keeps the current image state. A prefilled email or mobile gets the same margin shift as
     * focusing an empty field, so its layout matches a field that holds text.
     */
    public void initViewData(String bitmapPath, Bitmap bitmap1, String upiAppName, String transId, String email, String mobile, String remark) {
        if (!TextUtils.isEmpty(bitmapPath)) {
            this.bitmapPath = bitmapPath;
        }
        if (bitmap1 != null) {
            imgUpload.setImageBitmap(bitmap1);
            this.bitmap = bitmap1;
        }
        if (!TextUtils.isEmpty(email)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutEmailInput.getLayoutParams();
            params.topMargin = params.topMargin + mExtralSpace;
            layoutEmailInput.setLayoutParams(params);
            editEmail.setText(email);
        }

        if (!TextUtils.isEmpty(mobile)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutMobileInput.getLayoutParams();
            params.topMargin = params.topMargin + mExtralSpace;
            layoutMobileInput.setLayoutParams(params);
            editMobile.setText(mobile);
        }

        if (!TextUtils.isEmpty(remark)) {
            editRemark.setText(remark);
        }

    }

    /**
     * A null bitmap is ignored entirely. Otherwise the path is replaced as given, even when empty,
     * and the picker overlay is hidden.
     */
    public void setImage(Bitmap bitmap1, String path) {
        if (bitmap1 == null) {
            return;
        }
        this.bitmapPath = path;
        this.bitmap = bitmap1;
        if (imgUpload != null) {
            imgUpload.setImageBitmap(bitmap1);
        }
        resetBg();

    }

    /**
     * An empty name leaves the current label text.
     */
    public void setUpiAppName(String upiAppName) {
        if (!TextUtils.isEmpty(upiAppName)) {
            tvUpiAppName.setText(upiAppName);
        }
    }

    /**
     * The loading views must exist, so this only works after initView.
     */
    public void showLoading() {
        relativeLoading.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
    }

    public void cancelLoading() {
        lottieAnimationView.cancelAnimation();
        relativeLoading.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        // The animation is stopped on every dismiss, so a dialog closed mid-load leaves no
        // animation running.
        super.dismiss();
        cancelLoading();
    }

    public  void setDialogDropCall(DialogDropCall dialogDropCall) {
        this.dialogDropCall = dialogDropCall;
    }


    /**
     * This class calls only submitCall, callPhoto and callMaxImage.
     */
    public interface DialogDropCall {

        void submitCall(String xUsername, long amount, String email,String mobile ,String remark);

        void callPhoto(View contentView);

        void callMaxImage(Bitmap bitmap);

        void callDate();

        void callTime();

    }

    /**
     * Checks the image path string, not the bitmap, and reveals tvImageError when the path is
     * empty.
     */
    private boolean isImageRight(String bitmap) {
        if(TextUtils.isEmpty(bitmap)){
            EventTracker.trackEvent("submit" ,"edit_dialog", "click","error: bitmap is null", null);
            tvImageError.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * A null or empty email shows the prompt message. A failed StringUtil.isEmail check or a
     * length over 40 shows the invalid message, so a well-formed 41-character address fails. Each
     * failure turns the email background to the error shape.
     */
    private boolean isEmailRight(String email) {
        if (email == null || "".equals(email)) {
            EventTracker.trackEvent("submit" ,"edit_dialog", "click","error:email is null", null);
            layoutEmail.setBackgroundResource(DrawableIds.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(AppStrings.tv_email_input));
            return false;
        }

        if (!StringUtil.isEmail(email) || email.length() > 40) {
            AnalyticsTracker.getInstance().trackEvent("submit" ,"edit_dialog", "click","error: email:"+email, null);
            layoutEmail.setBackgroundResource(DrawableIds.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(AppStrings.tv_email_invalid_error));
            return  false;
        }
        return true;
    }

    /**
     * Requires text, at least 10 characters, and a first character from 6 to 9. For example,
     * "98765" fails on length, while "5123456789" passes the length check and fails on its first
     * digit. Both of those failures show the tv_mobile_error string.
     */
    private boolean isMobileNumberRight(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            layoutMobile.setBackgroundResource(DrawableIds.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(AppStrings.tv_mobile_empty));
            AnalyticsTracker.getInstance().trackEvent("submit" ,"edit_dialog", "click","error:mobile is empty", null);
            return false;
        }
        if (mobile.length() < 10) {
            layoutMobile.setBackgroundResource(DrawableIds.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(AppStrings.tv_mobile_error));
            AnalyticsTracker.getInstance().trackEvent("submit" ,"edit_dialog", "click","error: mobile length <10", null);
            return false;
        }

        if(!(mobile.startsWith("6")||mobile.startsWith("7")||mobile.startsWith("8")||mobile.startsWith("9"))){
            layoutMobile.setBackgroundResource(DrawableIds.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(AppStrings.tv_mobile_error));
            AnalyticsTracker.getInstance().trackEvent("submit" ,"edit_dialog", "click","error:mobile is not valid", null);
            return false;
        }
        return true;
    }


    /**
     * Short-circuits, so a later check's error styling is never applied while an earlier one
     * fails.
     */
    private boolean isAllRight(String bitmapPath,String email ,String mobile){
        if(!isImageRight(bitmapPath)){
            return false;
        }
        if(!isEmailRight(email)){
            return false;
        }
        if(!isMobileNumberRight(mobile)){
            return false;
        }
        return true;
    }


}
