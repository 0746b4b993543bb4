/*
 * Shows a URL from the launch extras in a WebView under a top bar, and doubles as the deposit
 * payment page when a deposit channel type is passed. initData builds the bar, then init reads the
 * extras, starts the loading animation, sets the background by theme, calls the base initWebView
 * and loads the URL by GET or form POST. Page-start and page-finish callbacks log payment
 * analytics and run a timeout countdown while a deposit page loads. When a login-success or known
 * deposit callback URL is reached, they close the screen with a result code. Back presses and
 * deposit callbacks end in backToFront, which sets the result and logs how the user left.
 */
package com.org.app2wintrade.activity.webview;

import app.payment.sheet.CountdownTimer;

import app.colors.ColorIds;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.ui.AppUtil;

import app.web.browser.WebChromeHandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.webview.library.webview.library.WebViewBridge;

import analytics.AnalyticsTracker;

public class WebViewCommonActivity extends BaseWebViewActivity implements View.OnClickListener {

    /**
     * Category used for every payment analytics event on this screen.
     */
    private final static String PAY_TAG = "pay_web";

    private static final String TAG = WebViewCommonActivity.class.getSimpleName();
    private String url;
    private LinearLayout layoutProgress;
    private LottieAnimationView progressView;
    private TextView titleText;
    private View viewTitleBar;
    private String mChannelType;
    private String mMyEpayCallbackUrl;
    /**
     * Records how the screen is being left. Click handlers and deposit callbacks overwrite it
     * before backToFront reads it. phone_back and app_back are logged as clicks, and any other
     * value as loadComplete.
     */
    private String backContent = "phone_back";  //返回方式
    private String currentPayChannel;  //入金渠道
    private String orderNo;
    private String channelCode;
    /**
     * Defaults to web_get. Only web_post with non-empty mWebPostData sends a POST body.
     */
    private String mWebLoadType;
    private String mWebPostData;

    /**
     * Started when a deposit page begins loading. It is cancelled when any page finishes, when a
     * non-deposit page starts, and on destroy.
     */
    private CountDownTimer mBackGroundDownTimer;  //超时计算

    @Override
    public int layoutResID() {
        return LayoutIds.activity_webview_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initTopBar must run first, because init writes titleText and viewTitleBar. Reversing the
        // order makes init throw, and its catch leaves the screen half set up.
        initTopBar();
        init();

    }

    private void initTopBar() {
        View topView = findViewById(ViewIds.layout_top_bar);
        ImageView backImg =  topView.findViewById(ViewIds.view_back);
        backImg.setOnClickListener(this);
        TextView tvLeft =  topView.findViewById(ViewIds.view_back_text);
        tvLeft.setOnClickListener(this);
        // Looked up on the activity, not inside topView. init makes it visible for deposit pages,
        // and a tap on it leaves with complete_back.
        LinearLayout layoutRight = findViewById(ViewIds.layout_right);
        layoutRight.setOnClickListener(this);
        titleText =  topView.findViewById(ViewIds.view_title_text);
        // View.findViewById matches the view itself first, so this returns topView. hideTitle
        // therefore hides the whole bar.
        viewTitleBar = topView.findViewById(ViewIds.layout_top_bar);
        initComboTouchEffects(tvLeft, backImg);
    }


    public void init() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // With no url extra nothing is loaded, and onBackPressed skips its history check.
                url = bundle.getString("url", null);
                boolean hideTitle = bundle.getBoolean("hideTitle", false);
                String title = bundle.getString("title", "");
                titleText.setText(title);

                mWebLoadType = bundle.getString("web_load_type", "web_get");  //获取链接的方式 地址拼接和form post支付
                mWebPostData = bundle.getString("web_post_data", "");   //form post的参数

                mChannelType = bundle.getString("deposit_channel_type", "");
                mMyEpayCallbackUrl = bundle.getString("myepay_call_back_url", "");
                currentPayChannel = bundle.getString("currentDepositPayChannel", "");
                orderNo = bundle.getString("deposit_order_no", "");
                channelCode = bundle.getString("deposit_channel_type_code", "");
                // A non-empty channel type is what marks a deposit page. It gates the analytics,
                // the countdown, the result codes and the right-hand button.
                if (!TextUtils.isEmpty(mChannelType)) {
                    LinearLayout layoutRight = findViewById(ViewIds.layout_right);
                    layoutRight.setVisibility(View.VISIBLE);
                }
                if (hideTitle) {
                    viewTitleBar.setVisibility(View.GONE);
                }
            }


            layoutProgress = findViewById(ViewIds.layout_loading);
            progressView = findViewById(ViewIds.view_loading);
            if (!progressView.lottieDrawable.isAnimating()) {
                progressView.playAnimation();
            }
            webView = findViewById(ViewIds.webview_common);
            // Theme setting 2 selects web_bg3 here. The same setting chooses which page URL gets
            // WebView back navigation in onBackPressed.
            if (AppUtil.getThemeSetting() == 2) {
                webView.setBackgroundColor(webView.context.getResources().getColor(ColorIds.web_bg3));
            } else {
                webView.setBackgroundColor(webView.context.getResources().getColor(ColorIds.web_bg_2));
            }
            initWebView();
            // A null url skips loading. An empty one still reaches loadUrlByType, which logs it
            // and returns.
            if (url != null) {
                loadUrlByType(url, mWebLoadType, mWebPostData);
            }
            webView.setWebChromeClient(new WebChromeHandler(this));
        } catch (Exception e) {
            // Any setup failure goes to AppUtil.recordException(). The screen can then stay open
            // only partly initialised.
            AppUtil.recordException(e);
        }
    }

    /** 加载链接及不同了方式 */
    private void loadUrlByType(String webUrl, String webLoadType, String webPostData) {
        // Logged before the empty check, so even an empty URL is recorded. Channel and URL are
        // joined with no separator.
        AnalyticsTracker.getInstance().trackEvent("webview", "webview", "loadComplete", currentPayChannel + "" + webUrl, null);
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        // Form POST only when the type is web_post and data is present. For example, web_post with
        // empty data falls back to GET, and web_get or any other type always uses GET. getBytes
        // uses the platform default charset.
        if ("web_post".equals(webLoadType)) {
            if (TextUtils.isEmpty(webPostData)) {
                webView.loadUrl(webUrl);
            } else {
                webView.postUrl(webUrl, webPostData.getBytes());
            }
        } else {
            webView.loadUrl(webUrl);
        }
    }


    @Override
    public void pageStarted(WebView webView, String url) {
        super.pageStarted(webView, url);
        // A start with no URL is only logged, and only for deposit pages.
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(mChannelType)) {
                AnalyticsTracker.getInstance().trackEvent("pay_url", PAY_TAG, "loadStart", "order no:" + orderNo + "," + currentPayChannel + "url is null", null);
            }
        } else {
            if (!TextUtils.isEmpty(mChannelType)) {  //是入金界面
                AnalyticsTracker.getInstance().trackEvent("pay_url", PAY_TAG, "loadStart", "order no:" + orderNo + ",channel code:" + channelCode + ",pay channel:" + currentPayChannel + ",url:" + url, null);
                // Deposit pages start or restart the countdown. Any other page cancels it.
                timeDownStart(url);

            } else {
                timeDownCancel();
            }
        }
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(mChannelType)) {  //是入金界面
                AnalyticsTracker.getInstance().trackEvent("pay_url", PAY_TAG, "loadComplete", "order no:" + orderNo + "," + currentPayChannel + "url is null", null);
            }
        } else {
            if (!TextUtils.isEmpty(mChannelType)) {  //是入金界面
                AnalyticsTracker.getInstance().trackEvent("pay_url", PAY_TAG, "loadComplete", "order no:" + orderNo + "," + currentPayChannel + "url:" + url, null);
            }
            // Any finished non-empty URL stops the countdown, whether or not this is a deposit
            // page.
            timeDownCancel();
            if (url.startsWith("https://www.facebook.com/connect/login_success.html")) {
                // 把参数返回去
                String accToKen = "";
                if (url.contains("access_token")) {
                    // The token sits between the fragment start and the first ampersand. For
                    // example, #access_token=abc&expires_in=10 gives access_token=abc, and
                    // splitting on = yields abc. With no ampersand, or one earlier in the query,
                    // tokenS is not below tokenend and the token stays empty.
                    int tokenS = url.indexOf("#") + 1;
                    int tokenend = url.indexOf("&");
                    if (tokenS < tokenend) {
                        String tokenS1 = url.substring(tokenS, tokenend);
                        if (tokenS1 != null && tokenS1.contains("access_token")) {
                            String[] toke = tokenS1.split("=");
                            if (toke != null && toke.length > 1)
                                accToKen = toke[1];
                        }
                    }
                }

                Intent mIntent = new Intent();
                mIntent.putExtra("access_token", accToKen);
                // Returns result 132 with the token, which may be empty, and finishes directly.
                // This path skips backToFront and its deposit logging.
                setResult(132, mIntent);
                finish();
            } else if ("myepay".equals(mChannelType)) {  //入金 充值成功跳回来
                // This channel needs an exact match with about:blank or the callback URL. The next
                // branch uses startsWith, so a callback URL carrying extra query text also matches
                // there.
                if (url.equals("about:blank") || (!TextUtils.isEmpty(mMyEpayCallbackUrl) && url.equals(mMyEpayCallbackUrl))) {
                    backContent = "web_callback_back";
                    backToFront(this.url);
                }
            } else if ("Dokypay".equals(mChannelType)) {  //入金 充值成功跳回来
                if (url.startsWith("about:blank") || (!TextUtils.isEmpty(mMyEpayCallbackUrl) && url.startsWith(mMyEpayCallbackUrl))) {
                    backContent = "dokypay_callback_back";
                    backToFront(this.url);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both back controls record app_back and the right layout records complete_back. Each then
        // goes through onBackPressed, so its history check applies, and every click is tracked
        // afterwards.
        int i = v.getId();
        if (i == ViewIds.view_back_text || i == ViewIds.view_back) {
            backContent = "app_back";
            onBackPressed();

        } else if (i == ViewIds.layout_right) {
            backContent = "complete_back";
            onBackPressed();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onBackPressed() {
        // The check uses the launch URL, not the page currently shown. Only when it starts with
        // the theme's page and the WebView has history does back navigate inside the page. Every
        // other case closes the screen.
        if (!TextUtils.isEmpty(url)) {
            String targetUrl;
            //区分主题
            if (AppUtil.getThemeSetting() == 2) {
                targetUrl = "https://www.broker.example/changeLoginEmail/index.html#/?isApp=1&theme=white";
            } else {
                targetUrl = "https://www.broker.example/changeLoginEmail/index.html#/?isApp=1&theme=default";
            }
            if (url.startsWith(targetUrl)) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
            }
        }
        backToFront(this.url);
    }

    /** 返回键的处理 */
    private void backToFront(String url) {
        // Result 147 or 149 tells the caller which deposit channel returned. Any other channel
        // leaves the result as previously set, which is RESULT_CANCELED by default.
        if ("myepay".equals(mChannelType)) {
            setResult(147);
        } else if ("Dokypay".equals(mChannelType)) {
            setResult(149);
        }
        // Back analytics are logged only for deposit pages.
        if (!TextUtils.isEmpty(mChannelType)) {
            if ("phone_back".equals(backContent) || "app_back".equals(backContent)) {  //正常返回按钮的
                AnalyticsTracker.getInstance().trackEvent("back", PAY_TAG, "click", currentPayChannel + "" + backContent, null);
            } else {
                AnalyticsTracker.getInstance().trackEvent("back", PAY_TAG, "loadComplete", currentPayChannel + "" + backContent, null);
            }
        }
        finish();

    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before teardown so it cannot fire for a destroyed screen.
        timeDownCancel();
        super.onDestroy();
        finish();
    }

    private void timeDownStart(final String url) {
        try {
            // Created once with the URL of the first deposit page, and later starts reuse that
            // instance. Cancelling before start makes the countdown begin again from full length
            // instead of overlapping a running one.
            if (mBackGroundDownTimer == null) {
                mBackGroundDownTimer = new CountdownTimer(this, url);
            }
            timeDownCancel();
            mBackGroundDownTimer.start();
        } catch (Exception e) {

        }


    }

    private void timeDownCancel() {
        try {
            if (mBackGroundDownTimer != null)
                mBackGroundDownTimer.cancel();
        } catch (Exception e) {

        }

    }

    public void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri link = Uri.parse(url);
        intent.setData(link);
        // Launches a chooser titled choose only when some app resolves ACTION_VIEW for the URL.
        // Otherwise nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "choose"));
        }
    }

    /**
     * These static accessors give other classes read access to private state. The progress views
     * stay null until init has run.
     */
    public static String getCurrentPayChannel(WebViewCommonActivity webViewCommonActivity) {
        return webViewCommonActivity.currentPayChannel;
    }

    public static LinearLayout getLayoutProgress(WebViewCommonActivity webViewCommonActivity) {
        return webViewCommonActivity.layoutProgress;
    }

    public static String getOrderNo(WebViewCommonActivity webViewCommonActivity) {
        return webViewCommonActivity.orderNo;
    }

    public static LottieAnimationView getProgressView(WebViewCommonActivity webViewCommonActivity) {
        return webViewCommonActivity.progressView;
    }

    public static String getUrl(WebViewCommonActivity webViewCommonActivity) {
        return webViewCommonActivity.url;
    }

}
