/*
 * Screen where the user uploads a screenshot of an earlier deposit payment to change the
 * withdrawal account. Choosing a photo opens the system picker with RC_CHOOSE_PHOTO. The returned
 * URI is compressed by AccountDeletePresenter.zipBitmapSize, whose ChangeAccountBitmapCallback can
 * store the resulting path through setBitmapPath. Send moves to InputContactEmailActivity only
 * when titleText is selected, bitmapPath is non-empty and the tap is not a fast repeat. Viewing
 * the image opens CheckFullImgActivity with request code 17, and an OK result there resets the
 * upload state. The subtitle is rendered by initUploadStr and initUploadStrPress, and
 * ChangeAccountTouchListener hit-tests it against the coordinate fields filled by the two axis
 * methods.
 */
package com.org.app2wintrade.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.binding.ImageRelativeBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.PermissonUDialog;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.viewlibrary.util.ButtonUtils;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import app.ui.PermissionRequester;

public class ChangeWDAccountActivity extends Base2wintradeBindingActivity implements View.OnClickListener, UIViewDataResultListener {
    public static final int REQUEST_PERMISSION_CODE = 1000;
    /**
     * Request code for the gallery pick; onActivityResult matches it together with RESULT_OK.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    private ImageRelativeBinding accountLayoutBinding;

    /**
     * Path of the chosen image after compression. Null or empty means no image, which blocks send.
     * It is passed to the next screens and set to "" after an OK result for request 17.
     */
    private String bitmapPath;
    private AccountDeletePresenter accountDeletePresenter;
    /**
     * onRequestPermissionsResult forwards to this only while it is non-null.
     */
    private PermissionRequester permissionUtil;//用于权限申请


    /**
     * Link bounds in the subtitle's layout coordinates: topY and bottomY bound the line where the
     * link starts, endBottomY is the bottom of the line where it ends, and leftX and rightX are
     * the link's start and end x. leftX and rightX both 0 means not yet measured, which the touch
     * listener uses to measure once on the first touch.
     */
    float topY = 0f;
    float bottomY = 0f;
    float endBottomY = 0f;
    float leftX = 0f;
    float rightX = 0f;
    private PermissonUDialog permissonDialog;

    /**
     * If no app can handle ACTION_PICK, startActivityForResult throws; the catch shows a toast and
     * logs a "choose_pic" analytics event with the error message.
     */
    private void choosePhoto() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
        } catch (Exception e) {
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_find_photo), false);
            AnalyticsTracker.getInstance().trackEvent("choose_pic", TAG, "click", e.getLocalizedMessage(), null);
        }
    }

    /**
     * Finds the layout line holding offset selStart, takes that line's top and bottom for topY and
     * bottomY, and the primary horizontal position of the offset for leftX. tv.getLayout() is null
     * until the view has been laid out.
     */
    private void geTvLeftSelectionAxis(TextView tv, int selStart) {
        Layout layout = tv.getLayout();
        Rect rect = new Rect();
        int line = layout.getLineForOffset(selStart);
        layout.getLineBounds(line, rect);
        leftX = layout.getPrimaryHorizontal(selStart);
        bottomY = (float) rect.bottom;
        topY = (float) rect.top;
    }

    /**
     * Uses the secondary horizontal position for rightX and the bottom of the end offset's line
     * for endBottomY. When the link wraps, endBottomY is greater than bottomY and rightX can be
     * less than leftX, which is the two-line case the touch listener tests.
     */
    private void geTvRightSelectionAxis(TextView tv, int selStart) {
        Layout layout = tv.getLayout();
        Rect rect = new Rect();
        int line = layout.getLineForOffset(selStart);
        layout.getLineBounds(line, rect);
        rightX = layout.getSecondaryHorizontal(selStart);
        endBottomY = (float) rect.bottom;
    }

    // Accessors used by the listener and callback classes of this package
    public static ImageRelativeBinding getAccountLayoutBinding(ChangeWDAccountActivity activity) {
        return activity.accountLayoutBinding;
    }

    public static void setBitmapPath(ChangeWDAccountActivity activity, String bitmapPath) {
        activity.bitmapPath = bitmapPath;
    }

    public static void updateLeftSelectionAxis(ChangeWDAccountActivity activity, TextView tv, int selStart) {
        activity.geTvLeftSelectionAxis(tv, selStart);
    }

    public static void updateRightSelectionAxis(ChangeWDAccountActivity activity, TextView tv, int selStart) {
        activity.geTvRightSelectionAxis(tv, selStart);
    }

    public static void refreshUploadStr(ChangeWDAccountActivity activity) {
        activity.initUploadStr();
    }

    /**
     * Same text as refreshUploadStr but with the darker pressed colour, giving feedback while a
     * finger rests on the link.
     */
    public static void refreshUploadStrPress(ChangeWDAccountActivity activity) {
        activity.initUploadStrPress();
    }

    /**
     * Subtitle with linkText in the normal highlight colour. It must run after introText and
     * linkText are set, or the text starts with "null". Html errors are recorded rather than thrown.
     */
    private void initUploadStr() {
        try {
            // introText contains no markup, so the rendered text is introText followed by linkText
            // with nothing in between. The link therefore spans offsets introText.length() to
            // introText.length() + linkText.length(), the range the touch listener measures.
            String strText = introText + "<font color='#FF7700'>" + linkText + "</font>";
            accountLayoutBinding.subtitleText.setText(Html.fromHtml(strText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void initUploadStrPress() {
        try {
            // Only the font colour differs from initUploadStr, so the text offsets and measured
            // link bounds stay valid when switching between the two.
            String strText = introText + "<font color='#AF6032'>" + linkText + "</font>";
            accountLayoutBinding.subtitleText.setText(Html.fromHtml(strText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Package-visible so the touch listener can read their lengths to locate the link.
     */
    String introText;
    String linkText;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast assumes the base class inflated an ImageRelativeBinding; any other binding type
        // throws ClassCastException.
        accountLayoutBinding = (ImageRelativeBinding) baseBinding;
        accountLayoutBinding.backBar.rightCompleteText.setText("Change Withdrawal Account");
        accountLayoutBinding.titleText.setOnClickListener(this);
        accountLayoutBinding.backBar.rightIcon.setOnClickListener(this);
        accountLayoutBinding.backBar.titleText.setOnClickListener(this);
        accountLayoutBinding.leftLayout.setOnClickListener(this);
        accountLayoutBinding.rightLayout.setOnClickListener(this);
        accountLayoutBinding.titleText.setOnClickListener(this);
        accountLayoutBinding.subtitleText.setOnClickListener(this);
        accountLayoutBinding.backBar.rightCompleteText.setTextSize(12f);
        // The presenter reports back through this activity as UIViewDataResultListener, whose two
        // result methods here do nothing.
        accountDeletePresenter = new AccountDeletePresenter(this);
        // introText and linkText must be set before initUploadStr below reads them.
        introText = "To ensure the security of your account, we need to verify your personal identity. Please upload a screenshot of your previous payment when you deposited in Example Broker " +
                "so we can verify. If you are not sure what the payment voucher is, please check the ";
        linkText = "Instruction Example.";
        initUploadStr();

        // The listener always returns false, so the view's own touch handling and its click
        // listener still receive the events.
        accountLayoutBinding.subtitleText.setOnTouchListener(new ChangeAccountTouchListener(this));
        initComboTouchEffects(accountLayoutBinding.backBar.titleText, accountLayoutBinding.backBar.rightIcon);
    }


    /**
     * True once finish() is under way or after onDestroy, so callers can skip UI work at those
     * times.
     */
    public boolean isActivityDestroyed() {
        return (this.isFinishing() || isDestroyed());
    }


    @Override
    public int layoutResID() {
        return LayoutIds.activity_change_wd_account_layout;
    }

    @Override
    public void onClick(View v) {
        // Both back-bar ids go through onBackPressed, so they behave like the system back key.
        if (v.getId() == ViewIds.view_back_text || v.getId() == ViewIds.view_back) {
            onBackPressed();
        } else if (v.getId() == ViewIds.tv_send) {
            //输入客服邮箱
            if (!accountLayoutBinding.titleText.isSelected()) {
                MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_upload_pic_toast), false);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Selected but with no path: titleText is unselected and recoloured for the current
            // theme (theme 1 uses one colour, any other theme the other) before the toast.
            if (TextUtils.isEmpty(bitmapPath)) {
                accountLayoutBinding.titleText.setSelected(false);
                if (AppUtil.getThemeSetting() == 1) {
                    accountLayoutBinding.titleText.setTextColor(getResources().getColor(ColorResources.color_A89C91));
                } else {
                    accountLayoutBinding.titleText.setTextColor(getResources().getColor(ColorResources.color_90FFFFFF));
                }
                MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_upload_pic_toast), false);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // The double-click guard comes after validation, so invalid taps show their toast
            // every time.
            if (ButtonUtils.isFastDoubleClick(ViewIds.tv_send)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            Intent intent = new Intent(this, InputContactEmailActivity.class);
            intent.putExtra("bitmapPath", bitmapPath);
            startActivity(intent);
        } else if (v.getId() == ViewIds.relative_picture) {
            choosePhoto();
        } else if (v.getId() == ViewIds.relative_real_picture) {
            // Request code 17; an OK result from the viewer is handled below as removal of the
            // image.
            Intent intent = new Intent(this, CheckFullImgActivity.class);
            intent.putExtra("bitUrl", bitmapPath);
            startActivityForResult(intent, 17);
        }
        // Tracks every click that did not return early.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks, and results for other request codes, leave the state
        // unchanged.
        if (requestCode == RC_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                try {
                    showLoading();
                    // A null URI makes toString() throw, and the catch only prints the stack
                    // trace. Otherwise the callback receives the compression result along with the
                    // original URI.
                    accountDeletePresenter.zipBitmapSize(this, selectedImage.toString(), new ChangeAccountBitmapCallback(this, selectedImage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // Returns to the empty state: path cleared, rightLayout hidden, leftLayout shown,
            // titleText unselected with its theme colour, and its touch effects removed.
            bitmapPath = "";
            accountLayoutBinding.rightLayout.setVisibility(View.GONE);
            accountLayoutBinding.leftLayout.setVisibility(View.VISIBLE);
            accountLayoutBinding.titleText.setSelected(false);
            if (AppUtil.getThemeSetting() == 1) {
                accountLayoutBinding.titleText.setTextColor(getResources().getColor(ColorResources.color_A89C91));
            } else {
                accountLayoutBinding.titleText.setTextColor(getResources().getColor(ColorResources.color_90FFFFFF));
            }
            clearViewTouchEffects(accountLayoutBinding.titleText);
        }
    }

    /**
     * Called by the touch listener on release inside the link. It opens the instruction page in
     * the common web view with its title hidden, adding theme=white to the URL when the theme
     * setting is 2.
     */
    public void toWebActivity() {
        Intent intent = new Intent(this, WebViewCommonActivity.class);
        Bundle bundle = new Bundle();
        String url = "https://www.broker.example/changeLoginEmail/index.html#/instructionExample?isApp=1";
        if (AppUtil.getThemeSetting() == 2) {
            url = "https://www.broker.example/changeLoginEmail/index.html#/instructionExample?isApp=1&&theme=white";
        }
        bundle.putString("url", url);
        bundle.putBoolean("hideTitle", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtil != null) {
            permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * No presenter result is handled on this screen.
     */
    @Override
    public <T> void onDataResultSuccess(T data) {

    }

    @Override
    public <T> void onDataResultFailure(T data) {

    }
}
