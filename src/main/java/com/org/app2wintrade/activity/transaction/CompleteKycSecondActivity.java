/*
 * Screen that collects a user's PAN number and an optional PAN card image as one KYC step, then
 * submits them to the server. initData asks the KycVerificationPresenter for the stored KYC info.
 * onDataResultSuccess receives that info and prefills the field and image. A Next click validates
 * the number, then either uploads newly picked image bytes or submits the number with the cached
 * image URL or with no image. The image comes from a popup leading to the camera or gallery, and
 * onActivityResult hands the returned URI to a compression call. The static accessors near the end
 * let the listener and callback objects built with this activity read and write its private state.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.binding.BaseKycInputBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import app.ui.PermissionRequester;
import tracking.EventTracker;
import compat.PermissionCompat;
import analytics.AnalyticsTracker;
import storage.StorageStateHelper;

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
import com.org.viewlibrary.R;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.CommonPopupWindow;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Receives server results through UIViewDataResultListener and handles all view clicks in one
 * onClick, where branches are chosen by view id.
 */
public class CompleteKycSecondActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener, View.OnClickListener {

    /**
     * Cast from baseBinding in initData, so it is null before that call and every view access
     * depends on initData running first.
     */
    private BaseKycInputBinding binding;

    private PermissionRequester permissionUtil;
    private PermissonUDialog permissonDialog;
    /**
     * Null until the KYC info request succeeds, or until an update succeeds without it; onClick,
     * onBack and the success handler all branch on that null.
     */
    private UserKycInfoBean userKycInfoBean;
    AccountDeletePresenter accountDeletePresenter;

    private CommonPopupWindow popupWindow;
    private KycVerificationPresenter kycVerificationPresenter;
    /**
     * Receives the cached image's data URL when Next resubmits without a new picture.
     */
    private String panImg;
    /**
     * Read from the input on each Next click, upper-cased in updateUserKycInfoSecond, then written
     * into the bean when the update succeeds.
     */
    private String panNum;

    /**
     * A non-empty array means the user picked a new image, so Next uploads it instead of
     * submitting directly.
     */
    private byte[] choosePicBytes;
    String source;
    /**
     * Emptied together with inputCount on each Next click, after its content is logged as the
     * "firstPage" value.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private int inputCount = 0;
    InputFilter upperCaseInputFilter = new UpperCaseInputFilter(1);
    /**
     * Chooses between a MediaStore entry (Android 10 and later) and a fixed file path for the
     * camera's output.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Copied from the server's isEnforcePanImg flag; when true, a submission without any image is
     * stopped with an image error.
     */
    private boolean isForceUploadPanImage = false;

    @Override
    public int layoutResID() {
        return LayoutIds.activity_complete_kyc_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventTracker.logEvent("kyc", "kycPan", "loadStart", null, null);
        binding = (BaseKycInputBinding) baseBinding;
        source = getIntent().getStringExtra("source");
        // The presenter is created before requestKycInfo so the first request has a listener;
        // requestKycInfo still null-checks it.
        kycVerificationPresenter = new KycVerificationPresenter(this);
        requestKycInfo();
        hideView();
        binding.tvNext.setOnClickListener(this);
        binding.titleBar.titleText.setText("Personal Detail");
        binding.titleBar.viewBack.setOnClickListener(this);
        binding.titleBar.viewBackText.setOnClickListener(this);
        binding.imgUpload.setOnClickListener(this);
        // The length cap of 10 matches the length check in onClick, so any shorter entry is
        // rejected there.
        binding.panNumInput.getInputEdt().setFilters(new InputFilter[]{upperCaseInputFilter, new InputFilter.LengthFilter(10)});
        binding.panNumInput.getInputEdt().setInputType(655504);
        binding.panNumInput.getInputEdt().addTextChangedListener(new SwitchableTextWatcher(this, 2));

        binding.tvNext.setText(getResources().getString(AppStrings.tv_Complete));

        // From Android 13 (TIRAMISU) only the camera permission is requested; older versions also
        // ask for the storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        EventTracker.logEvent("kyc", "kycPan", "loadComplete", null, null);
        int textColor = getResources().getColor(ColorResources.white);
        int boadWidthColor = getResources().getColor(R.color.color6F7EA6);

        // When the theme setting equals 2, the default white text and border color are replaced
        // before the four inputs are styled.
        if (AppUtil.getThemeSetting() == 2) {
            textColor = getResources().getColor(ColorResources.color_333333);
            boadWidthColor = getResources().getColor(ColorResources.color_8CA4B7);
        }
        binding.thirdKycInput.setEditTextColor(textColor, boadWidthColor);
        binding.firstKycInput.setEditTextColor(textColor, boadWidthColor);
        binding.secondKycInput.setEditTextColor(textColor, boadWidthColor);
        binding.panNumInput.setEditTextColor(textColor, boadWidthColor);
    }

    public void requestKycInfo() {
        // The loading view shown here is dismissed by onDataResultFailure, or by
        // checkProgressStatus when the stored image URL is empty.
        showLoading();
        checkPresenter();
        HashMap params = MyContext.getCommonParams();
        kycVerificationPresenter.requestKycInfo(params);
    }

    public void checkPresenter() {
        if (kycVerificationPresenter == null) {
            kycVerificationPresenter = new KycVerificationPresenter(this);
        }
    }

    /**
     * The layout is shared with other KYC steps, so the three generic inputs and the extra section
     * are hidden and only the PAN input and upload area remain visible.
     */
    public void hideView() {
        binding.secondKycInput.setVisibility(View.GONE);
        binding.thirdKycInput.setVisibility(View.GONE);
        binding.firstKycInput.setVisibility(View.GONE);
        binding.panNumInput.setVisibility(View.VISIBLE);
        binding.panUploadLayout.setVisibility(View.VISIBLE);
        binding.extraLayout.setVisibility(View.GONE);
    }

    /**
     * Prefills the screen from userKycInfoBean: the PAN number only if it is non-empty, and the
     * image only if its trimmed URL is non-empty.
     */
    public void checkProgressStatus() {
        binding.panTitleText.setText(getResources().getString(AppStrings.tv_your_pan));
        if (userKycInfoBean != null) {
            String panNum = userKycInfoBean.getKycPanInfo().getPanNum();
            if (!TextUtils.isEmpty(panNum)) {
                binding.panNumInput.setText(panNum);
            }
            String panImg = userKycInfoBean.getKycPanInfo().getPanImg().trim();
            if (!TextUtils.isEmpty(panImg)) {
                // Loads the stored image into imgUpload, with upload_kyc_img as placeholder, and
                // passes a KycImageLoadCallback built with this activity.
                GLoader.getInstance().downImgNotCircle(this, panImg,
                        MipmapIds.upload_kyc_img, binding.imgUpload,
                        new KycImageLoadCallback(this));
            } else {
                cancelLoading();
            }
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

    @Override
    public <T> void onDataResultSuccess(T bean) {
        // Branches on the bean type: UserKycInfoBean answers requestKycInfo, and
        // UpdateKycSuccessBean answers updateUserKycInfoSecond.
        if (bean instanceof UserKycInfoBean) {
            userKycInfoBean = (UserKycInfoBean) bean;
            // Set before checkProgressStatus so the enforce rule applies to every later Next
            // click.
            isForceUploadPanImage = userKycInfoBean.isEnforcePanImg();
            checkProgressStatus();
        }

        if (bean instanceof UpdateKycSuccessBean) {
            EventTracker.logEvent("update_pan", "kycPan", "response", null, null);
            if (userKycInfoBean == null) {
                userKycInfoBean = new UserKycInfoBean();
            }
            if (userKycInfoBean != null) {
                // The previous PAN is read before it is overwritten with the submitted one; an
                // empty previous value marks a first-time submission.
                String tempPan = userKycInfoBean.getKycPanInfo().getPanNum();
                userKycInfoBean.getKycPanInfo().setPanNum(panNum);
                if (TextUtils.isEmpty(tempPan)) {
                    userKycInfoBean.getKycPanInfo().setPanNum(panNum);
                    MyContext.instance.userKycInfo = userKycInfoBean;
                    // First submission from the withdraw flow opens WithDrawableTypeActivity and
                    // closes this screen. Otherwise the screen finishes with RESULT_OK and a toast
                    // posted 500 ms later only when codeType is 2; for any other code it stays
                    // open with loading cancelled.
                    if (!TextUtils.isEmpty(source) && source.equals("withdraw")) {
                        AnalyticsTracker.getInstance().trackEvent("intent_to_withdraw", "kycPan", "response", "source：" + source, null);
                        startActivity(WithDrawableTypeActivity.class);
                        finish();
                    } else {
                        cancelLoading();
                        if (((UpdateKycSuccessBean) bean).getCodeType() == 2) {
                            new Handler().postDelayed(new CompleteKycSecondToastRunnable(CompleteKycSecondActivity.this, 1), 500L);
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    }
                } else {
                    // When a PAN already existed, the screen always finishes, either forwarding to
                    // withdraw or returning RESULT_OK.
                    MyContext.instance.userKycInfo = userKycInfoBean;
                    if (!TextUtils.isEmpty(source) && source.equals("withdraw")) {
                        startActivity(WithDrawableTypeActivity.class);
                    } else {
                        setResult(RESULT_OK, new Intent());
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Returns true as soon as any permission that is not granted reports no rationale. After a
     * denial this usually means the user chose not to be asked again, so only the system settings
     * can grant it.
     */
    private boolean isNeedShowSettingDialog() {
        boolean isNeed = false;
        for (int i = 0; i < permissions.length; i++) {
            if (checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (!PermissionCompat.shouldShowRationale(this, permissions[i])) {
                isNeed = true;
                break;
            }
        }
        return isNeed;
    }

    @Override
    public <T> void onDataResultFailure(T obj) {
        // For codeType 1 or 2 the server's message is shown; any other code gets the generic
        // network-error text. Objects that are not a BaseFailureBean are ignored.
        if (obj instanceof BaseFailureBean) {
            BaseFailureBean failureBean = ((BaseFailureBean) obj);
            cancelLoading();
            String errorMessage = getResources().getString(AppStrings.tv_net_error);
            if (failureBean.getCodeType() == 1 || failureBean.getCodeType() == 2) {
                errorMessage = failureBean.getMessage();
            }
            MyContext.instance.showToastMessage(errorMessage, false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds.view_back || i == ViewIds.view_back_text) {
            onBack();
        } else if (i == ViewIds.tv_next) {
            // The collected text is logged and cleared before validation runs, so the next click's
            // log starts empty even if validation fails.
            String firstPage = "";
            if (stringBuilder != null) {
                firstPage = stringBuilder.toString();
                stringBuilder.setLength(0);
                inputCount = 0;
            }
            EventTracker.logEvent("tv_next", "kycPan", "click", firstPage, null);
            // The checks run in order: empty, shorter than 10, then StringUtil.isPanCardFormat.
            // Each failure shows the error, sets input status 1 and returns early, which is why
            // trackViewOnClick is also called before each return.
            panNum = binding.panNumInput.getText().toString();
            if (TextUtils.isEmpty(panNum)) {
                binding.panErrorText.setVisibility(View.VISIBLE);
                binding.panErrorText.setText(getResources().getString(AppStrings.tv_pan_num_empty));
                binding.panNumInput.setInputStatus(1);
                AnalyticsTracker.getInstance().trackEvent("send_request", "kycPan", "click", "panNum is empty", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else if (panNum.length() < 10) {
                binding.panErrorText.setVisibility(View.VISIBLE);
                binding.panErrorText.setText(getResources().getString(AppStrings.tv_pan_num_error));
                binding.panNumInput.setInputStatus(1);
                AnalyticsTracker.getInstance().trackEvent("send_request", "kycPan", "click", "panNum is length<10", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else if (!StringUtil.isPanCardFormat(panNum)) {
                binding.panErrorText.setVisibility(View.VISIBLE);
                binding.panErrorText.setText(getAppSource().getString(AppStrings.tv_pan_num_error));
                binding.panNumInput.setInputStatus(1);
                AnalyticsTracker.getInstance().trackEvent("send_request", "kycPan", "click", "panNum is not valid", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Without new bytes, a stored image is resubmitted by its data URL ("cache").
            // Otherwise the number is sent without an image ("no_pic") unless an image is
            // enforced, in which case the image error is shown. With new bytes, uploadPic runs
            // instead.
            if (choosePicBytes == null || choosePicBytes.length == 0) {
                // The stored panImg field only decides whether a cached image exists; the value
                // sent is the bean's data URL.
                if (userKycInfoBean != null && !TextUtils.isEmpty(userKycInfoBean.getKycPanInfo().getPanImg())) {
                    panImg = userKycInfoBean.getKycPanInfo().getDataUrl();
                    showLoading();
                    updateUserKycInfoSecond("cache", panImg);
                } else {
                    if (!isForceUploadPanImage) {
                        showLoading();
                        updateUserKycInfoSecond("no_pic", "");
                    } else {
                        binding.imgErrorText.setVisibility(View.VISIBLE);
                        binding.imgErrorText.setText(getResources().getString(AppStrings.tv_img_empty));
                        binding.imgUpload.setBackgroundResource(MipmapIds.upload_kyc_img_error);
                        AnalyticsTracker.getInstance().trackEvent("send_request", "kycPan", "click", "image is not exist", null);
                    }
                }
            } else {
                uploadPic();
            }
        } else if (i == ViewIds.img_upload) {
            showPopupWindow();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    private void showPopupWindow() {
        // Prevents a second popup while one is already on screen.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // This inflated view serves only as the anchor for showAtLocation; the popup builds its
        // own content from the same layout id.
        View upView = View.inflate(this, LayoutIds.popup_take_photo, null);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(LayoutIds.popup_take_photo)
                .setAnimationStyle(StyleIds.AnimUp)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new KycAvatarPopupView(this))
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(upView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * flag appears only in the tracking label, for example "cache,<url>" or "no_pic,". When an
     * image is enforced and image is empty, the method shows the image error and sends nothing.
     */
    public void updateUserKycInfoSecond(String flag, String image) {
        checkPresenter();
        HashMap params = MyContext.getCommonParams();
        if (isForceUploadPanImage && TextUtils.isEmpty(image)) {
            binding.imgErrorText.setVisibility(View.VISIBLE);
            binding.imgErrorText.setText(getResources().getString(AppStrings.tv_img_empty));
            binding.imgUpload.setBackgroundResource(MipmapIds.upload_kyc_img_error);
            return;
        }
        // Upper-casing here means the value the success handler writes into the bean is also
        // upper-case.
        panNum = panNum.toUpperCase();
        params.put("panNum", panNum);
        // The panImg key is left out entirely when there is no image, as in the "no_pic" path.
        if (!TextUtils.isEmpty(image)) {
            params.put("panImg", image);
        }
        AnalyticsTracker.getInstance().trackEvent("update_pan", "kycPan", "request", flag + "," + image, null);
        kycVerificationPresenter.updateKycInfoSecond(params);
    }

    /**
     * Reads choosePicBytes.length, so it must only run after a non-empty image has been stored.
     * Upload results go to a KycUploadResultListener. The request is sent only when MyContext
     * holds user info.
     */
    public void uploadPic() {
        showLoading();
        AnalyticsTracker.getInstance().trackEvent("up_load_img", "kycPan", "request", "size:" + choosePicBytes.length, null);
        UserInfoDataBean userInfoDataBean = MyContext.instance.getUserInfo();
        UpLoadImgPresenter upLoadPicPresenter = new UpLoadImgPresenter(new KycUploadResultListener(this));
        if (userInfoDataBean != null) {
            upLoadPicPresenter.uploadPicUrl(this, MyContext.getServiceUrl2() + "ou/kyc/uploadPanImg", choosePicBytes);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden when isShouldHideInput decides for the
        // focused view; the event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * No runtime permission is requested for the gallery; it goes straight to permissionGranted
     * with an empty permission name.
     */
    public void checkPhotoPermission() {
        permissionGranted("", REQUEST_PHOTO_CODE);
    }

    /**
     * Filled in initData according to API level; read by checkCameraPermission and
     * isNeedShowSettingDialog.
     */
    private String[] permissions;

    /**
     * The requester is created once and reports through a KycUploadResultListener;
     * onRequestPermissionsResult must forward results to it for that report to happen.
     */
    public void checkCameraPermission() {
        if (permissionUtil == null) {
            permissionUtil = new PermissionRequester(new KycUploadResultListener(this));
        }
        permissionUtil.requestPermissions(this, permissions);
    }

    /**
     * Internal codes for permissionGranted and permissionDenied, kept apart from the RC_ codes
     * used with startActivityForResult.
     */
    public static final int REQUEST_CAMERA_CODE = 1001;
    public static final int REQUEST_PHOTO_CODE = 1000;

    /**
     * Both known codes dismiss the popup before leaving for the camera or gallery; any other code
     * does nothing.
     */
    public void permissionGranted(String permission, int requestCode) {
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                toCamera();
                break;
            case REQUEST_PHOTO_CODE:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                choosePhoto();
                break;
        }
    }

    /**
     * Only camera denials are handled. The dialog is created once, reused on later denials, and
     * shown only when isNeedShowSettingDialog returns true.
     */
    public void permissionDenied(String permission, int requestCode) {
        // 弹出设置页
        switch (requestCode) {
            case REQUEST_CAMERA_CODE: {
                if (isNeedShowSettingDialog()) {
                    if (permissonDialog == null) {
                        permissonDialog = new PermissonUDialog(this);
                        permissonDialog.setOkClick(new KycDialogClickListener(this, 0));
                    }
                    permissonDialog.showDialog();
                }
                break;
            }
        }
    }

    private void choosePhoto() {
        try {
            // The pick result comes back as RC_CHOOSE_PHOTO; an exception such as no app handling
            // ACTION_PICK is caught, tracked and shown as a toast.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
            AnalyticsTracker.getInstance().trackEvent("choose_pic", "kycPan", "click", null, null);
        } catch (Exception exception) {
            AnalyticsTracker.getInstance().trackEvent("choose_pic", "kycPan", "click", exception.getLocalizedMessage(), null);
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_find_photo), false);
        }
    }

    private Uri imageUri;

    public void toCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The URI is kept in a field because onActivityResult needs it, and with EXTRA_OUTPUT
            // the camera result intent need not carry the image URI.
            imageUri = getOutputMediaFileUri(this);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Gives the camera app write access to the content URI so it can store the photo
            // there.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, RC_OPEN_CARMERA);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("open_camera", "kycPan", "click", e.getLocalizedMessage(), null);
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_camera), false);
        }
    }

    /** request code for open camera */
    public static final int RC_OPEN_CARMERA = 3;
    /** request code for choose photo */
    public static final int RC_CHOOSE_PHOTO = 2;

    private static final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * On Android 10 and later it inserts an empty MediaStore row and returns its URI. Below that
     * it uses the fixed Pictures/temp.jpg under external storage, so each capture replaces the
     * last one, and returns null if the root directory is missing and cannot be created.
     */
    public Uri getOutputMediaFileUri(Context context) {
        if (isAndroidQ) {
            imageUri = createImageUri();
            return imageUri;
        } else {
            File file = null;
            try {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }
                String filename = dir.getPath() + File.separator + "Pictures/temp.jpg";
                file = new File(filename);
                filename = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".fileProvider", file);
            } else {
                return Uri.fromFile(file);
            }
        }
    }

    /**
     * Builds a timestamp-named file with no extension, for example "20240101_120000", in the
     * app-specific Pictures directory. Returns null when that file's storage state is not mounted.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        File tempFile = new File(storageDir, imageFileName);
        if (!Environment.MEDIA_MOUNTED.equals(StorageStateHelper.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    /**
     * Inserts an empty image row into external media when external storage is mounted, and into
     * internal media otherwise.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is read from the returned intent; a camera result uses the stored
        // imageUri. Cancelled results are ignored.
        if (requestCode == RC_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null) {
            Uri data1 = data.getData();
            dealUri(data1);
        }
        if (requestCode == RC_OPEN_CARMERA && resultCode == RESULT_OK) {
            dealUri(imageUri);
        }
    }

    /**
     * Shows loading, or cancels it at once for a null URI, then passes the URI string to
     * zipBitmapSize with a KycBitmapCallback built with this activity. The presenter is created on
     * first use.
     */
    public void dealUri(Uri mCutImgSrcPath) {
        try {
            showLoading();
            if (mCutImgSrcPath == null) {
                cancelLoading();
                return;
            }
            if (accountDeletePresenter == null) {
                accountDeletePresenter = new AccountDeletePresenter(this);
            }
            accountDeletePresenter.zipBitmapSize(this, mCutImgSrcPath.toString(), new KycBitmapCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding is required so the PermissionRequester can report grants and denials.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtil != null) {
            permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Runs onBack's tracking, toast and RESULT_OK logic before the default back handling.
        onBack();
        super.onBackPressed();
    }

    /**
     * A delayed toast runnable is posted 500 ms later: variant 2 when no KYC info was loaded,
     * variant 0 when it was loaded but the PAN is empty, and none when a PAN exists. Exceptions
     * are swallowed so the result and finish always follow.
     */
    public void onBack() {
        EventTracker.logEvent("back", "kycPan", "click", null, null);
        try {
            if (userKycInfoBean == null) {
                new Handler().postDelayed(new CompleteKycSecondToastRunnable(this, 2), 500L);
            }
            if (userKycInfoBean != null && TextUtils.isEmpty(userKycInfoBean.getKycPanInfo().getPanNum())) {
                new Handler().postDelayed(new CompleteKycSecondToastRunnable(this, 0), 500L);
            }
        } catch (Exception e) {

        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Matches the "kycPan" page name used in this screen's tracking events.
     */
    public static final String TAG = "kycPan";

    /**
     * These static accessors expose private fields of a given instance to code outside it, such as
     * the listener and callback objects constructed with this activity.
     */
    public static BaseKycInputBinding getBinding(CompleteKycSecondActivity activity) {
        return activity.binding;
    }

    public static byte[] getChoosePicBytes(CompleteKycSecondActivity activity) {
        return activity.choosePicBytes;
    }

    public static void setChoosePicBytes(CompleteKycSecondActivity activity, byte[] value) {
        activity.choosePicBytes = value;
    }

    public static int getInputCount(CompleteKycSecondActivity activity) {
        return activity.inputCount;
    }

    public static void setInputCount(CompleteKycSecondActivity activity, int value) {
        activity.inputCount = value;
    }

    public static String getPanImg2(CompleteKycSecondActivity activity) {
        return activity.panImg;
    }

    public static void setPanImg(CompleteKycSecondActivity activity, String value) {
        activity.panImg = value;
    }

    public static PermissonUDialog getPermissonDialog(CompleteKycSecondActivity activity) {
        return activity.permissonDialog;
    }

    public static CommonPopupWindow getPopupWindow(CompleteKycSecondActivity activity) {
        return activity.popupWindow;
    }

    public static StringBuilder getStringBuilder(CompleteKycSecondActivity activity) {
        return activity.stringBuilder;
    }

    public static void setStringBuilder(CompleteKycSecondActivity activity, StringBuilder value) {
        activity.stringBuilder = value;
    }

    public static boolean isForceUploadPanImage(CompleteKycSecondActivity activity) {
        return activity.isForceUploadPanImage;
    }

    /**
     * Returns true while the activity is finishing as well as after destruction, so one check
     * covers the time between finish() and onDestroy.
     */
    public boolean isActivityDestroyed() {
        return isDestroyed() || isFinishing();
    }
}
