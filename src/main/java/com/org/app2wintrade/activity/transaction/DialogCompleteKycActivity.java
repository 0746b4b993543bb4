/*
 * Runs a four-step KYC form (mobile number, full name, Aadhaar number, then PAN number with a card
 * image) inside one activity, with inputStep choosing which input and progress state
 * checkProgressStatus shows. onClick checks the current step's input and sends it through
 * KycVerificationPresenter; onDataResultSuccess then advances the step, or on the PAN response
 * stores the result in MyContext and finishes with RESULT_OK. The card image goes from the popup
 * through a permission check to the picker or camera, then onActivityResult, then dealUri for
 * compression, and the bytes are uploaded before the PAN update. initData must run first, since it
 * assigns binding, the starting step, the presenter and the permission list that the rest reads.
 */
package com.org.app2wintrade.activity.transaction;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import analytics.AnalyticsTracker;
import app.binding.KycFormBaseBinding;
import androidx.core.content.ContextCompat;
import compat.PermissionCompat;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import storage.StorageStateHelper;
import tracking.EventTracker;
import app.ui.PermissionRequester;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.PermissonUDialog;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.UpdateKycSuccessBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.KycVerificationPresenter;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.commonrequestlibrary.presenter.user.UpLoadImgPresenter;
import com.org.commonrequestlibrary.util.GLoader;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.CommonPopupWindow;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogCompleteKycActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener, View.OnClickListener {

    /**
     * Created in initData and again lazily by checkPresenter; because this activity is passed as
     * its listener, its responses come back through onDataResultSuccess and onDataResultFailure
     * below.
     */
    private KycVerificationPresenter kycVerificationPresenter;

    /**
     * Server snapshot of the user's KYC record, null until the requestKycInfo response arrives. It
     * prefills inputs, supplies fields not entered in this session, and lets step 4 reuse an image
     * already on record.
     */
    private UserKycInfoBean userKycInfoBean;

    /**
     * Filled from the inputs when a step is checked in onClick; panImg is set either from the
     * stored record's data URL or through setPanImg.
     */
    private String mobileNumber, fullName, aadhaarNumber, panImg, panNum;

    private KycFormBaseBinding binding;//inflate binding
    /**
     * Built with the argument 2 as it stands and applied to the PAN input in initData, ahead of a
     * 10-character length filter.
     */
    InputFilter upperCaseInputFilter = new UpperCaseInputFilter(2);

    /**
     * Compressed image bytes, set through setChoosePicBytes; null or empty means no new image was
     * picked, so step 4 falls back to the image already on record.
     */
    private byte[] choosePicBytes;

    AccountDeletePresenter accountDeletePresenter;
    /**
     * Request codes passed to permissionGranted and permissionDenied, kept apart from the RC_
     * codes that onActivityResult compares against.
     */
    public static final int REQUEST_PHOTO_CODE = 1000;
    public static final int REQUEST_CAMERA_CODE = 1001;
    private CommonPopupWindow popupWindow;

    /**
     * Current form step, 1 to 4. initData sets it to 1, the previous button lowers it (never below
     * 1), and it rises only after a codeType 1 success response.
     */
    private int inputStep;

    /**
     * Request codes for startActivityForResult; onActivityResult matches them to tell a picked
     * image from a camera capture.
     */
    public static final int RC_CHOOSE_PHOTO = 2;

    public static final int RC_OPEN_CARMERA = 3;

    private PermissionRequester permissionUtil;
    public static final String TAG = "kycAll";


    /**
     * Evaluated once when the activity object is built; selects the MediaStore path over the file
     * path in getOutputMediaFileUri.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Assigned in initData: CAMERA alone on API 33 and above, otherwise CAMERA plus external
     * storage read and write. checkCameraPermission and isNeedShowSettingDialog both read it, so
     * they need initData to have run.
     */
    private String[] permissions;
    private PermissonUDialog permissonDialog;
    String source;

    //选择图片
    private void choosePhoto() {
        // ACTION_PICK over the external images collection; the chosen image arrives in
        // onActivityResult under RC_CHOOSE_PHOTO. If launching throws, for example with no app to
        // handle the intent, the failure is tracked and a toast is shown instead.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
            AnalyticsTracker.getInstance().trackEvent("choose_pic", TAG, "click", null, null);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("choose_pic", TAG, "click", e.getLocalizedMessage(), null);
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_find_photo), false);
        }
    }



    /**
     * Returns early while binding is null, so it has to run after initData assigns binding. The
     * mobile input gets a focus listener and a text listener; the other three inputs get a text
     * listener each.
     */
    private void initListener() {
        if (binding == null) {
            return;
        }

        DialogCompleteKycFocusListener focusListener = new DialogCompleteKycFocusListener(this);
        binding.mobileInput.setOnFocusChangeEvent(focusListener);

        binding.mobileInput.setOnEditTextChange(new DialogCompleteKycTextListener(this));
        binding.nameInput.setOnEditTextChange(new KycInputWatcherOne(this));

        binding.aadhaarInput.setOnEditTextChange(new KycInputWatcherTwo(this));
        binding.panInput.setOnEditTextChange(new KycInputWatcherThree(this));

    }

    /**
     * Output URI handed to the camera app; onActivityResult reads it back from here for
     * RC_OPEN_CARMERA rather than from the result intent.
     */
    private Uri imageUri;

    /**
     * 打开拍照Activity
     */
    public void toCamera() {
        try {
            // The output URI comes from getOutputMediaFileUri, and the write-grant flag lets the
            // camera app write to a content URI this app owns.
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageUri = getOutputMediaFileUri(this);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//将拍取的照片保存到指定URI
            // 版本适配，信任该uri
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(captureIntent, RC_OPEN_CARMERA);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("open_camera", TAG, "click", e.getLocalizedMessage(), null);
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_camera), false);
        }
    }

    /**
     * 拍照
     */
    public Uri getOutputMediaFileUri(Context context) {
        // Android Q 及以上通过 ContentResolver 创建图片 Uri
        if (isAndroidQ) {
            // On Q and above this creates a new MediaStore row on each call and also stores it in
            // imageUri, which toCamera then assigns again with the same value.
            imageUri = createImageUri();
            return imageUri;
        } else {
            File file = null;
            try {
                // Before Q the photo goes to a fixed path, Pictures/temp.jpg under the external
                // storage root, so each capture replaces the previous one. null is returned when
                // the root directory is missing and cannot be created.
                File fileDir = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath());
                if (!fileDir.exists()) {
                    if (!fileDir.mkdirs()) {
                        return null;
                    }
                }
                file = new File(fileDir.getPath() + File.separator + "Pictures/"
                        + "temp" + ".jpg");
                String filePath = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Uri imageFileUri ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                // The authority is the package name plus ".fileProvider", which has to match a
                // provider declared for this app for getUriForFile to resolve the file.
                imageFileUri = FileProvider.getUriForFile(context, context.getApplicationContext()
                        .getPackageName() + ".fileProvider", file);
            } else {//否则使用Uri.fromFile(file)方法获取Uri
                imageFileUri = Uri.fromFile(file);
            }
            return imageFileUri;
        }

    }


    /**
     * Builds a file in the app-specific Pictures directory, named by the yyyyMMdd_HHmmss pattern
     * (15 characters, no extension). null is returned when the storage state for that file is not
     * MEDIA_MOUNTED.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(new Date());
        File mediaStorageDir = this.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);//外部缓存
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }

        File file = new File(mediaStorageDir, timeStamp);
        //判断存储卡是否可以用，可用进行存储
        String state = StorageStateHelper.getStorageState(file);
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        return file;
    }

    /**
     * 创建图片地址uri,用于保存拍照后的照片
     */
    private Uri createImageUri() {
        // Inserts an empty row into the external images collection when external storage is
        // mounted, and into the internal collection otherwise; the insert's URI becomes the
        // camera's output target.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private void showPopupWindow() {
        // A new popup is built only when none exists or the current one is no longer showing,
        // which stops repeated taps from stacking popups.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // This inflated view serves only as the anchor for showAtLocation; the builder
            // inflates its own copy from the same layout id.
            View contentView = View.inflate(this, LayoutIds.popup_take_photo, null);
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(LayoutIds.popup_take_photo)
                    .setAnimationStyle(StyleIds.AnimUp)
                    .setBackGroundLevel(0.5f)
                    .setViewOnclickListener(new KycPopupViewInterface(this))
                    .setOutsideTouchable(true)
                    .create();
            // Shown at the bottom of the window, 50 pixels up, with the background dimmed to level
            // 0.5; clicks inside go to KycPopupViewInterface.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        EventTracker.track("kyc", TAG, "loadStart", null, null);
        // Must come first, because every later statement and helper reaches the views through
        // binding.
        binding = (KycFormBaseBinding) baseBinding;
        binding.panLayout.setVisibility(View.GONE);
        // The step is set before the first checkProgressStatus, so the form opens on the mobile
        // input, before any server data has been loaded.
        inputStep = 1;
        // These length caps, 10 for mobile, 12 for Aadhaar and 10 for PAN, are what the length
        // checks in onClick compare against, so a passing input has exactly that length.
        binding.mobileInput.setCondition(InputType.TYPE_CLASS_NUMBER, new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.aadhaarInput.setCondition(InputType.TYPE_CLASS_NUMBER, new InputFilter[]{new InputFilter.LengthFilter(12)});
        binding.panInput.getInputEdt().setFilters(new InputFilter[]{upperCaseInputFilter, new InputFilter.LengthFilter(10)});//设置 大写
        binding.nameInput.getInputEdt().setMaxLines(1);//避免换行
        binding.nameInput.getInputEdt().setSingleLine(true);
        binding.panInput.getInputEdt().addTextChangedListener(new SwitchableTextWatcher(this, 3));

        // Renders step 1 right away; once requestKycInfo's UserKycInfoBean response arrives,
        // onDataResultSuccess renders again to prefill from the server data.
        checkProgressStatus();

        // The presenter has to exist before requestKycInfo; checkPresenter would otherwise create
        // it lazily.
        kycVerificationPresenter = new KycVerificationPresenter(this);

        requestKycInfo();

        binding.nextButton.setOnClickListener(this);
        binding.titleBar.rightCompleteText.setText("Personal Detail");
        binding.previousButton.setOnClickListener(this);
        binding.titleBar.titleText.setOnClickListener(this);
        binding.titleBar.rightIcon.setOnClickListener(this);
        binding.panImageView.setOnClickListener(this);

        initComboTouchEffects(binding.titleBar.titleText, binding.titleBar.rightIcon);



        initListener();

        // TIRAMISU is API 33. From that level on, only CAMERA is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        EventTracker.track("kyc", TAG, "loadComplete", null, null);
    }


    //检查权限
    public void checkCameraPermission() {
        // The requester is created once and reused; grant results come back through
        // onRequestPermissionsResult, which forwards to it.
        if (permissionUtil == null) {
            // 创建一个权限申请工具类的实例, 并设置申请结果回调.
            permissionUtil = new PermissionRequester(new KycActivityResultListener(this));
        }
        permissionUtil.requestPermissions(this, permissions);
    }

    public void checkPhotoPermission() {
        // No runtime request is made for the gallery; it goes straight to the granted path under
        // REQUEST_PHOTO_CODE.
        permissionGranted("", REQUEST_PHOTO_CODE);
    }


    /**
     * Guards the request methods, which can run before initData or after the field was cleared.
     */
    public void checkPresenter() {
        if (kycVerificationPresenter == null) {
            kycVerificationPresenter = new KycVerificationPresenter(this);
        }
    }


    /**
     * 检验当前步骤
     */
    public void checkProgressStatus() {
        // Focus is cleared first so that focus listeners on inputs about to be hidden do not stay
        // active across the step change.
        binding.mobileInput.clearFocus();
        binding.nameInput.clearFocus();
        binding.aadhaarInput.clearFocus();
        // Each step block follows the same pattern: indicators before the current step show
        // complete, the current one shows in progress and later ones wait; dot k is selected when
        // the step is greater than k. At step 3, for example, step1 and step2 indicators are
        // complete, step3 is in progress, and dot1 and dot2 are selected. A step outside 1 to 4
        // changes nothing.
        if (inputStep == 1) {
            //第一步
            binding.step1Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_ing);
            binding.step2Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_wait);
            binding.step3Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_wait);
            binding.step4Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_wait);

            binding.step1Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step2Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.color_707EA6));
            binding.step3Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.color_707EA6));
            binding.step4Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.color_707EA6));

            binding.stepTitleText.setText(getResources().getString(AppStrings.tv_start_your_mobile));

            binding.dot1.setSelected(false);
            binding.dot2.setSelected(false);
            binding.dot3.setSelected(false);

            binding.connector1.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.GONE);
            binding.mobileInput.setVisibility(View.VISIBLE);
            binding.nameInput.setVisibility(View.GONE);
            binding.aadhaarInput.setVisibility(View.GONE);
            binding.panInput.setVisibility(View.GONE);

            binding.panInput.setVisibility(View.GONE);
            binding.panLayout.setVisibility(View.GONE);
            binding.nextLayout.setVisibility(View.VISIBLE);
            //回显手机号
            if (userKycInfoBean != null) {
                String mobile = userKycInfoBean.getKycInfo().getMobile();
                if (!TextUtils.isEmpty(mobile)) {
                    binding.mobileInput.setText(mobile);
                    binding.mobileInput.showHeard(true);
                }
            }
            binding.nextButton.setText(getResources().getString(AppStrings.tv_next));
        }

        if (inputStep == 2) {
            //第二步
            binding.step1Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_complete);
            binding.step2Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_ing);
            binding.step3Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_wait);
            binding.step4Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_wait);


            binding.step1Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step2Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step3Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.color_707EA6));
            binding.step4Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.color_707EA6));

            binding.stepTitleText.setText(getResources().getString(AppStrings.tv_set_full_name));

            binding.dot1.setSelected(true);
            binding.dot2.setSelected(false);
            binding.dot3.setSelected(false);

            binding.previousButton.setVisibility(View.VISIBLE);
            binding.connector1.setVisibility(View.VISIBLE);
            binding.nameInput.setVisibility(View.VISIBLE);
            binding.mobileInput.setVisibility(View.GONE);
            binding.aadhaarInput.setVisibility(View.GONE);
            binding.panLayout.setVisibility(View.GONE);
            binding.panInput.setVisibility(View.GONE);
            binding.nextLayout.setVisibility(View.VISIBLE);

            if (userKycInfoBean != null) {
                String name = userKycInfoBean.getKycInfo().getName();
                if (!TextUtils.isEmpty(name)) {
                    binding.nameInput.setText(name);
                }
            }
            binding.nextButton.setText(getResources().getString(AppStrings.tv_next));

        }


        if (inputStep == 3) {
            //第三步
            binding.step1Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_complete);
            binding.step2Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_complete);
            binding.step3Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_ing);
            binding.step4Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_wait);


            binding.step1Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step2Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step3Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step4Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.color_707EA6));

            binding.stepTitleText.setText(getResources().getString(AppStrings.tv_set_your_aadhaar));

            binding.dot1.setSelected(true);
            binding.dot2.setSelected(true);
            binding.dot3.setSelected(false);

            binding.connector1.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.aadhaarInput.setVisibility(View.VISIBLE);
            binding.nameInput.setVisibility(View.GONE);
            binding.mobileInput.setVisibility(View.GONE);
            binding.panInput.setVisibility(View.GONE);
            binding.panLayout.setVisibility(View.GONE);
            binding.nextLayout.setVisibility(View.VISIBLE);
            if (userKycInfoBean != null) {
                String aadHeadNumber = userKycInfoBean.getKycInfo().getAadHeadNumber();
                if (!TextUtils.isEmpty(aadHeadNumber)) {
                    binding.aadhaarInput.setText(aadHeadNumber);
                }
            }
            binding.nextButton.setText(getResources().getString(AppStrings.tv_next));

        }

        if (inputStep == 4) {
            //第四步
            binding.step1Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_complete);
            binding.step2Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_complete);
            binding.step3Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_complete);
            binding.step4Indicator.setBackgroundResource(MipmapIds.icon_kyc_progress_ing);

            binding.step1Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step2Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step3Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            binding.step4Indicator.setTextColor(ContextCompat.getColor(this, ColorResources.white));

            binding.stepTitleText.setText(getResources().getString(AppStrings.tv_your_pan));
            // Step 4 labels the button Complete, yet it hides nextLayout and shows panLayout with
            // the PAN input and image instead.
            binding.nextButton.setText(getResources().getString(AppStrings.tv_Complete));

            binding.dot1.setSelected(true);
            binding.dot2.setSelected(true);
            binding.dot3.setSelected(true);

            binding.connector1.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.aadhaarInput.setVisibility(View.GONE);
            binding.nameInput.setVisibility(View.GONE);
            binding.mobileInput.setVisibility(View.GONE);
            binding.panInput.setVisibility(View.VISIBLE);
            binding.panLayout.setVisibility(View.VISIBLE);
            binding.nextLayout.setVisibility(View.GONE);

            if (userKycInfoBean != null) {
                String panNum = userKycInfoBean.getKycPanInfo().getPanNum();
                if (!TextUtils.isEmpty(panNum)) {
                    binding.panInput.setText(panNum);
                }

                String panImg = userKycInfoBean.getKycPanInfo().getPanImg();
                if (!TextUtils.isEmpty(panImg)) {
                    // The stored PAN image is loaded into panImageView with upload_kyc_img as the
                    // placeholder, passing a NoOpImageLoadCallback.
                    GLoader.getInstance().downImgNotCircle(
                            this, panImg, MipmapIds.upload_kyc_img,
                            binding.panImageView, new NoOpImageLoadCallback());

                }
            }

        }

    }


    /**
     * 判断是否需要显示二次申请权限的对话框, 当用户被永远拒绝了权限, 就需要我们自己向用户解释了.
     */
    private boolean isNeedShowSettingDialog() {
        // Returns true as soon as any one permission that is not granted reports no rationale. An
        // empty array returns false.
        for (int i = 0; i < permissions.length; i++) {
            // Permissions already granted are skipped, so only denied ones can trigger the
            // settings dialog.
            if (checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (!PermissionCompat.shouldShowRationale(this, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    // 供同包的回调类访问私有字段
    public static KycFormBaseBinding getBinding(DialogCompleteKycActivity activity) {
        return activity.binding;
    }

    public static PermissonUDialog getPermissonDialog(DialogCompleteKycActivity activity) {
        return activity.permissonDialog;
    }

    public static CommonPopupWindow getPopupWindow(DialogCompleteKycActivity activity) {
        return activity.popupWindow;
    }

    /**
     * Lets code outside the class hand over the compressed image bytes that step 4 and uploadPic
     * read.
     */
    public static void setChoosePicBytes(DialogCompleteKycActivity activity, byte[] choosePicBytes) {
        activity.choosePicBytes = choosePicBytes;
    }

    /**
     * Lets code outside the class hand over the uploaded image reference that
     * updateUserKycInfoSecond sends.
     */
    public static void setPanImg(DialogCompleteKycActivity activity, String panImg) {
        activity.panImg = panImg;
    }


    @Override
    public int layoutResID() {
        // binding is cast from baseBinding to KycFormBaseBinding in initData, so this layout and
        // that binding type have to correspond.
        return LayoutIds.activity_complete_kyc_dialog;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击editText外用于隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus can be null when nothing holds focus; isShouldHideInput decides
            // first, and hideSoftInput is called only when it returns true.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // Always passed on to super, so hiding the keyboard never swallows the touch itself.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取到需要压缩和保存的图片uri
        if (requestCode == RC_CHOOSE_PHOTO) {
            // A cancelled pick or one without data is ignored; otherwise the picked image's URI
            // comes from the result intent.
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                dealUri(uri);
            }
        }
        if (requestCode == RC_OPEN_CARMERA) {
            // The camera result is read from imageUri, which toCamera set before launching.
            if (resultCode == RESULT_OK) {
                dealUri(imageUri);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // onBack runs before the default back handling and sets RESULT_OK, so the caller gets
        // OK even when the user leaves early.
        onBack();
        super.onBackPressed();
    }

    //处理对应的uri图片
    public void dealUri(Uri tempUri) {
        try {
            // Loading is shown before the null check, so the null path has to cancel it again
            // before returning.
            showLoading();//先进入loading状态
            if (tempUri == null) {
                cancelLoading();
                return;
            }
            if (accountDeletePresenter == null) {
                accountDeletePresenter = new AccountDeletePresenter(this);
            }
            // The URI is passed as a string for compression; the outcome goes to
            // DialogKycBitmapCallback rather than back into this method.
            accountDeletePresenter.zipBitmapSize(this, tempUri.toString(), new DialogKycBitmapCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // The step blocks below are separate ifs, but inputStep is not changed inside them; it
        // advances only in onDataResultSuccess, so one click checks and submits one step.
        if (v.getId() == ViewIds.tv_next) {
            //下一步
            if (ButtonUtils.isFastDoubleClick(ViewIds.tv_next)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            AnalyticsTracker.getInstance().trackEvent("tv_next", "kycAll", "click", "inputStep=" + inputStep, null);

            if (inputStep == 1) {
                //第一步
                //电话号码为空
                mobileNumber = binding.mobileInput.getText().toString();
                // Each failed check shows fieldErrorText, puts the input into error state with
                // setInputStatus(1), tracks the reason and stops without a request.
                if (TextUtils.isEmpty(mobileNumber)) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_mobile_empty));
                    binding.mobileInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "mobile is empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                //长度小于10位
                if (mobileNumber.length() < 10) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_mobile_error));
                    binding.mobileInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "mobile length <10", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }

                //不是6,7,8,9开头的手机号
                if (mobileNumber.startsWith("6") || mobileNumber.startsWith("7") || mobileNumber.startsWith("8") || mobileNumber.startsWith("9")) {
                } else {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_mobile_error));
                    binding.mobileInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "mobile is not valid", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                updateUserKycInfoFirst();//更新第一步上面的内容
            }
            if (inputStep == 2) {
                //第2步
                //全名为空
                fullName = binding.nameInput.getText().toString();
                if (TextUtils.isEmpty(fullName)) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_full_name_empty));
                    binding.nameInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "fullName is empty:" + fullName, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                // isValidName accepts only ASCII letters and spaces, so "Ab Cd" passes while
                // "Ab-Cd" or an entry with digits shows the name error.
                if (!isValidName(fullName)) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_full_name_error));
                    binding.nameInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "fullName is not valid:" + fullName, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                updateUserKycInfoFirst();//更新第2步上面的内容
            }

            if (inputStep == 3) {
                //判断aadhaarNumber格式:
                aadhaarNumber = binding.aadhaarInput.getText().toString();
                if (TextUtils.isEmpty(aadhaarNumber)) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_aadhaar_number_empty));
                    binding.aadhaarInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "aadhaarNumber is empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                //长度小于12位
                if (aadhaarNumber.length() < 12) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_aadhaar_number_error));
                    binding.aadhaarInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "aadhaarNumber length <12", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                //以0或1开头的号码无效
                if (aadhaarNumber.startsWith("0") || aadhaarNumber.startsWith("1")) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_aadhaar_number_error));
                    binding.aadhaarInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "aadhaarNumber is not valid", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                updateUserKycInfoFirst();//更新第3步上面的内容

            }

            if (inputStep == 4) {
                //第4步
                panNum = binding.panInput.getText().toString();
                if (TextUtils.isEmpty(panNum)) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_pan_num_empty));
                    binding.panInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "panNum is empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                //长度小于10位
                if (panNum.length() < 10) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getResources().getString(AppStrings.tv_pan_num_error));
                    binding.panInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "panNum is length<10", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }

                //PAN格式不符合规范
                if (!StringUtil.isPanCardFormat(panNum)) {
                    binding.fieldErrorText.setVisibility(View.VISIBLE);
                    binding.fieldErrorText.setText(getAppSource().getString(AppStrings.tv_pan_num_error));
                    binding.panInput.setInputStatus(1);
                    AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "panNum is not valid", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }

                // Without newly picked bytes, step 4 can still finish when the server record
                // already holds a PAN image; otherwise the image error is shown and nothing is
                // sent.
                if (choosePicBytes == null || choosePicBytes.length == 0) {
                    //如果没有上传图片
                    if (userKycInfoBean != null && !TextUtils.isEmpty(userKycInfoBean.getKycPanInfo().getPanImg())) {
                    } else {
                        binding.imageErrorText.setVisibility(View.VISIBLE);
                        binding.imageErrorText.setText(getResources().getString(AppStrings.tv_img_empty));
                        binding.panImageView.setBackgroundResource(MipmapIds.upload_kyc_img_error);
                        AnalyticsTracker.getInstance().trackEvent("send_request", "kycAll", "click", "image is not exist", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                        return;
                    }
                    // userKycInfoBean is known to be non-null here because of the check just
                    // above. The stored record's data URL, not getPanImg, becomes the panImg that
                    // is sent.
                    panImg = userKycInfoBean.getKycPanInfo().getDataUrl();
                    updateUserKycInfoSecond();

                } else {
                    // With new bytes the image is uploaded first; the upload result goes to
                    // KycActivityResultListener instead of straight to the PAN update.
                    uploadPic();
                }

            }

        } else if (v.getId() == ViewIds.tv_previous) {
            //返回上一步
            AnalyticsTracker.getInstance().trackEvent("tv_previous", "kycAll", "click", "current inputStep=" + inputStep, null);
            // Step 1 has no previous step, so the tap is only tracked.
            if (inputStep == 1) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            // Going back only re-renders; nothing is sent to the server.
            inputStep = inputStep - 1;
            checkProgressStatus();
        } else if (v.getId() == ViewIds.view_back || v.getId() == ViewIds.view_back_text) {
            onBack();
        } else if (v.getId() == ViewIds.img_upload) {
            showPopupWindow();
        }

        // Tracks every click path that did not return early above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public void onBack() {
        AnalyticsTracker.getInstance().trackEvent("back", "kycAll", "click", null, null);
        // new Handler() binds to the main looper of the calling thread, so KycCompleteToastTask
        // with 1 runs 500 ms later, after finish has been requested.
        new Handler().postDelayed(new KycCompleteToastTask(this,1), 500);
        // The result is RESULT_OK even though the form was left before completion.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /***
     * 第二步 更新是否正确
     * @param name
     * @return
     */
    public boolean isValidName(String name) {
        // Anchored, and matched with matches(), so the whole name must be 1 to 999 characters of
        // ASCII letters or the plain space; tabs and accented letters fail. The pattern is
        // compiled again on each call.
        String expression = "^([a-zA-Z\\ ]{1,999})";
        CharSequence inputStr = name;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }


    public void updateUserKycInfoFirst() {
        showLoading();
        checkPresenter();
        // The basic-info request always carries mobile, name and aadHeadNumber. Fields not yet
        // entered in this session come from the server snapshot, or are sent as empty strings.
        HashMap map = MyContext.instance.getCommonParams();
        map.put("mobile", mobileNumber);
        // Example at step 1: mobile is the new value, while name and aadHeadNumber come from the
        // stored record, or empty strings when it is missing. At step 3 all three come from this
        // session's inputs.
        if (inputStep >= 2) {
            map.put("name", fullName);
        } else {
            String name = "";
            if (userKycInfoBean != null && userKycInfoBean.getKycInfo() != null) {
                name = userKycInfoBean.getKycInfo().getName();
            }
            if (!TextUtils.isEmpty(name)) {
                map.put("name", name);
            } else {
                map.put("name", "");
            }
        }

        if (inputStep >= 3) {
            map.put("aadHeadNumber", aadhaarNumber);
        } else {
            String aadHeadNumber = "";
            if (userKycInfoBean != null && userKycInfoBean.getKycInfo() != null) {
                aadHeadNumber = userKycInfoBean.getKycInfo().getAadHeadNumber();
            }
            if (!TextUtils.isEmpty(aadHeadNumber)) {
                map.put("aadHeadNumber", aadHeadNumber);
            } else {
                map.put("aadHeadNumber", "");
            }
        }

        AnalyticsTracker.getInstance().trackEvent("update_basic", "kycAll", "request", "inputStep=:" + inputStep, null);
        // The response arrives as UpdateKycSuccessBean with codeType 1, which onDataResultSuccess
        // uses to advance the step.
        kycVerificationPresenter.updateKycInfoFirst(map);
    }

    public void updateUserKycInfoSecond() {
        checkPresenter();
        // Reached with panImg from either the stored data URL or the upload. If it is empty, the
        // image error is shown and no request is made.
        if (TextUtils.isEmpty(panImg)) {
            binding.imageErrorText.setVisibility(View.VISIBLE);
            binding.imageErrorText.setText(getResources().getString(AppStrings.tv_img_empty));
            binding.panImageView.setBackgroundResource(MipmapIds.upload_kyc_img_error);
            return;
        }
        // panNum was read from the input during the step 4 check, so it is non-null here;
        // upper-casing it normalises the value sent even if the input filter let lowercase
        // through.
        panNum = panNum.toUpperCase();//转成大写
        HashMap map = MyContext.instance.getCommonParams();
        map.put("panNum", panNum);
        map.put("panImg", panImg);

        AnalyticsTracker.getInstance().trackEvent("update_pan", "kycAll", "request", null, null);
        kycVerificationPresenter.updateKycInfoSecond(map);
    }

    //开始loading
    @Override
    public void showLoading() {
        // All loading states go through binding.loadingView, so these calls need binding to be
        // assigned.
        showLoadingWithView(binding.loadingView);
    }

    //removeLoading
    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.loadingView);
    }


    @Override
    public <T> void onDataResultSuccess(T obj) {
        if (obj instanceof UpdateKycSuccessBean) {
            cancelLoading();
            UpdateKycSuccessBean bean = (UpdateKycSuccessBean) obj;
            // codeType 1 answers a basic-info update: the matching snapshot field is updated for
            // the current step, then the step advances and the next input is rendered.
            if (bean.getCodeType() == 1) {
                EventTracker.track("update_basic", TAG, "response", null, null);
                if (userKycInfoBean != null) {
                    if (inputStep == 1) {
                        userKycInfoBean.getKycInfo().setMobile(mobileNumber);
                    } else if (inputStep == 2) {
                        userKycInfoBean.getKycInfo().setName(fullName);
                    } else if (inputStep == 3) {
                        userKycInfoBean.getKycInfo().setAadHeadNumber(aadhaarNumber);
                    }
                }
                inputStep = inputStep + 1;
                checkProgressStatus();//处理下一步
            } else if (bean.getCodeType() == 2) {
                cancelLoading();
                if (userKycInfoBean == null) {
                    // Covers the case where the initial KYC fetch never returned, so there is a
                    // snapshot to publish.
                    userKycInfoBean = new UserKycInfoBean();
                }
                userKycInfoBean.getKycPanInfo().setPanNum(panNum);
                AnalyticsTracker.getInstance().trackEvent("update_pan", "kycAll", "response", null, null);
                // Posted before finish, so KycCompleteToastTask with 0 runs 500 ms later, when the
                // activity is already finishing.
                new Handler().postDelayed(new KycCompleteToastTask(this,0), 500);
                MyContext.instance.userKycInfo = userKycInfoBean;
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
        if (obj instanceof UserKycInfoBean) {
            cancelLoading();
            // Response to requestKycInfo: the snapshot is stored and the current step re-rendered
            // so its input is prefilled.
            userKycInfoBean = (UserKycInfoBean) obj;
            checkProgressStatus();
        }

    }

    @Override
    public <T> void onDataResultFailure(T obj) {
        cancelLoading();
        if (obj instanceof BaseFailureBean) {
            BaseFailureBean bean = (BaseFailureBean) obj;
            cancelLoading();
            // The generic network error message is used unless the failure carries codeType 1 or
            // 2, in which case the server's own message is shown. Failures that are not a
            // BaseFailureBean only cancel loading.
            String message = getResources().getString(AppStrings.tv_net_error);
            if (bean.getCodeType() == 1) {
                message = bean.getMessage();
            } else if (bean.getCodeType() == 2) {
                message = bean.getMessage();
            }
            AnalyticsTracker.getInstance().trackEvent("kyc", TAG, "response", "error:" + message, null);
            MyContext.instance.showToastMessage(message, false);
        }
    }


    /**
     * 上传的时候检查
     */
    public void uploadPic() {
        showLoading();
        AnalyticsTracker.getInstance().trackEvent("up_load_img", "kycAll", "request", null, null);
        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();
        // This presenter reports to KycActivityResultListener, not to this activity, so upload
        // responses do not reach onDataResultSuccess.
        UpLoadImgPresenter upLoadImgPresenter = new UpLoadImgPresenter(new KycActivityResultListener(this));
        // The upload is sent only when MyContext has a user info object. The bytes go to the
        // uploadPanImg path under the second service URL.
        if (userInfo != null) {
            upLoadImgPresenter.uploadPicUrl(this, MyContext.getServiceUrl2() + "ou/kyc/uploadPanImg", choosePicBytes);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds nothing to the bundle beyond what super saves.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    public boolean isActivityDestroyed() {
        // Returns true as soon as finish() has been requested, not only after onDestroy.
        return isFinishing() || isDestroyed();
    }

    public void requestKycInfo() {
        showLoading();
        checkPresenter();
        HashMap map = MyContext.instance.getCommonParams();
        // Sends only the common parameters; the reply arrives as a UserKycInfoBean in
        // onDataResultSuccess.
        kycVerificationPresenter.requestKycInfo(map);
    }


    //权限申请成功
    public void permissionGranted(String permission, int requestCode) {
        // Both granted paths dismiss the popup before launching the picker or camera. Request
        // codes other than these two are ignored.
        if (requestCode == REQUEST_PHOTO_CODE) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            choosePhoto();//去选取图片
        } else if (requestCode == REQUEST_CAMERA_CODE) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            toCamera();//去照相
        }
    }

    public void permissionDenied(String permission, int requestCode) {
        // Only a camera denial gets a reaction, and only when isNeedShowSettingDialog reports a
        // denied permission without a rationale.
        if (requestCode == REQUEST_CAMERA_CODE) {
            //拒绝权限
            if (isNeedShowSettingDialog()) {
                // The dialog is built once, with a KycDialogClickListener given 1 for its OK
                // click, and reused on later denials.
                if (permissonDialog == null) {
                    permissonDialog = new PermissonUDialog(this);
                    permissonDialog.setOkClick(new KycDialogClickListener(this, 1));
                }
                permissonDialog.showDialog();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionUtil stays null until checkCameraPermission has run, so results from other
        // requests are not forwarded. The parameter here shadows the permissions field.
        if (permissionUtil != null) {
            permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
