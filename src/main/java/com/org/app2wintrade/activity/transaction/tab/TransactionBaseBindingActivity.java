/*
 * Shared base for transaction screens. It runs the camera and gallery flow for picking an image,
 * opens styled date and time wheel pickers, and maps order status codes to display text and
 * colors. checkCameraPermission must run before any permission result arrives, because it builds
 * permissionsCamera and the PermissionRequester that results are forwarded to. A granted camera
 * request ends in toCamera, which stores the capture target in imageUri. The photo path skips any
 * permission request. Subclasses supply permissionGranted, which runs before either launch.
 */
package com.org.app2wintrade.activity.transaction.tab;

import compat.PermissionCompat;

import app.resources.AppStrings;
import app.resources.ColorResources;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.PermissonUDialog;
import com.org.app2wintrade.util.date.wheel.widget.DatePicker;
import com.org.app2wintrade.util.date.wheel.widget.DateWheelLayout;
import com.org.app2wintrade.util.date.wheel.widget.TimePicker;
import com.org.app2wintrade.util.date.wheel.widget.TimeWheelLayout;

import app.ui.AppUtil;
import app.ui.PermissionRequester;

import java.io.File;
import java.util.Calendar;

import wheelpicker.DateTimePickerListener;
import wheelpicker.TimePickedListener;

import datetime.DateValue;
import datetime.TimeHelper;

import analytics.AnalyticsTracker;

public abstract class TransactionBaseBindingActivity extends Base2wintradeBindingActivity implements DateTimePickerListener, TimePickedListener {
    /**
     * Order status codes are kept as strings; getContentByState2 treats "0" and "00" as different
     * codes, so they must be compared as exact strings and not as numbers.
     */
    protected static final String dropOrderStatueSubmit = "0";
    protected static final String dropOrderStatueSuccess = "01";
    protected static final String dropOrderStatueFail = "02";
    protected static final String dropOrderStatueCancel = "03";
    protected static final String dropOrderStatueCustomer = "00";
    protected static final String dropOrderStatueRefuseByCalculate = "07";
    protected static final String dropOrderStatueRefuseByCustomer= "04";
    protected static final String dropOrderStatueProcessing = "06";
    protected static final String dropOrderStatueReview_final_processing = "08";
    protected static final String dropOrderStatueReview_final_reject = "09";
    /**
     * REQUEST_* codes name permission requests, while RC_* codes name the activity results for the
     * gallery pick and the camera capture.
     */
    public final static int REQUEST_PHOTO_CODE = 1000;
    public static final int REQUEST_CAMERA_CODE = 1001;
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_OPEN_CARMERA = 3;
    /**
     * Capture target set by toCamera; it is public so the result for RC_OPEN_CARMERA can find the
     * photo.
     */
    public Uri imageUri;
    /**
     * Rebuilt on each checkCameraPermission call and null until the first one.
     */
    private String[] permissionsCamera;

    /**
     * Created lazily on the first camera check and reused after that; it receives forwarded
     * permission results.
     */
    private PermissionRequester permissionUtil;

    /**
     * Created on the first camera denial that needs the settings dialog, then reused.
     */
    private PermissonUDialog permissonDialog;

    /**
     * Evaluated once when the activity is constructed; getOutputMediaFileUri uses it to choose
     * between a MediaStore insert and a file path.
     */
    private boolean isAndroidQ = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded only after checkCameraPermission has created the requester; before
        // that, the base handling is all that runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != permissionUtil) {
            permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only camera request denials are handled. For those, the settings dialog appears only when
     * isNeedShowSettingDialog finds an ungranted permission with no rationale to show.
     */
    public void permissionDenied(String Permission, int requestCode) {
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (isNeedShowSettingDialog()) {
                AnalyticsTracker.getInstance().trackEvent("show_permission_dialog", TAG, "loadStart", null, null);
                // The dialog and its OK listener (type 4) are built once, so later denials show
                // the same instance again.
                if (permissonDialog == null) {
                    permissonDialog = new PermissonUDialog(TransactionBaseBindingActivity.this);
                    permissonDialog.setOkClick(new TransactionClickListener(this, 4));
                }
                permissonDialog.showDialog();
                AnalyticsTracker.getInstance().trackEvent("show_permission_dialog", TAG, "loadComplete", null, null);
            }
        }
    }

    /**
     * 检测是否需要去打开权限设置界面
     */
    private boolean isNeedShowSettingDialog() {
        // Precondition: checkCameraPermission has run, so permissionsCamera is set. Returns true
        // as soon as any permission in the set that is not granted reports no rationale to show.
        for (int i = 0; i < permissionsCamera.length; i++) {
            // Granted entries are skipped. For example, with CAMERA granted and
            // READ_EXTERNAL_STORAGE ungranted and no rationale, the loop returns true at index 1.
            if (checkSelfPermission(permissionsCamera[i]) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            boolean showRationale = PermissionCompat.shouldShowRationale(this, permissionsCamera[i]);
            // An ungranted permission that still has a rationale lets the scan go on; false comes
            // back only when every ungranted entry has one.
            if (!showRationale) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限申请通过
     */
    public void permissionsGranted(String Permission, int requestCode) {
        // Request codes other than these two are ignored. In both handled cases the subclass hook
        // runs before the camera or gallery opens.
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                permissionGranted();
                toCamera();
                break;
            case REQUEST_PHOTO_CODE:
                permissionGranted();
                choosePhoto();
                break;
        }
    }

    public abstract void permissionGranted();

    public void checkCameraPermission() {
        // From Android 13 (TIRAMISU) only CAMERA is requested. Earlier versions also ask for
        // external storage read and write, so isNeedShowSettingDialog checks one or three entries.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsCamera = new String[]{
                    Manifest.permission.CAMERA};
        } else {
            permissionsCamera = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        AnalyticsTracker.getInstance().trackEvent("open_camera_permission", TAG, "loadStart", null, null);
        if (null == permissionUtil) {
            // The callback wraps this activity; because the requester is made only once, later
            // calls reuse the same callback.
            permissionUtil = new PermissionRequester(new TransactionsRefreshCallback(this));
        }
        permissionUtil.requestPermissions(this, permissionsCamera);
    }

    public void checkPhotoPermission() {
        // Goes straight to the granted path with REQUEST_PHOTO_CODE, so the gallery opens without
        // any runtime permission request.
        permissionsGranted("", REQUEST_PHOTO_CODE);
    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        try {
            Intent intentVideo = new Intent(Intent.ACTION_PICK, null);
            intentVideo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intentVideo, RC_CHOOSE_PHOTO);
            AnalyticsTracker.getInstance().trackEvent("choose_pic", TAG, "click", null, null);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("choose_pic", TAG, "click", e.getLocalizedMessage(), null);
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_find_photo), false);
        }
    }

    /**
     * 打开Camera
     */
    public void toCamera() {
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The URI is kept in imageUri so the capture result can be located after
            // RC_OPEN_CARMERA returns.
            imageUri = getOutputMediaFileUri(this);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The write grant lets the camera app store the photo at a content URI it does not
            // own.
            openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(openCameraIntent, RC_OPEN_CARMERA);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("open_camera", TAG, "click", e.getLocalizedMessage(), null);
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_camera), false);
        }
    }

    /**
     * 创建 Uri
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // Inserting empty ContentValues creates a new image row and returns its content URI. When
        // external storage is not mounted, the row goes into the internal images collection
        // instead.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建存储图片的文件
     */
    public Uri getOutputMediaFileUri(Context context) {
        // From Android 10 (Q) each capture gets a fresh MediaStore row. Earlier versions reuse one
        // fixed file, Pictures/temp.jpg under external storage, so each capture overwrites the
        // last.
        if (isAndroidQ) {
            imageUri = createImageUri();
            return imageUri;
        } else {
            File mediaFile = null;
            try {
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                File path = new File(savePath);
                // Returns null when the storage root is missing and cannot be created.
                if (!path.exists()) {
                    if (!path.mkdirs()) {
                        return null;
                    }
                }
                final String fileName = "Pictures/temp.jpg";
                mediaFile = new File(path.getPath() + File.separator + fileName);
                mediaFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // From Android 7 (N) a file URI cannot be handed to another app, so the file is
            // wrapped by FileProvider with the authority package name plus ".fileProvider", which
            // has to match the provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", mediaFile);
            } else {
                return Uri.fromFile(mediaFile);
            }
        }
    }

    /**
     * Static accessor for the permission dialog, which stays null until the first settings-dialog
     * denial.
     */
    public static PermissonUDialog getPermissonDialog(TransactionBaseBindingActivity transactionBaseBindingActivity) {
        return transactionBaseBindingActivity.permissonDialog;
    }

    /*************************************************************
     * Date Time Picker cancel/confirm listener
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
    }


    /**
     * Empty defaults, like onDatePicked and onTimePicked; subclasses override them to act on
     * picker results or cancellation.
     */
    public void timeCancel() {

    }

    @Override
    public void onTimePicked(int hour, int minute, int second) {
    }

    public void dateCancel() {

    }
    /********************************End*********************************/

    /*******************************Time Picker condition selector*************/
    public void onTime24() {
        // Builds a cyclic time wheel that starts at the current time and uses
        // TransactionCallback(25) as its formatter. It has hour, minute and second labels, and the
        // chosen time comes back through onTimePicked on this activity.
        TimePicker picker = new TimePicker(this);
        TimeWheelLayout timeWheelLayout = picker.wheelLayout;
        timeWheelLayout.setTimeMode(1);
        timeWheelLayout.setTimeFormatter(new TransactionCallback(25));
        timeWheelLayout.setDefaultValue(TimeHelper.getNow());
        timeWheelLayout.setIndicatorEnabled(false);
        timeWheelLayout.setCurtainEnabled(true);
        timeWheelLayout.setCyclicEnabled(true);
        timeWheelLayout.setCurtainColor(getAppSource().getColor(ColorResources.color_303E64));
        // Indicator size is density × 1, so 1dp in pixels, although the indicator is turned off
        // above. Text size is scaledDensity × 14, so 14sp in pixels.
        timeWheelLayout.setIndicatorSize(getAppSource().getDisplayMetrics().density * 1);
        // 0xCCFFFFFF is white at 80% alpha, since 0xCC is 204 out of 255, and it is used for
        // unselected items.
        timeWheelLayout.setTextColor(0xCCFFFFFF);
        timeWheelLayout.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
        timeWheelLayout.setSelectedTextColor(getAppSource().getColor(ColorResources.colorTextWhite));
        timeWheelLayout.setResetWhenLinkage(false);
        picker.onTimePickedListener = this;
        picker.setTitle("Select Time");
        picker.titleView.setTextColor(getAppSource().getColor(ColorResources.colorTextWhite));
        // Dismiss listener type 1 marks the time picker; the date picker below uses 0.
        picker.setOnDismissListener(new PickerDismissListener(this,1));
        picker.setContentBackgroundColor(getAppSource().getColor(ColorResources.color_242E4E));
        picker.hourLabelView.setText(getAppSource().getString(AppStrings.tv_hour));
        picker.minuteLabelView.setText(getAppSource().getString(AppStrings.tv_minute));
        picker.secondLabelView.setText(getAppSource().getString(AppStrings.tv_second));
        picker.show();
    }

    public void onYearMonthDay() {
        // Builds a cyclic date wheel limited by the min and max values below. It opens on today's
        // date and returns the picked date through onDatePicked.
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.wheelLayout;
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new TransactionCallback(27));
        DateValue min = new DateValue();
        min.year = 2000;
        min.month = 1;
        min.day = 1;
        DateValue max = new DateValue();
        max.year = 2080;
        max.month = 12;
        max.day = 31;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives a 1 to 12 month; for example, March
        // reads as 2 and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        DateValue initData = new DateValue();
        initData.year = year;
        initData.month = month;
        initData.day = date;
        wheelLayout.setRange(min, max, initData);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(getAppSource().getColor(ColorResources.color_303E64));
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setCyclicEnabled(true);
        wheelLayout.setIndicatorSize(getAppSource().getDisplayMetrics().density * 1);
        wheelLayout.setTextColor(0xCCFFFFFF);
        wheelLayout.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
        wheelLayout.setSelectedTextColor(getAppSource().getColor(ColorResources.colorTextWhite));
        picker.setContentBackgroundColor(getAppSource().getColor(ColorResources.color_242E4E));
        picker.onDatePickedListener = this;
        picker.setTitle("Select Date");
        picker.titleView.setTextColor(getAppSource().getColor(ColorResources.colorTextWhite));
        // Theme setting 2 replaces the title, text, curtain and background colors set above, so
        // this block must stay after them to take effect.
        if (AppUtil.getThemeSetting() == 2) {
            picker.titleView.setTextColor(getAppSource().getColor(ColorResources.color_333333));
            wheelLayout.setSelectedTextColor(getAppSource().getColor(ColorResources.color_333333));
            wheelLayout.setCurtainColor(getAppSource().getColor(ColorResources.color_E7EDF3));
            picker.setContentBackgroundColor(getAppSource().getColor(ColorResources.color_F3F6F9));
            wheelLayout.setTextColor(getAppSource().getColor(ColorResources.color_333333));
        }
        picker.wheelLayout.setResetWhenLinkage(false);
        picker.setOnDismissListener(new PickerDismissListener(this,0));
        picker.show();
    }
    /*******************************End*************************************/

    /**
     * Order Status Find Status Content
     */
    public String getContentByState(String status) {
        // Maps a status to a short label. "0", "00" and "06" give pending, "01" gives success,
        // "02", "04" and "07" give failed, and "03" gives closed. Any other code, including "08",
        // "09" and null, gives an empty string.
        String statusContent = "";
        if ("0".equals(status) || "00".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_pending);
        } else if ("01".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_success);
        } else if ("02".equals(status)
                || "04".equals(status)
                || "07".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_state_failed);
        } else if ("03".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_closed);
        } else if ("06".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_pending);
        }
        return statusContent;
    }

    /**
     * Order Status Find Status Content2
     */
    public String getContentByState2(String status) {
        // A finer label than getContentByState: "0" and "00" get different texts, "09" has its own
        // text, and "08" shares the in-review text with "06". Unknown codes and null give an empty
        // string.
        String statusContent = "";
        if ("0".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_ticket_submitted);
        } else if ("00".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_payment_info_review);
        } else if ("01".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_order_processing_completed);
        } else if ("02".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_ticket_closed);
        } else if ("04".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_payment_verification_failed);
        } else if ("07".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_bank_review_not_pass);
        }else if ("09".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_ticket_rejected);
        } else if ("03".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_ticket_cancelled_by_user);
        }else if ("06".equals(status)  || "08".equals(status)) {
            statusContent = getAppSource().getString(AppStrings.tv_bank_review_in_process);
        }
        return statusContent;
    }

    /**
     * Order Status Find Status Color
     */
    public int getColorByState(String status) {
        // color_FF7700 is the starting value, so unlisted codes such as "08" or "09" end up with
        // it, as do "0", "00" and "06". "01" gets color_00B154, the fail and refuse codes get
        // color_FF4D4D, and "03" gets color_AFC9F1.
        int resultColor = getAppSource().getColor(ColorResources.color_FF7700);
        if ("0".equals(status) || "00".equals(status)) {
            resultColor = getAppSource().getColor(ColorResources.color_FF7700);
        } else if ("01".equals(status)) {
            resultColor = getAppSource().getColor(ColorResources.color_00B154);
        } else if (dropOrderStatueFail.equals(status)
                || dropOrderStatueRefuseByCustomer.equals(status)
                || dropOrderStatueRefuseByCalculate.equals(status)) {
            resultColor = getAppSource().getColor(ColorResources.color_FF4D4D);
        } else if (dropOrderStatueCancel.equals(status)) {
            resultColor = getAppSource().getColor(ColorResources.color_AFC9F1);
        } else if (dropOrderStatueProcessing.equals(status)) {
            resultColor = getAppSource().getColor(ColorResources.color_FF7700);
        }
        return resultColor;
    }
}
