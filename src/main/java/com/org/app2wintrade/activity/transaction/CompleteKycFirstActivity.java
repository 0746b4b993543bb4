/*
 * Runs a three-step KYC form that asks for a mobile number, then a full name, then an Aadhaar
 * number, showing one input at a time under a step indicator. On start it draws step 1 and asks
 * the presenter for the user's saved KYC info. When that info arrives it is cached in
 * userKycInfoBean and the current step is redrawn with any saved value prefilled. Tapping Next
 * checks only the current step's input and sends all three fields to the presenter; inputStep
 * moves forward only when the update result reports code type 1. After step 3 the cached info is
 * published to MyContext and the screen closes through onBack(false), where the source extra and
 * isComplete decide how it closes.
 */
package com.org.app2wintrade.activity.transaction;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import analytics.AnalyticsTracker;
import app.binding.CompleteKycFirstBinding;
import tracking.EventTracker;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.UpdateKycSuccessBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.KycVerificationPresenter;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener for Next, Previous and both title-bar back views, and as the
 * presenter's result listener, so every request and every answer goes through this one instance
 * and its kycVerificationPresenter.
 */
public class CompleteKycFirstActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener, View.OnClickListener {

    private CompleteKycFirstBinding binding;
    /**
     * Set to true only when the fetched KYC info reports its first level as filled; nothing shown
     * resets it after initData, and while true onBack just returns result -1 without the event or
     * toast handling.
     */
    private boolean isComplete = false;
    /**
     * Current step: 1 is mobile, 2 is full name, 3 is Aadhaar. checkProgressStatus draws only
     * these three values, Previous lowers it and a successful update raises it.
     */
    private int inputStep;
    /**
     * Last KYC info from the server, null until the requestKycInfo answer arrives; successful
     * updates write the submitted field back into it so that returning to a step prefills the new
     * value.
     */
    private UserKycInfoBean userKycInfoBean;
    private KycVerificationPresenter kycVerificationPresenter;

    /**
     * Values read from the inputs when Next passes the checks; updateUserKycInfoFirst sends them,
     * and a successful update copies the current step's value into the cached info.
     */
    private String aadhaarNumber;
    private String mobileNumber;
    private String fullName;
    /**
     * Intent extra naming the caller; onBack handles depositSuccess and tradeFragment differently
     * from any other value, including null.
     */
    private String source;
    /**
     * Applied only to upperCaseInput, which checkProgressStatus hides in every step.
     */
    InputFilter upperCaseInputFilter = new UpperCaseInputFilter(0);
    public static final String TAG = "kycBasic";

    @Override
    public int layoutResID() {
        return R.layout.activity_complete_kyc_first;
    }

    /**
     * On each ACTION_DOWN, asks the base class whether this touch should dismiss the focused
     * view's keyboard and hides it if so; the event is always passed on to super afterwards, so
     * normal touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first, because showLoading, cancelLoading and checkProgressStatus all read
        // binding.
        binding = (CompleteKycFirstBinding) baseBinding;
        EventTracker.trackEvent("kyc", TAG, "loadStart", null, null);
        isComplete=false;
        source = getIntent().getStringExtra("source");
        inputStep = 1;
        // The length filters cap the mobile at 10 characters and the Aadhaar at 12, so the
        // minimum-length checks in onClick in effect require exactly 10 and exactly 12.
        binding.inputMobile.setCondition(2,new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.inputAadhaar.setCondition(2,new InputFilter[]{new InputFilter.LengthFilter(12)});
        // setFilters replaces the edit text's filter list, so the upper-case filter and the
        // 10-character cap are the only filters left on it.
        binding.upperCaseInput.getInputEdt().setFilters(new InputFilter[]{upperCaseInputFilter, new InputFilter.LengthFilter(10)});
        binding.inputFullName.getInputEdt().setMaxLines(1);
        binding.inputFullName.getInputEdt().setSingleLine(true);

        int resvalue = getResources().getColor(R.color.white);
        int textHintColor = getResources().getColor(com.org.viewlibrary.R.color.color6F7EA6);
        // theme 2 uses its own text and hint colors
        if (AppUtil.getThemeSetting() == 2) {
            resvalue = getResources().getColor(R.color.color_333333);
            textHintColor = getResources().getColor(R.color.color_8CA4B7);
        }
        binding.inputFullName.setEditTextColor(resvalue, textHintColor);
        binding.inputMobile.setEditTextColor(resvalue, textHintColor);
        binding.inputAadhaar.setEditTextColor(resvalue, textHintColor);
        binding.upperCaseInput.setEditTextColor(resvalue, textHintColor);
        // This watcher, built with this activity and 1, is added alongside the text-change handler
        // that initListener sets on the same input.
        binding.upperCaseInput.getInputEdt().addTextChangedListener(new SwitchableTextWatcher(this, 1));
        // Draws step 1 before any KYC info exists, so nothing is prefilled yet; the
        // UserKycInfoBean answer calls checkProgressStatus again to prefill.
        checkProgressStatus();
        // The presenter is created before the first request; checkPresenter would also create it
        // on demand if it were missing.
        kycVerificationPresenter = new KycVerificationPresenter(this);
        requestKycInfo();

        binding.tvNext.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("Personal Detail");
        binding.tvPrevious.setOnClickListener(this);
        binding.titleBar.viewBack.setOnClickListener(this);
        binding.titleBar.viewBackText.setOnClickListener(this);
        initComboTouchEffects(binding.titleBar.viewBack, binding.titleBar.viewBackText);

        initListener();
        EventTracker.trackEvent("kyc", TAG, "loadComplete", null, null);

    }

    /**
     * Wires focus and text-change handlers to the four inputs, each handler built with this
     * activity; it returns without doing anything if initData has not set binding yet.
     */
    private void initListener() {
        if (null == binding) {
            return;
        }
        KycFocusChangeListener itemTextListener = new KycFocusChangeListener(this);
        binding.inputMobile.setOnFocusChangeEvent(itemTextListener);
        binding.inputMobile.setOnEditTextChange(new CompleteKycFirstInputWatcher(this));
        binding.inputFullName.setOnEditTextChange(new CompleteKycFirstClearWatcher(this));
        binding.inputAadhaar.setOnEditTextChange(new CompleteKycFirstHideWatcher(this));
        binding.upperCaseInput.setOnEditTextChange(new CompleteKycFirstTextWatcher(this));
    }

    @Override
    public void onBackPressed() {
        // onBack(true) runs before the default back handling, so the result it sets reaches the
        // caller. It tracks the click and may start home.
        onBack(true);
        super.onBackPressed();
    }
    /**
     * Closes the screen in one of three ways, checked in order: a depositSuccess source starts
     * HomeFragmentActivity as a new task with tab_position 2; otherwise a completed KYC returns
     * result -1; otherwise it also returns result -1, but first posts an event for a tradeFragment
     * source or schedules a toast. isBackPressed is true for the back key and the title-bar back
     * views, where the event code is 20002, and false after the last step succeeds, where it is
     * 20003.
     */
    public void onBack(boolean isBackPressed) {
        if (isBackPressed) {
            EventTracker.trackEvent("back", TAG, "click", null, null);
            if (!TextUtils.isEmpty(source) && "depositSuccess".equals(source)) {
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 2);
                startNewTaskActivity(HomeFragmentActivity.class, bundle);
                EventBus.getDefault().post(new EventResultController<>(20002));
                finish();
            } else if (isComplete) {
                // -1 is Activity.RESULT_OK, so the caller sees the same result code from every
                // branch that sets one.
                setResult(-1, new Intent());
                finish();
            } else {
                if ("tradeFragment".equals(source)) {
                    EventBus.getDefault().post(new EventResultController<>(20002));
                } else {
                    // The toast runnable is posted on this thread's looper and runs 500 ms later,
                    // after finish() below; it gets 0 here and 1 on the completion path.
                    new Handler().postDelayed(new CompleteKycFirstToastRunnable(this, 0), 500);
                }
                setResult(-1, new Intent());
                finish();
            }
        } else {
            EventTracker.trackEvent("complete_kyc", TAG, "response", null, null);
            if (!TextUtils.isEmpty(source) && "depositSuccess".equals(source)) {
                // Logs the source with the event before the screen switches to home.
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                String string = "source：" + source;
                tracker.getClass();
                AnalyticsTracker.logEvent("intent_to_main", TAG, "response", string, null);
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 2);
                startNewTaskActivity(HomeFragmentActivity.class, bundle);
                finish();
                EventBus.getDefault().post(new EventResultController<>(20003));
            } else if (isComplete) {
                setResult(-1, new Intent());
                finish();
            } else {
                if ("tradeFragment".equals(source)) {
                    EventBus.getDefault().post(new EventResultController<>(20003));
                }
                // Unlike the back path, the toast is scheduled even for a tradeFragment source,
                // right after the 20003 event is posted.
                new Handler().postDelayed(new CompleteKycFirstToastRunnable(this, 1), 500);
                setResult(-1, new Intent());
                finish();
            }
        }
    }

    /**
     * Redraws the whole form for inputStep. The current step's badge uses the in-progress
     * drawable, earlier badges the complete drawable and later ones the waiting drawable, and only
     * the current step's input is visible. Any other inputStep value only clears focus. Prefilling
     * reads userKycInfoBean.getKycInfo(), so it happens only after the info request has answered.
     */
    public void checkProgressStatus() {
        // Focus is cleared on the three step inputs before any of them is hidden or shown.
        binding.inputMobile.clearFocus();
        binding.inputFullName.clearFocus();
        binding.inputAadhaar.clearFocus();
        if (inputStep == 1) {
            binding.tvStepOne.setBackgroundResource(R.drawable.icon_kyc_progress_ing);
            binding.tvStepTwo.setBackgroundResource(R.drawable.icon_kyc_progress_wait);
            binding.tvStepThree.setBackgroundResource(R.drawable.icon_kyc_progress_wait);
            binding.tvStepOne.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStepTwo.setTextColor(ContextCompat.getColor(this, R.color.color_707EA6));
            binding.tvStepThree.setTextColor(ContextCompat.getColor(this, R.color.color_707EA6));
            binding.tvStepTitle.setText(getResources().getString(R.string.tv_start_your_mobile));
            binding.progressLineOne.setSelected(false);
            binding.progressLineTwo.setSelected(false);
            // Previous is hidden on step 1, and onClick also ignores it there.
            binding.layoutPrevious.setVisibility(View.GONE);
            binding.tvPrevious.setVisibility(View.GONE);

            binding.inputMobile.setVisibility(View.VISIBLE);
            binding.inputFullName.setVisibility(View.GONE);
            binding.inputAadhaar.setVisibility(View.GONE);
            binding.upperCaseInput.setVisibility(View.GONE);
            binding.upperCaseInput.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // Only a non-empty saved mobile overwrites the input, so a number typed before the
            // info arrived is kept when the server has none.
            if (userKycInfoBean != null) {
                String mobileStr = userKycInfoBean.getKycInfo().getMobile();
                if (!TextUtils.isEmpty(mobileStr)) {
                    binding.inputMobile.setText(mobileStr);
                    binding.inputMobile.showHeard(true);
                }
            }
            binding.tvNext.setText(getResources().getString(R.string.tv_next));

        }
        if (inputStep == 2) {
            binding.tvStepOne.setBackgroundResource(R.drawable.icon_kyc_progress_complete);
            binding.tvStepTwo.setBackgroundResource(R.drawable.icon_kyc_progress_ing);
            binding.tvStepThree.setBackgroundResource(R.drawable.icon_kyc_progress_wait);
            binding.tvStepOne.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStepTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStepThree.setTextColor(ContextCompat.getColor(this, R.color.color_707EA6));
            binding.tvStepTitle.setText(getResources().getString(R.string.tv_set_full_name));
            binding.progressLineOne.setSelected(true);
            binding.progressLineTwo.setSelected(false);
            binding.tvPrevious.setVisibility(View.VISIBLE);
            binding.layoutPrevious.setVisibility(View.VISIBLE);
            binding.inputFullName.setVisibility(View.VISIBLE);
            binding.inputMobile.setVisibility(View.GONE);
            binding.inputAadhaar.setVisibility(View.GONE);
            binding.upperCaseInput.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (userKycInfoBean != null) {
                String fullName = userKycInfoBean.getKycInfo().getName();
                if (!TextUtils.isEmpty(fullName)) {
                    binding.inputFullName.setText(fullName);
                }
            }
            binding.tvNext.setText(getResources().getString(R.string.tv_next));
        }
        if (inputStep == 3) {
            binding.tvStepOne.setBackgroundResource(R.drawable.icon_kyc_progress_complete);
            binding.tvStepTwo.setBackgroundResource(R.drawable.icon_kyc_progress_complete);
            binding.tvStepThree.setBackgroundResource(R.drawable.icon_kyc_progress_ing);
            binding.tvStepOne.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStepTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStepThree.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStepTitle.setText(getResources().getString(R.string.tv_set_your_aadhaar));
            binding.progressLineOne.setSelected(true);
            binding.progressLineTwo.setSelected(true);
            binding.layoutPrevious.setVisibility(View.VISIBLE);
            binding.tvPrevious.setVisibility(View.VISIBLE);
            binding.inputAadhaar.setVisibility(View.VISIBLE);
            binding.inputFullName.setVisibility(View.GONE);
            binding.inputMobile.setVisibility(View.GONE);
            binding.upperCaseInput.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (userKycInfoBean != null) {
                String aadHeadNumber = userKycInfoBean.getKycInfo().getAadHeadNumber();
                if (!TextUtils.isEmpty(aadHeadNumber)) {
                    binding.inputAadhaar.setText(aadHeadNumber);
                }
            }
            // The last step relabels Next as complete, but onClick handles it the same way; only
            // the later successful update closes the screen.
            binding.tvNext.setText(getResources().getString(R.string.tv_Complete));
        }
    }

    /**
     * Accepts only ASCII letters and spaces, 1 to 999 characters, and the whole string must match.
     * For example "Ravi Kumar" passes, "O'Neil" and "José" fail, and a name made only of spaces
     * passes.
     */
    public boolean isValidName(String name) {
        String namePatternStr = "^([a-zA-Z\\ ]{1,999})";
        Pattern pattern = Pattern.compile(namePatternStr);
        return Pattern.matches(pattern.pattern(), name);
    }

    @Override
    public void onClick(View v) {
        // A second tap inside ButtonUtils' fast-click window is dropped; every exit path still
        // reports the click to ThinkingData.
        if (v.getId() == R.id.tv_next) {
            if (ButtonUtils.isFastDoubleClick(R.id.tv_next)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String string = "inputStep=" + inputStep;
            tracker.getClass();
            AnalyticsTracker.logEvent("tv_next", TAG, "click", string, null);
            // Each failed check shows its message in tvError, sets the input to status 1, logs the
            // reason and returns without sending a request.
            if (inputStep == 1) {
                mobileNumber = binding.inputMobile.getText().toString();
                if (TextUtils.isEmpty(mobileNumber)) {

                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_mobile_empty));
                    binding.inputMobile.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "mobile is empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (mobileNumber.length() < 10) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_mobile_error));
                    binding.inputMobile.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "mobile length <10", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (!(mobileNumber.startsWith("6") || mobileNumber.startsWith("7") || mobileNumber.startsWith("8") || mobileNumber.startsWith("9"))) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_mobile_error));
                    binding.inputMobile.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "mobile is not valid", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The checks passed, so the update is sent; inputStep stays at 1 until the success
                // callback moves it forward.
                updateUserKycInfoFirst();
            }
            if (inputStep == 2) {
                fullName = binding.inputFullName.getText().toString();
                if (TextUtils.isEmpty(fullName)) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_full_name_empty));
                    binding.inputFullName.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "fullName is empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (!isValidName(fullName)) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_full_name_error));
                    binding.inputFullName.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "fullName is not valid", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                updateUserKycInfoFirst();
            }
            if (inputStep == 3) {
                aadhaarNumber = binding.inputAadhaar.getText().toString();
                if (TextUtils.isEmpty(aadhaarNumber)) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_aadhaar_number_empty));
                    binding.inputAadhaar.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "aadhaarNumber is empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (aadhaarNumber.length() < 12) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_aadhaar_number_error));
                    binding.inputAadhaar.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "aadhaarNumber length <12", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (aadhaarNumber.startsWith("0") || aadhaarNumber.startsWith("1")) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getResources().getString(R.string.tv_aadhaar_number_error));
                    binding.inputAadhaar.setInputStatus(1);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("send_request", TAG, "click", "aadhaarNumber is not valid", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                updateUserKycInfoFirst();
            }

        } else if (v.getId() == R.id.tv_previous) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String string = "click previous,inputStep=" + inputStep;
            tracker.getClass();
            AnalyticsTracker.logEvent("kyc", TAG, "click", string, null);
            // Going back sends no request. The step is lowered and redrawn, and the earlier input
            // shows the saved value from the cached info if there is one.
            if (inputStep == 1) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else {
                inputStep -= 1;
                checkProgressStatus();
            }

        } else if (v.getId() == R.id.view_back || v.getId() == R.id.view_back_text) {
            // The title-bar back views take the same path as the back key, but without the default
            // back handling that follows it there.
            onBack(true);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Creates the presenter only if it is missing, so requestKycInfo and updateUserKycInfoFirst
     * always have one to call.
     */
    public void checkPresenter() {
        if (kycVerificationPresenter == null) {
            kycVerificationPresenter = new KycVerificationPresenter(this);
        }
    }

    /**
     * Shows the loading view and requests the saved KYC info with the common params; the answer
     * comes back as a UserKycInfoBean in onDataResultSuccess, or through onDataResultFailure.
     */
    public void requestKycInfo() {
        showLoading();
        checkPresenter();
        HashMap map = MyContext.instance.getCommonParams();
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        String string = "inputStep=" + inputStep;
        tracker.getClass();
        AnalyticsTracker.logEvent("kyc_info", TAG, "request", string, null);
        kycVerificationPresenter.requestKycInfo(map);
    }

    /**
     * Sends the whole first-level record on every step. The name typed at step 2 is used once
     * inputStep is at least 2, and the Aadhaar typed at step 3 is used at step 3. Fields for steps
     * not reached yet come from the cached info, or an empty string when it has no value or is not
     * loaded. For example, at step 1 with a saved name Asha and no saved Aadhaar, the map gets the
     * entered mobile, name Asha and an empty aadHeadNumber.
     */
    public void updateUserKycInfoFirst() {
        showLoading();
        checkPresenter();
        HashMap map = MyContext.instance.getCommonParams();
        // mobileNumber is already set here, because inputStep starts at 1 and steps 2 and 3 are
        // reached only after step 1's Next has read the input; the same holds for fullName at step
        // 3.
        map.put("mobile", mobileNumber);
        if (inputStep >= 2) {
            map.put("name", fullName);
        } else {
            String name="";
            if (null!=userKycInfoBean&&null!=userKycInfoBean.getKycInfo()){
                name = userKycInfoBean.getKycInfo().getName();
            }
            if (!TextUtils.isEmpty(name)){
                map.put("name", name);
            }else {
                map.put("name", "");
            }

        }
        if (inputStep >= 3) {
            map.put("aadHeadNumber", aadhaarNumber);
        } else {
            String aadhaarNumber="";
            if (null!=userKycInfoBean&&null!=userKycInfoBean.getKycInfo()){
                 aadhaarNumber = userKycInfoBean.getKycInfo().getAadHeadNumber();
            }
            if (!TextUtils.isEmpty(aadhaarNumber)){
                map.put("aadHeadNumber",  aadhaarNumber);
            }else {
                map.put("aadHeadNumber","");
            }
        }
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        String string = "inputStep=:" + inputStep;
        tracker.getClass();
        AnalyticsTracker.logEvent("update_basic", TAG, "request", string, null);
        kycVerificationPresenter.updateKycInfoFirst(map);

    }

    @Override
    public <T> void onDataResultSuccess(T data) {
        if (data instanceof UpdateKycSuccessBean) {
            EventTracker.trackEvent("update_kyc", TAG, "response", null, null);
            cancelLoading();
            if (((UpdateKycSuccessBean) data).getCodeType() == 1) {
                // If the info request has not answered yet, the submitted value is not cached, so
                // a later redraw cannot prefill it from the cache.
                if (userKycInfoBean!=null){
                    if (inputStep==1){
                        userKycInfoBean.getKycInfo().setMobile(mobileNumber);
                    }else if (inputStep==2){
                        userKycInfoBean.getKycInfo().setName(fullName);
                    }else if (inputStep==3){
                        userKycInfoBean.getKycInfo().setAadHeadNumber(aadhaarNumber);
                    }
                }
                // Steps 1 and 2 move forward and redraw; after step 3 the updated info is
                // published to MyContext before onBack(false) closes the screen.
                if (inputStep < 3) {
                    inputStep += 1;
                    checkProgressStatus();
                } else {
                    MyContext.instance.userKycInfo=userKycInfoBean;
                    onBack(false);
                }
            }
        }
        // For the info answer, the info is cached and published, the screen is marked complete
        // when levelOneIsEmpty() is false, and the current step is redrawn so that saved values
        // are prefilled.
        if (data instanceof UserKycInfoBean) {
            cancelLoading();
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.getClass();
            AnalyticsTracker.logEvent("kyc_info", TAG, "response", null, null);
            userKycInfoBean = (UserKycInfoBean) data;
            MyContext.instance.userKycInfo=userKycInfoBean;
            if (userKycInfoBean!=null&&!userKycInfoBean.levelOneIsEmpty()){
              isComplete=true;
            }
            checkProgressStatus();
        }
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        cancelLoading();
        if (data instanceof BaseFailureBean) {
            BaseFailureBean responseBean = (BaseFailureBean) data;
            cancelLoading();
            String errorMsg = getResources().getString(R.string.tv_net_error);
            if (responseBean.getCodeType() == 1) {
                errorMsg = responseBean.getMessage();
            }
            AnalyticsTracker.getInstance().getClass();
            AnalyticsTracker.logEvent("complete_kyc", TAG, "response" + "errorMsg:" + errorMsg, null, null);
            MyContext.instance.showToastMessage(errorMsg, false);
        }
    }

    @Override
    public void showLoading() {
        showLoadingWithView(binding.loadingView);
    }

    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.loadingView);
    }

    /**
     * Gives code that holds a reference to the activity access to its private binding.
     */
    public static CompleteKycFirstBinding getBinding(CompleteKycFirstActivity activity) {
        return activity.binding;
    }
}
