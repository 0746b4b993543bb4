/*
 * Holds the trade list for the deals screen. A data presenter reports through onDataResultSuccess
 * or onDataResultFailure; both post a status, and success also passes the list to updateTradeList.
 * updateTradeList drops repeated position ids and orders running trades before settled ones in
 * sortedItems. It then posts a count event and keeps a one-second Timer alive only while a running
 * trade exists. refreshBeanState updates one running trade from the priceMap and currentTimeMillis
 * fields, and onCleared stops the timer.
 */
package app.deals;

import app.chart.DispatchTask;
import app.callbacks.MultiCallbackAdapter;
import app.callbacks.TaskAdapter;
import events.EventDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import streamcore.CombineLatest;
import app.tree.ProofTimerTask;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.event.EventResultController;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class DealsViewModel extends ViewModel implements UIViewDataResultListener {
    /**
     * These are outputs observed by the screen; statusLiveData receives "1" on success and "-1" on
     * failure.
     */
    public final MutableLiveData dealsLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData messageLiveData = new MutableLiveData();

    public final int refreshInterval = 30;
    public DispatchTask refreshTask = new DispatchTask(this, 14);
    public UIViewHomeDataPresenter homePresenter;
    public Timer refreshTimer;
    public Handler handler;
    
    /**
     * Running trades first, then settled ones, rebuilt from scratch by each updateTradeList call.
     */
    public ArrayList sortedItems = new ArrayList<TradesDataBean>();
    /**
     * Latest price text per symbol, which refreshBeanState parses as a double.
     */
    public final HashMap priceMap = new HashMap();
     
    public final ArrayList pendingItems = new ArrayList<TradesDataBean>();
    public HashMap symbolCache = new HashMap();
    /**
     * Starts at 0; refreshBeanState compares it with each trade's expiry time.
     */
    public long currentTimeMillis = 0L;
    /**
     * Shown as a trade's current time until the trade has expired.
     */
    public String emptyTimeText = "--";

    // Updates a running trade's current price, correctness and displayed time
    public static void refreshBeanState(DealsViewModel viewModel, TradesDataBean execBean) {
        if (execBean != null && execBean.isRunning()) {
            String symbol = execBean.getSymbol();
            // Decimal places for the price: 6, unless the app-wide statusCodes map has an entry
            // for the symbol.
            int dealCot = 6;
            if (!TextUtils.isEmpty(symbol) && MyContext.instance.statusCodes != null && MyContext.instance.statusCodes.containsKey(symbol)) {
                dealCot = (Integer)MyContext.instance.statusCodes.get(symbol);
            }
            String oldPrice;
            if (!TextUtils.isEmpty(symbol) && viewModel.priceMap != null && viewModel.priceMap.containsKey(symbol)) {
                try {
                    oldPrice = (String)viewModel.priceMap.get(symbol);
                    double newPrice = Double.parseDouble(oldPrice);
                    // A sell (buySell of -1) is correct when the price is at or below the open
                    // price; any other side is correct at or above it. A buy opened at 1.2000 with
                    // a price of 1.2050 is correct.
                    if (execBean.getBuySell() == -1) {
                        if (newPrice <= Double.parseDouble(execBean.getOpenPrice())) {
                            execBean.setCorrect(true);
                        } else {
                            execBean.setCorrect(false);
                        }
                    } else if (newPrice >= Double.parseDouble(execBean.getOpenPrice())) {
                        execBean.setCorrect(true);
                    } else {
                        execBean.setCorrect(false);
                    }

                    // The parsed double is rounded half-down to dealCot places and stored as text.
                    execBean.setCurrentPrice((new BigDecimal(newPrice)).setScale(dealCot, BigDecimal.ROUND_HALF_DOWN).toString());
                } catch (Exception e1) {
                    // A parse failure, such as a non-numeric price, is reported to Crashlytics and
                    // skips the rest of the price update.
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            // Expiry is the order time plus timeUnit minutes. Until then the time reads "--";
            // after it, the expiry time is formatted with getHourMinuteSecond for Flash trades and
            // getHourMinuteSecondSSS for the rest.
            if (viewModel.currentTimeMillis <= execBean.getOrderTimestamp() + execBean.getTimeUnit() * 60 * 1000L) {
                execBean.setCurrentTime(viewModel.emptyTimeText);
            } else if ("Flash".equals(execBean.getProductType())) {
                execBean.setCurrentTime(TimeUtil.getHourMinuteSecond(execBean.getOrderTimestamp() + execBean.getTimeUnit() * 60 * 1000L));
            } else {
                execBean.setCurrentTime(TimeUtil.getHourMinuteSecondSSS(execBean.getOrderTimestamp() + execBean.getTimeUnit() * 60 * 1000L));
            }

        }
    }

    public final void updateTradeList(List list) {
        // The list must not be null, since its size is read directly.
        this.sortedItems.clear();
        ArrayList activeItems = new ArrayList();
        ArrayList closedItems = new ArrayList();

        // Split into running and settled trades, skipping repeated position ids
        for(int i = 0; i < list.size(); ++i) {
            TradesDataBean item = (TradesDataBean) list.get(i);
            if (item != null) {
                // Duplicates are checked only within the same group, by a linear scan. The first
                // bean with a given position id wins, and null entries are skipped.
                if (item.isRunning()) {
                    if (activeItems.size() == 0) {
                        activeItems.add(item);
                    } else {
                        boolean isValidActiveItem = true ;
                        for(int index = 0; index < activeItems.size(); ++index) {
                            TradesDataBean activeItem = (TradesDataBean) activeItems.get(index);
                            if (activeItem != null && activeItem.getPositionId() == item.getPositionId()) {
                                isValidActiveItem = false;
                                break;
                            }
                        }
                        if (isValidActiveItem) {
                            activeItems.add(item);
                        }
                    }
                } else if (closedItems.size() == 0) {
                    closedItems.add(item);
                } else {
                    boolean isValidClosedItem = true;
                    for(int index = 0; index < closedItems.size(); ++index) {
                        TradesDataBean closedItem = (TradesDataBean) closedItems.get(index);
                        if (closedItem != null && closedItem.getPositionId() == item.getPositionId()) {
                            isValidClosedItem = false;
                            break;
                        }
                    }

                    if (isValidClosedItem) {
                        closedItems.add(item);
                    }
                }
            }
        }

        // With stored user info and a non-zero switch_account_type, code 2005 is posted with the
        // settled count; otherwise code 2014 is posted with the running count.
        if (SharePreferenceUtil.contains("user_info_data") && SharePreferenceUtil.getInt("switch_account_type", 0) != 0) {
            EventDispatcher.getInstance().post(new EventResultController(2005, closedItems.size()));
        } else {
            EventDispatcher.getInstance().post(new EventResultController(2014, activeItems.size()));
        }

        this.sortedItems.addAll(activeItems);
        this.sortedItems.addAll(closedItems);

        ArrayList items;
        // A timer that starts at once and repeats every 1000 ms runs while running trades exist,
        // and the null check stops repeated calls from starting a second one. With no running
        // trades, any timer is cancelled and cleared so a later call can start a new one.
        if (activeItems.size() > 0) {
            items = this.sortedItems;
            if (items == null || items.size() == 0) {
                if (this.refreshTimer != null) {
                    this.refreshTimer.cancel();
                    this.refreshTimer = null;
                }
            } else if (this.refreshTimer == null) {
                if (refreshTimer == null) {
                    refreshTimer = new Timer();
                }

                refreshTimer.schedule(new ProofTimerTask(this, 2), 0L, 1000L);
            }
        } else if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }

        MultiCallbackAdapter source = new MultiCallbackAdapter(this);
        // This work subscribes on the io scheduler and delivers its result on the main thread.
        new CombineLatest(source, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskAdapter(this, 13));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here stops the timer thread from running tasks that hold this ViewModel after
        // it is cleared.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
    }

    @Override
    public final void onDataResultFailure(Object result) {
        // postValue is used so these callbacks can arrive on any thread.
        this.statusLiveData.postValue("-1");
    }

    @Override
    public final void onDataResultSuccess(Object response) {
        statusLiveData.postValue("1");
        if (response instanceof List) {
            List list = (List) response;
            // An empty list still goes through updateTradeList, so sortedItems is cleared and the
            // timer stops.
            if (list == null || list.size() == 0) {
                this.updateTradeList(list);
                return;
            }

            // Each running trade gets an end time of now plus its remaining interval in seconds:
            // 45 seconds left gives now + 45000 ms. Every entry is cast to TradesDataBean.
            long currentTime = System.currentTimeMillis();

            TradesDataBean item;
            for (Object mapItem : list) {
                item = (TradesDataBean) mapItem;
                if (item.isRunning()) {
                    item.setEndTime(currentTime + (long) (item.getInterval() * 1000));
                }
            }

            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                item = (TradesDataBean) iterator.next();
                // For a result of 0, timeToal holds the milliseconds left until endTime against a
                // fresh clock reading. For a running trade just given 45 seconds, that is about
                // 45000.
                if (item.getResult() == 0) {
                    item.setTimeToal(item.getEndTime() - System.currentTimeMillis());
                }
            }

            this.updateTradeList(list);
        }

    }
}
