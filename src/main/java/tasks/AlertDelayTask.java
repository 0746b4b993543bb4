package tasks;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.chart.data.ChartFadeTask;
import app.resources.AppStrings;
import app.social.JsonUtils;
import app.ui.CallbackHub;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.HomeFragmentResultListener;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropDetailActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DropEditResultListener;
import com.org.app2wintrade.base.Base2wintradeSocketActivity;
import com.org.app2wintrade.base.Base2wintradeSocketFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Work handed to another thread or run later; kind picks the job and the types owner and data
 * must have:
 * 7 a pool thread's body (NamedThreadFactory, Runnable), 8 an order whose result has been shown
 * long enough leaves the chart (ChartFadeTask, TradesDataBean), 11 the delayed deposit risk tip
 * (HomeFragmentResultListener, AlertDataBean), 12 the screenshot upload answer of the deposit
 * complaint (DropEditResultListener, response text), 13 scrolls the complaint form to a field
 * (DepositOrderDropDetailActivity, View), 14 and 15 a DEPOSIT_PUSH socket message
 * (Base2wintradeSocketActivity or Base2wintradeSocketFragment, message text): its deposits are
 * counted as conversions and their ids uploaded to ou/user/updateFbPush.
 */
public final class AlertDelayTask implements Runnable {
    public final Object owner;
    public final Object data;
    public final int kind;

    public AlertDelayTask(Object owner, Object data, int kind, boolean unused) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    public AlertDelayTask(Object owner, Object data, int kind) {
        this(owner, data, kind, false);
    }

    /**
     * The deposit ids of a DEPOSIT_PUSH message: {"businessType":"DEPOSIT_PUSH","data":{"ids":[...]}}
     * (data may also come as JSON text). Anything else gives none.
     */
    private static List<String> depositIds(String message) {
        List<String> ids = new ArrayList<>();
        try {
            Object body = new JSONObject(message).opt("data");
            if (body instanceof String) {
                body = new JSONObject((String) body);
            }
            JSONArray array = body instanceof JSONObject ? ((JSONObject) body).optJSONArray("ids") : null;
            for (int i = 0; array != null && i < array.length(); i++) {
                String id = array.optString(i);
                if (!TextUtils.isEmpty(id)) {
                    ids.add(id);
                }
            }
        } catch (JSONException e) {
            // not a deposit list
        }
        return ids;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // The factory has already named the thread; the task runs on it as it is.
                ((Runnable) data).run();
                return;
            }
            case 8: {
                TradesDataBean order = (TradesDataBean) data;
                ((ChartFadeTask) owner).layout.removeOrderViews(order.getPositionId());
                return;
            }
            case 11: {
                HomeFragmentActivity activity = ((HomeFragmentResultListener) owner).activity;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                HomeFragmentActivity.showAlertDepositDialog(activity, (AlertDataBean) data);
                return;
            }
            case 12: {
                DropEditResultListener listener = (DropEditResultListener) owner;
                DepositOrderDropDetailActivity activity = (DepositOrderDropDetailActivity) listener.activity;
                // The default message stays when the answer is not text, does not parse, or has
                // status "0" without an image url.
                String errorMsg = activity.getResources().getString(AppStrings.tv_net_error);
                if (data instanceof String) {
                    AnalyticsTracker.getInstance().trackEvent("up_load_img", "deposit_drop_edit", "response", "respone:" + data, null);
                    try {
                        JSONObject json = new JSONObject((String) data);
                        if ("0".equals(json.optString("status"))) {
                            JSONObject body = json.optJSONObject("data");
                            if (body != null) {
                                // contactEmail carries the email text here, as createDrop expects.
                                DepositOrderDropDetailActivity.createDrop(activity, listener.orderNo, listener.timestamp,
                                        listener.contactEmail, listener.contactMobile, listener.remark, body.optString("data_url"));
                                return;
                            }
                        } else {
                            errorMsg = json.optString("msg");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.cancelLoading();
                MyContext.instance.showToastMessage(errorMsg, false);
                return;
            }
            case 13: {
                NestedScrollView scrollView = DepositOrderDropDetailActivity.getBinding((DepositOrderDropDetailActivity) owner).scrollView;
                View target = (View) data;
                Rect rect = new Rect();
                target.getDrawingRect(rect);
                scrollView.offsetDescendantRectToMyCoords(target, rect);
                scrollView.smoothScrollTo(0, rect.top);
                return;
            }
            case 14:
            case 15: {
                Activity activity = kind == 14 ? (Base2wintradeSocketActivity) owner
                        : ((Base2wintradeSocketFragment) owner).getActivity();
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                AnalyticsTracker.recordDepositMsg("socketMsg", "main", "response", "DEPOSIT_PUSH:" + data, null);
                // Each deposit the server reports counts once as a conversion; its id stays pending
                // until the server acknowledges the upload (CallbackHub drops acknowledged ids).
                for (String id : depositIds((String) data)) {
                    if (!tracker.events.contains(id)) {
                        tracker.events.add(id);
                        if (activity != null && !activity.isFinishing()) {
                            tracker.trackConversion(activity);
                        }
                    }
                }
                if (tracker.events.isEmpty()) {
                    return;
                }
                SharePreferenceUtil.put("FirebaseEventUploadIds", JsonUtils.toJson(tracker.events));
                HashMap<String, Object> params = MyContext.getCommonParams();
                params.put("ids", new JSONArray(tracker.events));
                new UIViewHomeDataPresenter().uploadDepositIds(params, new CallbackHub(tracker, 0));
                return;
            }
            default:
                return;
        }
    }
}
