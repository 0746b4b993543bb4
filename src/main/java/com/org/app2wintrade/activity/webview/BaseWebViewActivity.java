/*
 * Hosts a WebViewBridge and gives subclasses empty page, title and navigation hooks to override. A
 * subclass must assign webView before calling initWebView, which fills the shared
 * JsInterceptRegistry once per process, registers this activity for the bridge's callbacks and
 * exposes JSBean to page script. Picking an image runs through choosePhoto and onActivityResult,
 * which share RC_CHOOSE_PHOTO. The picked image goes back to the page through fileCallback, which
 * must already be set when the result arrives.
 */
package com.org.app2wintrade.activity.webview;

import app.web.script.JsContext;

import app.web.browser.JsPromptBridge;
import app.web.browser.PageLoadListener;

import app.resources.AppStrings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.app2wintrade.util.CustomDialog.PermissonUDialog;
import com.org.viewlibrary.event.EventResultController;
import com.webview.library.webview.library.WebViewBridge;

import events.EventDispatcher;

import app.ui.AppCommonHelper;
import app.ui.PermissionRequester;

import java.util.HashMap;
import java.util.List;

import app.web.intercept.JsInterceptRegistry;

import analytics.AnalyticsTracker;

public abstract class BaseWebViewActivity extends Base2wintradeActivity implements PageLoadListener, JsPromptBridge {
    public static final String TAG = BaseWebViewActivity.class.getSimpleName();
    /**
     * Stays null until a subclass assigns it. initWebView dereferences it, so the assignment has
     * to come first.
     */
    protected WebViewBridge webView = null;
    protected TextView tvLog = null;
    protected StringBuilder logString = new StringBuilder();  //js日志

    private static final int MESSAGE_SAVE = 170;
    /**
     * A new JsContext replaces the previous one each time initWebView runs.
     */
    private JsContext jsContext = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Its annotated methods are the only members page script can call, under the name given in
     * initWebView. The WebView runs them on its own JavaScript thread, not the main thread.
     */
    public class JSBean {

        /** 关闭窗口 */
        @JavascriptInterface
        public void closeWebView() {
            finish();
        }

        /** 打开注册页面 */
        @JavascriptInterface
        public void openRegister() {
            // Opens registration and broadcasts an EventResultController carrying 30002 on the
            // default dispatcher. It then finishes this screen, so backing out of registration
            // does not land here again.
            Intent intent = new Intent(BaseWebViewActivity.this, UserRegisterActivity.class);
            startActivity(intent);
            EventDispatcher.getDefault().post(new EventResultController<>(30002));
            finish();
        }
    }


    public void initWebView() {
        // 首次调用时注册域名拦截处理
        JsInterceptRegistry registry = JsInterceptRegistry.INSTANCE;
        // The registry is a process-wide singleton. Setting the flag after the put means later
        // screens skip this block and reuse the same host-to-handler map.
        if (!registry.initialized) {
            HashMap interceptors = registry.interceptors;
            AppCommonHelper helper = new AppCommonHelper(7);
            new HashMap<>();
            interceptors.put("trusted.example", helper);
            registry.initialized = true;
        }
        webView.setWebJSIntercept(this, this, registry, this);

        jsContext = new JsContext();
        // Page script reaches JSBean as window.guruJSM, for example guruJSM.closeWebView().
        webView.addJavascriptInterface(new JSBean(), "guruJSM");
    }



    @Override
    public void pageStarted(WebView webView, String url) {

    }

    @Override
    public void onPageFinished(WebView webView, String url) {

    }

    @Override
    public void pageError(WebView webView) {

    }

    @Override
    public void callPhone(ValueCallback valueCallback, ValueCallback valueCallback1) {

    }

    public void showTitle(String titlename) {

    }

    public int dpToPx(float dp) {
        // For example, 16dp at density 2.0 gives 32px. The int cast truncates, so 33.75 becomes 33.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getAppSource().getDisplayMetrics());
    }


    public void settingTitle(String titlename) {

    }

    public void photoSave(String title) {

    }

    public void photoGet(Object object) {

    }

    public void printLog(String str) {

    }

    public void startPage(String url, Bundle bundle) {

    }

    public void startPageForResult(String url, Bundle bundle, int requestCode) {

    }

    public void shareIsshow(int isshowshare, String url, String title, String content, String imgurl) {

    }

    @Override
    public void webData(String str) {

    }

    public void buttonLeftClear() {

    }

    public void showTitleRight(List<Object> arrayList) {

    }

    public void showTitleLeft(List<Object> arrayList) {

    }

    public void setTitleFixed(String str) {

    }

    public void getObject(Object object, int windowsId) {

    }

    public void backWeb() {

    }

    public void startTab(int toPosition) {

    }

    public void systemCall(String type, String arg) {

    }

    public void closeWeb() {

    }

    public void toCustomService() {

    }

    public void showClosebtn() {

    }

    /**
     * Defaults for subclasses: filter accepts every string and intercept always declines.
     */
    @Override
    public boolean filter(String str) {
        return true;
    }

    @Override
    public boolean intercept() {
        return false;
    }

    /**
     * Forwards to printLog, which is empty here, so nothing is recorded unless a subclass
     * overrides printLog.
     */
    public void callJS(String str) {
        printLog("--: " + str);
    }

    /**
     * Request code 2 ties choosePhoto's picker launch to the branch in onActivityResult.
     */
    public static final int RC_CHOOSE_PHOTO = 0X002;
    /**
     * Receives the picked image. When it is null, results are dropped.
     */
    public ValueCallback<Uri[]> fileCallback;

    private PermissionRequester permissionManagerUtil;
    private String photoPermission;
    private PermissonUDialog permissonDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here. Every other request code gets just the super call.
        if (requestCode == RC_CHOOSE_PHOTO) {
            //回调webView上传图片
            if (Activity.RESULT_OK == resultCode) {
                // When the result is RESULT_OK but no data Intent comes back, fileCallback receives
                // null. The array can hold a null Uri if getData() returns null.
                if (data != null) {
                    Uri mImageCaptureUri = null;
                    if (data != null) {
                        mImageCaptureUri = data.getData();
                    }
                    try {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(new Uri[]{mImageCaptureUri});
                        }
                    } catch (Exception e) {
                        // An exception thrown by the page's callback is printed and swallowed, so
                        // the activity keeps running.
                        e.printStackTrace();
                    }

                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
            } else {
                // On a cancelled or failed pick the callback gets null, meaning no file was
                // chosen.
                try {
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only when a requester has been set. Without one, only the super
        // call runs.
        if (permissionManagerUtil != null) {
            permissionManagerUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public void openSystemPic() {
        choosePhoto();
    }

    private void choosePhoto() {
        try {
            // Picks from shared external images with any image MIME type. If no app handles
            // ACTION_PICK, startActivityForResult throws, and the catch shows a toast and records
            // the message under choose_pic.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
        } catch (Exception e) {
            MyContext.instance.showToastMessage(getResources().getString(AppStrings.tv_can_not_find_photo), false);
            AnalyticsTracker.getInstance().trackEvent("choose_pic", TAG, "click",
                    e.getLocalizedMessage(), null);
        }
    }

}
