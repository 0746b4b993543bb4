package com.org.app2wintrade.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import androidx.fragment.app.u0_2;

import cn.thinkingdata.analytics.TDAnalytics;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;

import app.callbacks2.PositionCallback;
import app.network.NetworkState;
import app.resources.DrawableRes;
import app.resources.Ids;
import app.tracking.EventTracker;
import app.ui2.AnalyticsManager;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Trade screen fragment. It reacts to bus events by integer code, receives presenter results and
 * listens for font changes.
 */
public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {

    ImageView img_bars_type;
    ImageView img_candle_type;
    ImageView img_ha_type;
    ImageView img_line_type;
    LinearLayout layout_chart_bars_type;
    LinearLayout layout_chart_candle_type;
    LinearLayout layout_chart_ha_type;
    LinearLayout layout_chart_line_type;
    private ProductDataBean pitchOnProduct;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;
    RadioGroup viewGroup;
    View vv_shadow;

    public void updateViewByChangeTradeTime() {
        // The bean is stored as JSON under "time_limit_type_bean" before the buttons and view are
        // refreshed from it.
        SharePreferenceUtil.put("time_limit_type_bean", GsonUtil.toJsonString(currentLimitTradeTimeBean));
        checkTimeLimitButton(currentLimitTradeTimeBean);
        updateTradeLimitTimeView();
    }

    /**
     * Runs on the main thread because it is subscribed with ThreadMode.MAIN. The first few
     * branches return early. Code 10002 does not return, but no later test matches it.
     */
    @d5.i_2(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {

        if (eventResultController.getEventCode() == 6666) {
            pitchOnProduct = (ProductDataBean) eventResultController.getData();
            dialogProductChoose();
            return;
        }
        // For these two codes the payload must be an Intent, or the cast throws.
        if (eventResultController.getEventCode() == 30001 ||
                eventResultController.getEventCode() == 500002) {
            onNewIntent((Intent) eventResultController.getData());
            return;
        }
        if (eventResultController.getEventCode() == 10002){
            eventCodeRequestBalance();
        }
        if (eventResultController.getEventCode() == 500001) {
            onRestart();
            return;
        }
        if (eventResultController.getEventCode() == 5000) {
            // viewGroup may not be bound yet, so the null test comes first. The extra call runs
            // only when view_radio_1_3 is checked, and always before retry().
            if (viewGroup!=null&&viewGroup.getCheckedRadioButtonId() == Ids.view_radio_1_3){
                u0_2.t(8, d5.d_2.b());
            }
            retry();
            return;
        }
        else if (eventResultController.getEventCode() == 300005) {
            AppUtil.truncateText("receive history data");
            // For 300005, 60002, 300001 and 300007, getData() must be non-null, because toString()
            // is called on it.
            eventCodeHistoryChartLines(eventResultController.getData().toString());
            return;
        } else if (eventResultController.getEventCode() == 60002) {
            // Chart type 1 ignores 60002 history updates.
            if (getChartType()!=1){
                eventCodeHistoryChartLines(eventResultController.getData().toString());
            }
        }else if (eventResultController.getEventCode() == 300010) {
            eventSocketLoinSuccess();
        } else if (eventResultController.getEventCode() == 300002) {
            //折线数据
            eventCodeSingleChartLine((TimeLineDataBean) eventResultController.getData());
        } if (eventResultController.getEventCode() == 300001) {
            eventCodeShowDownOrderResult(eventResultController.getData().toString());
        } else if (eventResultController.getEventCode() == 400000300) {
            //被踢下线
            showTokenInvalidPop();
        } else if (eventResultController.getEventCode() == 400000200) {
            //网络成功
            eventNetWorkSuccessful();
            NetworkState.available = true;
            // A reconnect is skipped once when the home init has already checked the socket. The
            // flag is then cleared, so later network events do reconnect.
            if (!isHasHomeInitCheckSocket && !isConnect()){
                //链接失败再次重置时间
                resetSocketConnectTime();
                checkSocketConnect(true,"net success");
            }
            isHasHomeInitCheckSocket = false;
        } else if (eventResultController.getEventCode() == 40000100) {
            // Clearing this flag makes the 3000406 and 3000407 auto-connect requests return early
            // until the network comes back.
            NetworkState.available = false;
            dismissNetworkConnectDialog("not net");
            // Records whether the socket was still connected when the network dropped.
            if (isConnect()){
                EventTracker.track("net_receive", "main", "loadComplete","no netWork:preCloseSocket",null);
            }else {
                EventTracker.track("net_receive", "main", "loadComplete","no netWork:socketConnect:false",null);
            }
        } else if (eventResultController.getEventCode() == 4001) {
            clearChartItem();
        } else if (eventResultController.getEventCode() == 300007) {
            //充值成功通知
            LogUtil.d(eventResultController.getData().toString());
            showRechargeSuccessToast(eventResultController.getData().toString());
        } else if (eventResultController.getEventCode() == 10003) {
            //退出登录
            eventUserLogOut();
            initDefuProductDataBean();
            //获取keybord推荐数据
            requestKeyboardAmountList();
            AnalyticsManager.getInstance();
            TDAnalytics.logout();
        } else if (eventResultController.getEventCode() == 10000) {
            //登录
            eventUserLogin(eventResultController);
            //获取keybord推荐数据
            requestKeyboardAmountList();
            keyDj();
        } else if (eventResultController.getEventCode() == 20002) {
            // The task runs 500 ms later on this thread's looper, which is the main one here.
            new Handler().postDelayed(new TradeTaskRunnable(
                    TradeFragment.this, 2), 500);
        } else if (eventResultController.getEventCode() == 20003) {
            new Handler().postDelayed(new TradeTaskRunnable(
                    TradeFragment.this, 3), 500);
        } else if (eventResultController.getEventCode() == 10001) {
            clearChartItem();
            // Code 8 is the code that the branch below handles by reloading order history from
            // page 1.
            d5.d_2.b().e(new EventResultController<>(8));
            //登录更新
            switchExecute();
            updateUserLockAmount();
            //获取keybord推荐数据
            requestKeyboardAmountList();
            initDefuProductDataBean();
            keyDj();
        } else if (eventResultController.getEventCode() == 5) {
            //切换币种
            if (eventResultController.getData() instanceof ProductDataBean) {
                ProductDataBean p = (ProductDataBean) eventResultController.getData();
                p.getSymbol();
                // Code 5 passes true and code 4 does not. A payload that is not a ProductDataBean
                // is ignored.
                eventRefreshProduct(p, true);
            }
        } else if (eventResultController.getEventCode() == 4) {
            if (eventResultController.getData() instanceof ProductDataBean) {
                ProductDataBean p = (ProductDataBean) eventResultController.getData();
                p.getSymbol();
                eventRefreshProduct(p);
            }
        } else if (eventResultController.getEventCode() == 6 || eventResultController.getEventCode() == 9) {
            //刷新未完成订单数
            if (eventResultController.getData() instanceof Integer) {
                int size = (int) eventResultController.getData();
                // A count of -10 leaves the badge alone. The balance is still refreshed below.
                if (size != -10) {
                    showUnCompleteCount(size);
                }
            }else {
                u0_2.t(8, d5.d_2.b());
            }
            LogUtil.e("unComplete list request 6");
            LogUtil.e("week net watch refresh balance");
            // The second argument is true only for code 9.
            executeBalance(false, eventResultController.getEventCode() == 9);
        } else if (eventResultController.getEventCode() == 8) {
            //请求已完成订单列表数据
            LogUtil.e("unComplete list request 8");
            // The paging is reset before the request, so the list reloads from the first page with
            // 30 rows.
            pageNum = 1;
            pageSize = 30;
            orderHistory();
        } else if (eventResultController.getEventCode() == 2002) {
            //下单成功
            eventOrderDown(eventResultController);
        } else if (eventResultController.getEventCode() == 300008) {
            //行情列表更新
            eventProductUpdate((String) eventResultController.getData());
        } else if (eventResultController.getEventCode() == 300011) {
            //withdraw
            if (isActivityIsDestroy()){
               return;
            }
            if (eventResultController.getData() instanceof String) {
                eventWithdrawResult((String) eventResultController.getData());
            }
        }else if (eventResultController.getEventCode() == 2013) {
            initOneClick();
        }else if (eventResultController.getEventCode() == 3000406 ||
                eventResultController.getEventCode() == 3000407) {
            if (!NetworkState.available) {
                EventTracker.track("autoConnect","main","request","return not network",null);
                return;
            }
            // No attempt is made while the reconnect prompt is showing.
            if (isReConnectShow()) {
                EventTracker.track("autoConnect","main","request","return retry is show",null);
                return;
            }
            if (!isConnect()){
                // Code 3000407 connects after 2000 ms and code 3000406 connects at once. Both
                // connect only when the socket is down.
                if (eventResultController.getEventCode() == 3000407){
                    connectSocketServer("autoConnect,delayTime", 2000);
                }
                else {
                    connectSocketServer("autoConnect,delayTime", 0);
                }
            }
        } else if (eventResultController.getEventCode() == 3000403) {
            showNetworkConnectDialog(1,"10 SEC");
        }else if (eventResultController.getEventCode() == 3000404) {
            String process;
            if (eventResultController.getData() instanceof String){
                process = (String) eventResultController.getData();
            }else {
                // Used when the payload is not a String. Code 3000403 always shows mode 1 with "10
                // SEC".
                process = "15 SEC";
            }
            showNetworkConnectDialog(2,process);
        }else if (eventResultController.getEventCode() == 3000408){
            // The dialog is dismissed only once the socket reports connected.
            if (isConnect()){
                dismissNetworkConnectDialog("firstAlwaysNotReceive");
            }
        }else if (eventResultController.getEventCode() == 300012){
            if (eventResultController.getData() instanceof String){
                String response = (String) eventResultController.getData();
                AnalyticsManager.getInstance().handleAttributionResponse(response);
            }
        }
    }

    @Override
    public <T> void onDataResultSuccess(T data) {
    }

    /**
     * In landscape, all four icons are reset to normal first. The layout for mCurrentChartType is
     * then selected: 1 is line, 2 candle, 3 bars and 4 HA.
     */
    public void updateViewByLineType() {
        if (isLand()) {
            // Theme 2 keeps the normal icons and marks only the layout. Other themes also swap in
            // the selected icon.
            if (AppUtil.getThemeSetting() == 2) {
                img_line_type.setImageResource(DrawableRes.icon_chart_dark_normal);
                img_candle_type.setImageResource(DrawableRes.icon_candle_dark_normal);
                img_bars_type.setImageResource(DrawableRes.icon_bars_dark_normal);
                img_ha_type.setImageResource(DrawableRes.icon_ha_dark_normal);
                if (mCurrentChartType == 1) {
                    layout_chart_line_type.setSelected(true);
                } else if (mCurrentChartType == 2) {
                    layout_chart_candle_type.setSelected(true);
                } else if (mCurrentChartType == 3) {
                    layout_chart_bars_type.setSelected(true);
                } else if (mCurrentChartType == 4) {
                    layout_chart_ha_type.setSelected(true);
                }
            } else {
                img_line_type.setImageResource(DrawableRes.icon_chart_dark_normal);
                img_candle_type.setImageResource(DrawableRes.icon_candle_dark_normal);
                img_bars_type.setImageResource(DrawableRes.icon_bars_dark_normal);
                img_ha_type.setImageResource(DrawableRes.icon_ha_dark_normal);
                if (mCurrentChartType == 1) {
                    layout_chart_line_type.setSelected(true);
                    img_line_type.setImageResource(DrawableRes.icon_chart_select);
                } else if (mCurrentChartType == 2) {
                    layout_chart_candle_type.setSelected(true);
                    img_candle_type.setImageResource(DrawableRes.icon_candle_select);
                } else if (mCurrentChartType == 3) {
                    layout_chart_bars_type.setSelected(true);
                    img_bars_type.setImageResource(DrawableRes.icon_bars_select);
                } else if (mCurrentChartType == 4) {
                    layout_chart_ha_type.setSelected(true);
                    img_ha_type.setImageResource(DrawableRes.icon_ha_select);
                }
            }

        }else {
            if (mCurrentChartType == 1) {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_chart_line_light, DrawableRes.icon_chart_line_dark);
                EventTracker.track("chart_candle","chart_select_dialog","click",null,null);
            } else if (mCurrentChartType == 2) {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_candle_line_light, DrawableRes.icon_candle_line_dark);
                EventTracker.track("chart_candle","chart_select_dialog","click",null,null);
            }else if (mCurrentChartType == 3){
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_bars_line_light, DrawableRes.icon_bars_line_dark);
                EventTracker.track("chart_bars","chart_select_dialog","click",null,null);
            }else{
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_ha_line_light, DrawableRes.icon_ha_line_dark);
                EventTracker.track("chart_HA","chart_select_dialog","click",null,null);
            }
        }
    }

    public void getDemoBalance(PositionCallback callback) {
        // The balance result goes to the listener together with the given callback.
        uiViewHomeDataPresenter.getsimulationBalance(new BalanceRefillResultListener(this,callback,0));
    }

    @Override
    public <T> void getDemoBalance() {
        getUserDemoBalance(new TradeFragmentCallback(this,3));
    }

    //显示背景阴影
    public void showBgShadow(PopupWindow popupWindow){
        // vv_shadow may be absent, so nothing is shown in that case. A click on the shadow is
        // handled with the given popup.
        if (vv_shadow!=null){
            vv_shadow.setVisibility(View.VISIBLE);
            vv_shadow.setOnClickListener(new ActionClickListener(popupWindow,3));
        }
    }


}
