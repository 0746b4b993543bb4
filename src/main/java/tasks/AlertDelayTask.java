package tasks;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.chart.data.ChartFadeTask;
import app.resources.AppStrings;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.HomeFragmentResultListener;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropDetailActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DropEditResultListener;
import com.org.app2wintrade.base.Base2wintradeSocketActivity;
import com.org.app2wintrade.base.Base2wintradeSocketFragment;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;

import org.json.JSONObject;

/**
 * Work handed to another thread or run later; kind picks the job and the types owner and data
 * must have:
 * 7 a pool thread's body (NamedThreadFactory, Runnable), 8 an order whose result has been shown
 * long enough leaves the chart (ChartFadeTask, TradesDataBean), 11 the delayed deposit risk tip
 * (HomeFragmentResultListener, AlertDataBean), 12 the screenshot upload answer of the deposit
 * complaint (DropEditResultListener, response text), 13 scrolls the complaint form to a field
 * (DepositOrderDropDetailActivity, View), 14 and 15 a DEPOSIT_PUSH socket message
 * (Base2wintradeSocketActivity or Base2wintradeSocketFragment, message text).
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
                AnalyticsTracker.getInstance().recordDepositMsg("socketMsg", "main", "response", "DEPOSIT_PUSH:" + data, null);
                // A deposit has completed: it counts as a conversion.
                if (activity != null && !activity.isFinishing()) {
                    AnalyticsTracker.getInstance().trackConversion(activity);
                }
                return;
            }
            default:
                return;
        }
    }
}
