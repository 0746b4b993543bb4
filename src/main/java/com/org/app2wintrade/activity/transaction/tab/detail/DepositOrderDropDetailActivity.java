/*
 * Shows a recharge order passed in as JSON, lets the user attach a screenshot, enter an email, a
 * mobile number and a remark, and then files a deposit drop request for that order. initData runs
 * a fixed sequence: it takes the binding, fills the views from the order detail, sets up the
 * rejected-image grid and the listeners, and then requests the per-app example images. Picking a
 * photo goes through the popup, then onActivityResult, then dealUri, which compresses the image
 * into choosePicBytes. On submit, isAllRight validates the image, the email and the mobile number
 * in that order. submitInfo then uploads the image with a listener that holds the form values, and
 * createDrop sends the ticket. The static accessors at the end let code outside the class, which
 * holds only an activity reference, read and set the private state.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BaseOrderUploadBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.util.CustomDialog.DialogImage;
import com.org.app2wintrade.util.CustomDialog.UpiAppGuideDialog;
import com.org.commonrequestlibrary.bean.transaction.DropImgBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.commonrequestlibrary.presenter.user.UpLoadImgPresenter;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.CommonPopupWindow;

import app.trade.list.BaseListAdapter;
import androidx.core.content.ContextCompat;
import app.social.JsonUtils;
import model.ErrorImageItem;
import tasks.AlertDelayTask;
import tracking.EventTracker;
import app.ui.AppUtil;
import app.ui.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑页
 */
public class DepositOrderDropDetailActivity extends DepositOrderDropBaseActivity implements View.OnClickListener {

    /**
     * Used as the page name in most EventTracker calls here; the photo popup and guide dialog
     * events pass the same text as a literal instead.
     */
    private static final String TAG = "deposit_drop_edit";
    private BaseOrderUploadBinding binding;

    /**
     * This same list instance is handed to rejectedAdapter in initRecycle, so it must be changed
     * in place with clear and addAll and followed by notifyDataSetChanged; assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<ErrorImageItem> rejectedList;
    private BaseListAdapter rejectedAdapter;
    BaseListAdapter appListAdapter;

    /**
     * Base size of imageClear, read from the view only while still 0 and then kept. initExampleImg
     * sizes the images from these values rather than from the current size, so a two-image layout
     * that shrank imageClear is not shrunk again on the next call.
     */
    public int defaultWidth;
    public int defaultHeight;

    private CommonPopupWindow popupWindow;
    /**
     * Null until a picked image has been compressed. The img_clear click sets it back to null,
     * isImageRight checks it on submit, and submitInfo sends it as the upload body.
     */
    private byte[] choosePicBytes; //选择图片后压缩的图片数据

    /**
     * Stays null when the intent has no extras or the "detail" JSON cannot be parsed; the views
     * are then left unfilled, and submit only runs validation.
     */
    private RechargeOrderDetailDataBean mCurrentDetailBean;//详情

    /**
     * Full-size URLs indexed like the small thumbnails: index 0 backs the img_demo_first dialog
     * and index 1 backs img_demo_second. They are taken from the order detail first and replaced
     * when initExampleList finds a matching app.
     */
    private List<String> maxBigRightList;
    private List<String> maxBigErrorList;

    /**
     * Created on the first dealUri call and reused for later picks.
     */
    private AccountDeletePresenter accountDeletePresenter;
    //app example list
    List<DropImgBean> dropImgModelList;
    /**
     * Set by initExampleList to the matched name, or to the tv_other string when the example list
     * or the requested name is empty.
     */
    public String selectAppName;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_order_drop_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventTracker.getInstance().track("deposit_drop_edit", TAG, "loadStart", null, null);
        // The binding must be cast before the init calls below, since each of them reaches its
        // views through it.
        binding = (BaseOrderUploadBinding) baseBinding;
        initTitleView();
        initIntentDataView();
        initRecycle();
        initViewListener();
        reqExampleImgList();
        // Falls back to an empty order number so the tracking text can still be built when no
        // detail was parsed.
        String orderNo = mCurrentDetailBean != null ? mCurrentDetailBean.getOrderNo() : "";
        EventTracker.getInstance().track("deposit_drop_edit", TAG, "loadComplete", "order no:" + orderNo, null);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onTimePicked(int hour, int minute, int second) {

    }

    private void initIntentDataView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String detail = bundle.getString("detail");
                RechargeOrderDetailDataBean rechargeOrderDetailDataBean = null;
                try {
                    // Gson returns null for a null string, and a malformed string throws and is
                    // swallowed here; either way the bean ends up null.
                    rechargeOrderDetailDataBean = JsonUtils.gson.fromJson(detail, RechargeOrderDetailDataBean.class);
                } catch (Exception e) {
                    // 解析失败时详情为空
                }
                mCurrentDetailBean = rechargeOrderDetailDataBean;
            }
        }
        if (mCurrentDetailBean != null) {
            String amount = mCurrentDetailBean.getApplyAmount();
            String orderAmount = StringUtil.decimalFormat(amount).toString();
            orderAmount = getAppSource().getString(R.string.tv_indian_unit) + orderAmount;
            String type2 = TimeUtil.getDDMMMYYAndTime(mCurrentDetailBean.getApplyTime());
            String orderNum = mCurrentDetailBean.getOrderNo();
            String errorApp = mCurrentDetailBean.getPayAppName();


            // The view names do not match what they show: textOrderStatusTitle gets the amount,
            // textOrderNo the apply time, textOrderState the order number and textError the
            // payment app name.
            if (!TextUtils.isEmpty(orderAmount)) {
                binding.textOrderStatusTitle.setText(orderAmount);
            }
            if (!TextUtils.isEmpty(type2)) {
                binding.textOrderNo.setText(type2);
            }

            if (!TextUtils.isEmpty(orderNum)) {
                binding.textOrderState.setText(orderNum);
            }
            if (!TextUtils.isEmpty(errorApp)) {
                binding.textError.setText(errorApp);
            } else {
                // An empty payment app name shows the tv_other label and also reveals the guide
                // link.
                binding.textError.setText(getString(R.string.tv_other));
                showGuideView();//展示导量
            }
            List<String> exampleList = mCurrentDetailBean.getSuccessSmallList();
            if (exampleList != null && exampleList.size() > 0) {
                // Run after the first layout pass, so that the sizes read from imageClear are not 0.
                binding.imageClear.post(() -> initExampleImg(exampleList));
            } else {
                initExampleImgWithNull();
            }

            List<String> errorImgs = mCurrentDetailBean.getErrorSmallList();
            // The error thumbnails from the detail go to the rejected-image grid through
            // rejectedList.
            initErrorImgs(errorImgs);

            //获取大图
            maxBigRightList = mCurrentDetailBean.getSuccessBigList();
            // Both full-size lists are kept for the demo dialogs opened from onClick; the error
            // list is also exposed through getMaxBigErrorList.
            maxBigErrorList = mCurrentDetailBean.getErrorBigList();

            String des = mCurrentDetailBean.getGuide();
            String longImg = mCurrentDetailBean.getLongPic();
            EventTracker.getInstance().track("deposit_drop_edit", TAG, "loadComplete", "pay app name:" + errorApp + ", guide des:" + des + ", long pic:" + longImg, null);

            showGuideView();

            // Receives the raw app name, which may be empty; initDataByPayAppName applies its own
            // fallback.
            initDataByPayAppName(errorApp, des);
        }
    }

    private void showGuideView() {
        binding.textSubmit.setVisibility(View.VISIBLE);
        // The text is rebuilt from toString, which drops any spans from an earlier call, so
        // calling this twice still leaves a single underline and a single #F4C17D colour over the
        // whole text.
        SpannableString txt = new SpannableString(binding.textSubmit.getText().toString());
        txt.setSpan(new UnderlineSpan(), 0, txt.length(), 0);
        txt.setSpan(new ForegroundColorSpan(Color.parseColor("#F4C17D")), 0, txt.length(), 0);
        binding.textSubmit.setText(txt);
    }

    private void initDataByPayAppName(String errorApp, String des) {
        String appName = errorApp;
        // The "UPI App" fallback is used only for the title; the content branch below still tests
        // the raw errorApp.
        if (TextUtils.isEmpty(appName)) {
            appName = "UPI App";
        }

        String title = showDemoFullPaymentDesContent(appName);
        SpannableStringBuilder spannableStringBuilder = StringUtil.highlight(title
                , appName, ContextCompat.getColor(this, R.color.color_F4C17D));
        binding.textOrderNoTitle.setText(spannableStringBuilder);

        String content;
        // A guide text from the order detail takes precedence. Without one, an empty errorApp gets
        // the generic tv_other_payment_guide text; otherwise errorApp is formatted into
        // tv_other_payment_guide_1.
        if (!TextUtils.isEmpty(des)) {
            content = des;
            binding.textAmount.setText(content);
        } else {
            if (TextUtils.isEmpty(errorApp)) {
                content = getString(R.string.tv_other_payment_guide);
            } else {
                content = String.format(getString(R.string.tv_other_payment_guide_1), errorApp);
            }
            binding.textAmount.setText(content);
        }


    }

    private void initErrorImgs(List<String> errorImgs) {
        //解析错误的截图
        if (rejectedList != null) {
            rejectedList.clear();
            // getTicketErrorList turns the URL strings into ErrorImageItem entries before they
            // replace the shared list's contents.
            List<ErrorImageItem> errorLists = getTicketErrorList(errorImgs);
            rejectedList.addAll(errorLists);
            rejectedAdapter.notifyDataSetChanged();
        }
    }

    private void initExampleImg(List<String> exampleList) {
        if (exampleList.size() == 1){ //显示第一张，根据主题分别选取默认图
            // The cached sizes are read from the view only while they are still 0, so the first
            // measured size stays the base for every later call.
            if (defaultWidth == 0) {
                defaultWidth = binding.imageClear.getWidth();
            }
            if (defaultHeight == 0) {
                defaultHeight = binding.imageClear.getHeight();
            }
            int defaultId;
            if(AppUtil.getThemeSetting()==1){
                defaultId = R.mipmap.icon_other_s_right;
            }else{
                defaultId = R.mipmap.icon_other_s_right_light;
            }
            // The request is tied to this activity through getRetriever(this).get(this). The theme
            // default is both the placeholder and the error image, so a failing URL still shows
            // the default picture.
            Glide.getRetriever(this).get(this).load(exampleList.get(0)).placeholder(defaultId).error(defaultId).into(binding.imageClear);

            // With one image the second view is hidden, and imageClear is set back to the cached
            // base size, which undoes any earlier two-image shrink.
            binding.imageDemo.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.imageClear.getLayoutParams(); //取控件当前的布局参数
            param.width = defaultWidth;
            param.height = defaultHeight;
            binding.imageClear.setLayoutParams(param);
        }else if (exampleList.size() >= 2) { //显示前两张
            binding.imageClear.setVisibility(View.VISIBLE);
            binding.imageDemo.setVisibility(View.VISIBLE);
            int defaultId;
            if(AppUtil.getThemeSetting()==1){
                defaultId = R.mipmap.icon_other_s_right;
            }else{
                defaultId = R.mipmap.icon_other_s_right_light;
            }
            Glide.getRetriever(this).get(this).load(exampleList.get(0)).placeholder(defaultId).error(defaultId).into(binding.imageClear);
            Glide.getRetriever(this).get(this).load(exampleList.get(1)).placeholder(defaultId).error(defaultId).into(binding.imageDemo);

            if (defaultWidth == 0) {
                defaultWidth = binding.imageClear.getWidth();
            }
            if (defaultHeight == 0) {
                defaultHeight = binding.imageClear.getHeight();
            }
            // Worked example: with defaultWidth 300 px and a density of 2, dip2px gives 10, so wid
            // is 290 and height is (int)(290 * 0.6785714F) = 196. Both images become 290 by 196.
            int wid = defaultWidth - CommonTools.dip2px(this, 5);
            int height = (int) (wid * 0.6785714F);
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) binding.imageClear.getLayoutParams(); //取控件当前的布局参数
            layoutParam.height = height;
            layoutParam.width = wid;
            binding.imageClear.setLayoutParams(layoutParam);

            LinearLayout.LayoutParams layoutParam2 = (LinearLayout.LayoutParams) binding.imageDemo.getLayoutParams(); //取控件当前的布局参数
            layoutParam2.height = height;
            layoutParam2.width = wid;
            binding.imageDemo.setLayoutParams(layoutParam2);
        }
    }

    private void initExampleImgWithNull() {
        // Shows the theme default on imageClear and hides imageDemo; the layout size and the
        // full-size lists are left as they are.
        int defaultId;
        if(AppUtil.getThemeSetting()==1){
            defaultId = R.mipmap.icon_other_s_right;
        }else{
            defaultId = R.mipmap.icon_other_s_right_light;
        }
        binding.imageClear.setImageResource(defaultId);
        binding.imageDemo.setVisibility(View.GONE);
    }

    private void initRecycle() {
        // Created lazily, so the adapter keeps pointing at the same list that initErrorImgs later
        // fills.
        if (rejectedList == null) {
            rejectedList = new ArrayList<>();
        }
        if (rejectedAdapter == null) {
            rejectedAdapter = new DropItemAdapter(this, rejectedList, 1);
        }

        //设置layoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Each cell takes one span of the four columns, so images flow four to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        binding.recyclerImages.setLayoutManager(gridLayoutManager);
        // 设置itemDecoration
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        decoration.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        decoration.paint.setColor(15);
        decoration.paint.setStyle(Paint.Style.FILL);
        decoration.paint.setStrokeWidth(4);
        binding.recyclerImages.addItemDecoration(decoration);
        // 设置数据
        binding.recyclerImages.setAdapter(rejectedAdapter);
    }

    private void initTitleView() {
        // otherErrorId is not declared in this class. Only theme value 2 swaps in the light icon
        // set; any other value keeps its existing contents.
        binding.backBar.rightCompleteText.setText(getAppSource().getString(R.string.tv_create_ticket));
        if(AppUtil.getThemeSetting()==2){
            otherErrorId = new int[] {
                    R.mipmap.icon_other_s_error_1_light, R.mipmap.icon_other_s_error_2_light,
                    R.mipmap.icon_other_s_error_3_light, R.mipmap.icon_other_s_error_4_light };
        }
    }

    private void initViewListener() {
        binding.spaceView.setOnClickListener(this);
        binding.imageClear.setOnClickListener(this);
        binding.imageDemo.setOnClickListener(this);
        binding.textNotice.setOnClickListener(this);
        binding.backBar.backLayout.setOnClickListener(this);
        binding.imageAction.setOnClickListener(this);
        binding.textSubmit.setOnClickListener(this);
        binding.layoutFirst.setOnClickListener(this);
        // Press feedback for the back bar and the notice text; the click handling itself comes
        // from the listeners registered above.
        initComboTouchEffects(binding.backBar.backLayout, binding.backBar.rightIcon);
        initViewTouchEffects(binding.textNotice);


        // Both edit fields use the same watcher and focus listener classes, told apart by index 0
        // for editAmount and 1 for editAccount.
        binding.editAmount.addTextChangedListener(new ErrorClearTextWatcher(this, 0));
        binding.editAmount.setOnFocusChangeListener(new EditFocusChangeListener(this, 0));
        binding.editAccount.addTextChangedListener(new ErrorClearTextWatcher(this, 1));
        binding.editAccount.setOnFocusChangeListener(new EditFocusChangeListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        // Each early return below calls trackViewOnClick itself, because returning skips the call
        // at the end of the method; on every path the click is recorded exactly once.
        int id = v.getId();
        if (id == R.id.layout_back) { //返回
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            onBackPressed();
        }  else if (id == R.id.view_upload_bg) { //  请选择图片
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Undoes the error state that isImageRight set, restoring the normal upload background
            // for the current theme and hiding textDate.
            if (binding.textDate.getVisibility() == View.VISIBLE) {
                if(AppUtil.getThemeSetting()==1){
                    binding.spaceView.setBackgroundResource(R.mipmap.icon_drop_upload_bg_normal);
                }else{
                    binding.spaceView.setBackgroundResource(R.mipmap.icon_drop_upload_bg_normal_light);
                }
                binding.textDate.setVisibility(View.GONE);
            }
            EventTracker.getInstance().track("open_photo", TAG, "click", null, null);
            showPopupWindow();

        } else if (id == R.id.tv_submit) { //提交
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.getInstance().track("submit", TAG, "click", null, null);
            // The email is trimmed before validation but the mobile text is not, so surrounding
            // spaces count toward its length and prefix checks.
            String email = binding.editAmount.getText().toString().trim();
            String mobile = binding.editAccount.getText().toString();

            boolean b = isAllRight(email, mobile);
            if (!b) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Without a parsed detail there is no order number, so nothing is sent after
            // validation passes.
            if (mCurrentDetailBean != null) {
                String mobileNum = binding.editAccount.getText().toString();
                String content = binding.editText.getText().toString();
                // paymentTime is always 0 from here, and the trimmed editAmount text is the value
                // createDrop later sends as contactEmail.
                submitInfo(mCurrentDetailBean.getOrderNo(), 0, binding.editAmount.getText().toString().trim()
                        , mobileNum, content);

            }

        } else if (id == R.id.img_clear) { //删除图片
            EventTracker.getInstance().track("image_clear", TAG, "click", null, null);
            // After this, the next submit fails isImageRight until a new image has been picked and
            // compressed.
            binding.avatarImage.setVisibility(View.GONE);
            binding.imageAction.setVisibility(View.GONE);
            choosePicBytes = null;
        } else if (id == R.id.img_demo_first) {
            EventTracker.getInstance().track("demo_1", TAG, "click", null, null);
            String showUrl = "";
            // A missing or short list leaves the URL empty; the dialog then gets the empty URL
            // together with the icon_other_right resource.
            if (maxBigRightList != null && maxBigRightList.size() > 0) {
                showUrl = maxBigRightList.get(0);
            }
            showImageViewDialog(showUrl, R.mipmap.icon_other_right);
        } else if (id == R.id.img_demo_second) {
            EventTracker.getInstance().track("demo_2", TAG, "click", null, null);
            String showUrl = "";
            if (maxBigRightList != null && maxBigRightList.size() > 1) {
                showUrl = maxBigRightList.get(1);
            }
            showImageViewDialog(showUrl, R.mipmap.icon_other_right);
        } else if (id == R.id.tv_show_guide) {
            EventTracker.getInstance().track("tack_full_screenshot", TAG, "click", null, null);
            showScreenShotDialog();
        }else if (id == R.id.layout_choose_app){
            showAppList();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * 大图，供查看
     */
    private void showImageViewDialog(String url, int defaultResId) {
        DialogImage dialog = new DialogImage(this);
        dialog.init(url, defaultResId);
        dialog.show();
    }

    /**
     * The checks run in order (image, then email, then mobile), and the first failure scrolls to
     * its field and stops. Since email and mobile both write textAmountTitle, that view shows at
     * most one of their messages per submit.
     */
    private boolean isAllRight(String email, String mobile) {

        boolean isPicRight = isImageRight(choosePicBytes);
        if (!isPicRight) {
            scrollToView(binding.textDateTitle);
            return false;
        }
        boolean isEmailRight = isEmailRight(email);
        if (!isEmailRight) {
            scrollToView(binding.inputEmail);
            return false;
        }
        boolean isMobileRight = isMobileNumberRight(mobile);
        if (!isMobileRight) {
            scrollToView(binding.layoutMobile);
            return false;
        }

        return true;
    }

    /**
     * 校验图片
     */
    private boolean isImageRight(byte[] bitmap) {
        // Null or zero-length bytes fail. The upload area then gets the error background for the
        // theme and textDate is shown; clicking view_upload_bg reverts both.
        boolean b = true;
        if (bitmap == null || bitmap.length == 0) {
            b = false;
            EventTracker.getInstance().track("submit", TAG, "click", "error: bitmap is null", null);
            if(AppUtil.getThemeSetting()==1){
                binding.spaceView.setBackgroundResource(R.mipmap.icon_drop_upload_bg_error);
            }else{
                binding.spaceView.setBackgroundResource(R.mipmap.icon_drop_upload_bg_normal_error);
            }

            binding.textDate.setVisibility(View.VISIBLE);
        }
        return b;
    }


    /**
     * 校验 邮箱
     */
    private boolean isEmailRight(String email) {
        boolean b = true;
        // An empty value gets tv_email_input. Otherwise the value must pass StringUtil.isEmail and
        // be at most 40 characters, so a valid 41-character address still gets
        // tv_email_invalid_error.
        if (email == null || "".equals(email)) {
            EventTracker.getInstance().track("submit", TAG, "click", "error:email is null", null);
            binding.layoutSecond.setBackgroundResource(R.drawable.error_c52434_bg);
            binding.textAmountTitle.setVisibility(View.VISIBLE);
            binding.textAmountTitle.setText(getAppSource().getString(R.string.tv_email_input));
            b = false;
        } else {
            if (StringUtil.isEmail(email) && email.length() <= 40) {
                b = true;
            } else {
                EventTracker.getInstance().track("submit", TAG, "click", "error: email:" + email, null);
                binding.layoutSecond.setBackgroundResource(R.drawable.error_c52434_bg);
                binding.textAmountTitle.setVisibility(View.VISIBLE);
                binding.textAmountTitle.setText(getAppSource().getString(R.string.tv_email_invalid_error));
                b = false;
            }
        }
        return b;
    }


    /**
     * Three checks run in order: empty gives tv_mobile_empty, fewer than 10 characters gives
     * tv_mobile_error, and a first character other than 6 to 9 gives tv_mobile_error. For example,
     * "98765" fails on length, "5123456789" passes the length check but fails the prefix, and
     * "9876543210" passes. Characters after the first and lengths above 10 are not checked here.
     */
    private boolean isMobileNumberRight(String mobile) {
        //mobile
        boolean b = true;
        if (TextUtils.isEmpty(mobile)) {
            binding.layoutMobile.setBackgroundResource(R.drawable.error_c52434_bg);
            binding.textAmountTitle.setVisibility(View.VISIBLE);
            binding.textAmountTitle.setText(getResources().getString(R.string.tv_mobile_empty));
            EventTracker.getInstance().track("submit", TAG, "click", "error:mobile is empty", null);
            b = false;
        } else {
            if (mobile != null && mobile.length() < 10) {
                binding.layoutMobile.setBackgroundResource(R.drawable.error_c52434_bg);
                binding.textAmountTitle.setVisibility(View.VISIBLE);
                binding.textAmountTitle.setText(getResources().getString(R.string.tv_mobile_error));
                EventTracker.getInstance().track("submit", TAG, "click", "error: mobile length <10:" + mobile, null);
                b = false;
            } else {
                boolean isValidMobile;
                if (mobile.startsWith("6") || mobile.startsWith("7") ||
                        mobile.startsWith("8") || mobile.startsWith("9")) {
                    isValidMobile = true;
                } else {
                    isValidMobile = false;
                }
                if (!isValidMobile) {
                    binding.layoutMobile.setBackgroundResource(R.drawable.error_c52434_bg);
                    binding.textAmountTitle.setVisibility(View.VISIBLE);
                    binding.textAmountTitle.setText(getResources().getString(R.string.tv_mobile_error));
                    EventTracker.getInstance().track("submit", TAG, "click", "error:mobile is not valid:" + mobile, null);
                    b = false;
                } else {
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * 滑动到指定view位置
     *
     * @param targetView
     */
    private void scrollToView(final View targetView) {
        // Posting to the scroll view's queue defers the scroll until the UI thread has finished
        // its current work, including showing the error views that were just made visible.
        binding.scrollView.post(new AlertDelayTask(this, targetView, 13, false));
    }

    /**
     * 请求提交信息
     */
    private void submitInfo(String orderNo, long paymentTime, String amount, String contactMobile, String remark) {
        //上传图片
        showLoading();
        // The image goes up first. DropEditResultListener carries the order number, payment time,
        // email, mobile and remark for the step that follows. When there is no user info, no
        // upload request is made.
        EventTracker.getInstance().track("up_load_img", TAG, "request", null, null);
        UserInfoDataBean userInfoDataBean = MyContext.instance.getUserInfo();
        UpLoadImgPresenter uploadPresenter = new UpLoadImgPresenter(new DropEditResultListener(this, orderNo, paymentTime, amount, contactMobile, remark, 0));
        if (userInfoDataBean != null) {
            // The upload target is the second service URL plus "ou/user/apply/uploadPanImg", and
            // the body is the compressed choosePicBytes.
            uploadPresenter.uploadPicUrl(this, MyContext.getServiceUrl2() + "ou/user/apply/uploadPanImg", choosePicBytes);
        }

    }

    private void clearFocus() {
    }

    private void createDrop(String orderNo, long paymentTime, String amount, String contactMobile, String remark, String payPic) {
        EventTracker.getInstance().track("create_ticket", TAG, "request", "orderNo:" + orderNo + ", contactEmail:" + amount + ", contactMobile:" + contactMobile, null);
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        // The map returned by u0_2.s then receives the remaining fields. contactEmail takes the
        // amount parameter, which carries the email text, and payPic takes the value handed in by
        // the caller.
        HashMap p = u0_2.s(MyContext.instance, "orderNo", orderNo);
        p.put("paymentTime", paymentTime);
        p.put("contactEmail", amount);
        p.put("contactMobile", contactMobile);
        p.put("remark", remark);
        p.put("payPic", payPic);
        // The result listener gets the order number, the email and the mobile again, separate from
        // the request map.
        transactionDataPresenter.createDepositDrop(p,
                new CreateTicketResultListener(this, orderNo, amount
                        , contactMobile, 0));
    }

    private void showPopupWindow() {
        // Returns early while the popup is showing, so repeated taps do not open a second popup on
        // top of it.
        if (popupWindow != null && popupWindow.isShowing()) return;
        EventTracker.getInstance().track("show_photo_dialog", "deposit_drop_edit", "loadStart", null, null);
        // The popup builds its own content from the layout id and is anchored to the activity's
        // decor view for showAtLocation.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_choose_photo)
                .setAnimationStyle(R.style.AnimUp)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new PhotoPopupViewInterface(this))
                .setOutsideTouchable(true)
                .create();
        // Shown at the bottom of the decor view, offset 50 px on the y axis.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 50);
        EventTracker.getInstance().track("show_photo_dialog", "deposit_drop_edit", "loadComplete", null, null);
    }


    private void showScreenShotDialog() {
        try {
            EventTracker.getInstance().track("show_screen_shot_dialog", "deposit_drop_edit", "loadStart", null, null);
            final UpiAppGuideDialog dialog = new UpiAppGuideDialog(this);
            int[] id;
            // Theme 1 uses the upiAppGuide image set and any other value uses upiAppGuideLight;
            // neither array is declared in this class.
            if(AppUtil.getThemeSetting()==1){
                id = upiAppGuide;
            }else{
                id = upiAppGuideLight;
            }
            dialog.initImg(id);

            dialog.show();
            EventTracker.getInstance().track("show_screen_shot_dialog", "deposit_drop_edit", "loadComplete", null, null);

        } catch (Exception e) {
            // The exception is printed and recorded in Crashlytics rather than thrown, so a
            // failing guide dialog leaves the page open.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void permissionGranted() {
        // A granted permission closes the photo popup if one has been created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 调接口获取示例图
     */
    public void reqExampleImgList() {
        // The response goes to TransactionDetailCallback, built with this activity and 4.
        // initDefaultExampleImg, initExampleList and initAppListAdapter are public, so code
        // outside the class can apply the example data.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.reqDropExampleImg(MyContext.getCommonParams(), new TransactionDetailCallback(this, 4));
    }


    /**
     * 使用默认的示例图
     */
    public void initDefaultExampleImg() {
        // Expects mCurrentDetailBean to be set, since getPayAppName is called on it directly. The
        // title falls back to the tv_other string, and the rejected grid is emptied.
        String appName = mCurrentDetailBean.getPayAppName();
        if (TextUtils.isEmpty(appName)) {
            appName = getString(R.string.tv_other);
        }
        binding.textTitle.setText(appName);
        initExampleImgWithNull();
        initErrorImgs(new ArrayList<>());
    }

    public void initExampleList(String appName) {
        // An empty example list and an empty app name both reset the page to the tv_other title,
        // the default image and an empty rejected grid.
        if (dropImgModelList == null || dropImgModelList.size() == 0) {
            selectAppName = getString(R.string.tv_other);
            binding.textTitle.setText(selectAppName);
            initExampleImgWithNull();
            initErrorImgs(new ArrayList<>());
            return;
        }
        if (TextUtils.isEmpty(appName)) {
            selectAppName = getString(R.string.tv_other);
            binding.textTitle.setText(selectAppName);
            initExampleImgWithNull();
            initErrorImgs(new ArrayList<>());
            return;
        }
        selectAppName = appName;
        binding.textTitle.setText(appName);
        // The match is an exact, case-sensitive comparison on payAppName, and the first match
        // wins. Its full-size lists replace the current ones, so the demo dialogs show the
        // selected app's images. initExampleImg is called directly here rather than posted.
        for (int i = 0; i < dropImgModelList.size(); i++) {
            if (appName.equals(dropImgModelList.get(i).getPayAppName())) {
                List<String> successSmallList = dropImgModelList.get(i).getSuccessSmallList(); //小图
                List<String> errorSmallList = dropImgModelList.get(i).getErrorSmalllist();
                maxBigRightList = dropImgModelList.get(i).getSuccessBigList();
                maxBigErrorList = dropImgModelList.get(i).getErrorBiglist();

                if (successSmallList != null && successSmallList.size() != 0) {
                    initExampleImg(successSmallList);
                } else {
                    //默认展示
                    initExampleImgWithNull();
                }
                initErrorImgs(errorSmallList);
                return;
            }
        }
        //没有匹配的app时默认展示
        initExampleImgWithNull();
        initErrorImgs(new ArrayList<>());
    }


    public void initAppListAdapter() {
        // A new adapter is built on every call over dropImgModelList, with 0 as the third argument
        // where the rejected grid uses 1. It is shown as a vertical list.
        appListAdapter = new DropItemAdapter(this, dropImgModelList, 0);
        binding.recyclerApps.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApps.setAdapter(appListAdapter);
        if (appListAdapter != null) {
            appListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {//相册返回
            if (data != null) {
                Uri uri = data.getData();
                dealUri(uri);
            }
        }
        if (requestCode == 3 && resultCode == RESULT_OK) { //拍照返回
            // The camera branch reads imageUri, which is not declared in this class, rather than
            // the returned intent.
            dealUri(imageUri);
        }
    }

    public void dealUri(Uri uri) {
        try {
            // A null uri returns before showLoading, so no overlay is left behind.
            if (uri == null) return;
            showLoading();
            if (accountDeletePresenter == null) {
                accountDeletePresenter = new AccountDeletePresenter(new TransactionCallback(2));
            }
            // The compressed result goes to DetailBitmapCallback, built with this activity;
            // setChoosePicBytes is the public way to store the bytes. Exceptions here are only
            // printed.
            accountDeletePresenter.zipBitmapSize(this, uri.toString(), new DetailBitmapCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelLoading() {
        // Both loading methods tie the overlay to layoutThird, which keeps showing and hiding
        // paired on the same view.
        cancelLoadingWithView(binding.layoutThird);
    }

    @Override
    public void showLoading() {
        showLoadingWithView(binding.layoutThird);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. isShouldHideInput and hideSoftInput are not declared in
        // this class. The event is always passed on to super, so the tap still reaches its target
        // after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected int mExtralSpace = 15;


    public void showAppList() {
        // Toggles the app list. When it is visible, the list and split line are hidden, the theme
        // background is restored and the arrow returns to 0 degrees. Otherwise they are shown with
        // the selected background and the arrow turned 180 degrees.
        if (binding.recyclerApps.getVisibility() == View.VISIBLE) {
            binding.recyclerApps.setVisibility(View.GONE);
            binding.splitLine.setVisibility(View.GONE);
            if(AppUtil.getThemeSetting()==1){
                binding.layoutFirst.setBackgroundResource(R.mipmap.example_app_bg);
            }else{
                binding.layoutFirst.setBackgroundResource(R.mipmap.example_app_bg_light);
            }
            binding.imageCall.setRotation(0);
        } else {
            binding.recyclerApps.setVisibility(View.VISIBLE);
            binding.splitLine.setVisibility(View.VISIBLE);
            binding.layoutFirst.setBackgroundResource(R.drawable.example_app_select_bg);
            binding.imageCall.setRotation(180);
        }
        if (appListAdapter != null) {
            appListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Tracks the event and finishes directly, without calling super.onBackPressed.
        EventTracker.getInstance().track("back", TAG, "click", null, null);
        finish();
    }

    /**
     * These static accessors give code outside the class access to the private binding, detail,
     * lists and popup, and to the private dialog and createDrop methods.
     */
    public static BaseOrderUploadBinding getBinding(DepositOrderDropDetailActivity activity) {
        return activity.binding;
    }

    public static RechargeOrderDetailDataBean getCurrentDetailBean(DepositOrderDropDetailActivity activity) {
        return activity.mCurrentDetailBean;
    }

    public static List<String> getMaxBigErrorList(DepositOrderDropDetailActivity activity) {
        return activity.maxBigErrorList;
    }

    public static CommonPopupWindow getPopupWindow(DepositOrderDropDetailActivity activity) {
        return activity.popupWindow;
    }

    public static void invokeShowImageViewDialog(DepositOrderDropDetailActivity activity, String url, int defaultResId) {
        activity.showImageViewDialog(url, defaultResId);
    }

    /**
     * Forwards to the private createDrop, which builds the request map and calls createDepositDrop
     * with the supplied payPic.
     */
    public static void createDrop(DepositOrderDropDetailActivity activity, String orderNo, long paymentTime, String amount, String contactMobile, String remark, String payPic) {
        activity.createDrop(orderNo, paymentTime, amount, contactMobile, remark, payPic);
    }

    /**
     * Stores the compressed image that isImageRight and submitInfo later read.
     */
    public static void setChoosePicBytes(DepositOrderDropDetailActivity activity, byte[] choosePicBytes) {
        activity.choosePicBytes = choosePicBytes;
    }
}
