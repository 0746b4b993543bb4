package androidx.emoji2.text;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.google.gson.Gson;
import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;

/**
 * One callback object for many small jobs; kind picks the job:
 * 18 product host result, 19 and 25 GAID check result (remembers the last account for the login
 * routing), 20 Adjust attribution, 21 and 22 Adjust session result, 26 KYC info result (kept on
 * MyContext), 28 order time status result, 29 saved pay-app info result. Kinds 4, 6, 23, 24 and 27
 * are only handed on as markers and have no work of their own here.
 */
public final class u_2 implements UIViewDataResultListener, OnAttributionChangedListener,
        OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener {

    private static final String TAG = "u_2";

    public final int a;

    public u_2(int kind) {
        this.a = kind;
    }

    @Override
    public <T> void onDataResultSuccess(T t) {
        switch (a) {
            case 19:
            case 25:
                // The data is the GD record as text: the last account this device used.
                if (t instanceof String) {
                    UserGDBean bean = new Gson().fromJson((String) t, UserGDBean.class);
                    if (bean != null) {
                        MyContext.instance.gdUserInfo = bean;
                    }
                } else if (t != null) {
                    UserGDBean bean = new Gson().fromJson(new Gson().toJson(t), UserGDBean.class);
                    if (bean != null) {
                        MyContext.instance.gdUserInfo = bean;
                    }
                }
                break;
            case 26:
                if (t instanceof UserKycInfoBean) {
                    MyContext.instance.userKycInfo = (UserKycInfoBean) t;
                }
                break;
            default:
                LogUtil.i(TAG, "kind " + a + " success: " + t);
                break;
        }
    }

    @Override
    public <T> void onDataResultFailure(T t) {
        LogUtil.i(TAG, "kind " + a + " failure: " + t);
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        LogUtil.i(TAG, "attribution changed: " + attribution);
    }

    @Override
    public void onSessionTrackingSucceeded(AdjustSessionSuccess success) {
        LogUtil.i(TAG, "session tracking succeeded: " + success);
    }

    @Override
    public void onSessionTrackingFailed(AdjustSessionFailure failure) {
        LogUtil.i(TAG, "session tracking failed: " + failure);
    }
}
