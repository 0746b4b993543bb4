package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.chart.data.CandlePoint;
import app.trade.list.ProductListAdapter;
import app.ui.AppState;
import app.ui.OrderResultPopup;

import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.StartActivity;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.fragment.DealsFragment;
import com.org.app2wintrade.fragment.TradeFragment;
import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.ProductProportionBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.StringUtil;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Trading jobs J16-J24 on the trade screen (HomeFragmentActivity tab 2) against the replacement server. */
@RunWith(BackendRunner.class)
public class TradingJobsTest {

    private static ActivityController<HomeFragmentActivity> screen;

    /** Closes the test's home screen, so its trade screen stops taking socket events in the next test. */
    @After
    public void closeHome() {
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /** J16: the trade tab loads the first screen of history by socket, live ticks move it, older pages load, the chart type and time frame switch. */
    @Test
    public void liveChartLoadsPagesAndSwitchesType() throws Exception {
        TradeFragment trade = trade(demoHome());
        KChartFrameLayout chart = chart(trade, 3000);
        int first = chart.getChartPointCount();
        long last = chart.getLastPointTime();
        assertTrue("history loaded: " + first, first > 10);
        assertEquals("the trade time sizes the limit area, the time frame stays", 3, chart.addPoints);
        idle(2500);
        assertTrue("ticks move the last point", chart.getLastPointTime() > last);
        chart.loadMore();
        idle(1500);
        assertTrue("older page added", chart.getChartPointCount() > first);
        trade.showLineTypeSureClick(2);
        idle(2500);
        assertEquals(2, SharePreferenceUtil.get("lineType", 1));
        KChartFrameLayout candles = chart(trade, 0);
        assertTrue("candles loaded", candles.getChartPointCount() > 0);
        // 5 s candles: each history candle is made of its interval's ticks, so most have a range (one tick each gives flat dashes)
        ((android.widget.RadioGroup) get(trade, "viewGroup")).check(R.id.view_radio_5);
        idle(2500);
        int ranged = 0;
        for (int i = 0; i < candles.getChartPointCount(); i++) {
            CandlePoint c = (CandlePoint) candles.chartAdapter.getItem(i);
            ranged += c.high > c.low ? 1 : 0;
        }
        assertTrue("candles with a range: " + ranged, ranged > candles.getChartPointCount() / 2);
        trade.updateTimeToRequestTimeLine(15);
        View loading = (View) get(trade, "chart_container_loading_layout");
        assertTrue("the 15 s first screen closes the loading", WithdrawalJobsTest.until(() -> !loading.isShown()));
        // the fallback when the socket sends no history: the first screen from ou/quotation/getNewlist fills the chart
        trade.clearChart();
        java.util.HashMap<String, Object> params = com.org.app2wintrade.MyContext.getCommonParams();
        params.put("interval", trade.getCurrentType());
        params.put("symbol", ((ProductDataBean) get(trade, "selectProductaDtaBean")).getSymbol());
        params.put("queryDate", "-1");
        trade.requestSocket(params);
        assertTrue("HTTP first screen loaded", chart(trade, 1500).getChartPointCount() > 0);
    }

    /** J16: history points and candles a month apart keep their time order (a time difference past 2^31 ms wrapped to the wrong sign). */
    @Test
    public void chartOrdersPointsAMonthApart() {
        long month = 30L * 24 * 3600 * 1000;
        CandlePoint early = new CandlePoint(), late = new CandlePoint();
        late.candleTime = month;
        assertTrue("oldest candle first", new app.chart.data.ChartComparator(0).compare(early, late) < 0);
        TimeLineDataBean before = new TimeLineDataBean(), after = new TimeLineDataBean();
        after.setPriceTime(month);
        assertTrue("newest point first", new app.chart.data.ChartComparator(7).compare(before, after) > 0);
    }

    /** J19: + raises the amount by the product's step, up arrow, confirmation, the server books the trade and the balance shown drops by the amount. */
    @Test
    public void placeUpTradeMovesBalance() throws Exception {
        TradeFragment trade = trade(demoHome());
        chart(trade, 3000);
        // a step before the balance is back in app state (a logout drops it) still steps
        BalanceDataBean loaded = AppState.state.balance;
        AppState.state.balance = null;
        ((View) get(trade, "view_add")).performClick();
        AppState.state.balance = loaded;
        idle(300);
        placeUp(trade);
        assertEquals("9890.00", serverBalance().getSimulation());
        assertEquals("₹ 9,890.00", text(get(trade, "viewAmount")));
    }

    /** J20: at expiry the SETTLEMENT push opens the result card of the trade and the balance is refreshed; J24: Deals history lists it. */
    @Test
    public void settledTradeShowsResult() throws Exception {
        HomeFragmentActivity home = demoHome();
        TradeFragment trade = trade(home);
        chart(trade, 3000);
        // the shortest expiry the server offers
        ((View) get(trade, "view_trade_time_subtract")).performClick();
        idle(300);
        assertEquals(30, ((LimitTradeTimeBean) get(trade, "currentLimitTradeTimeBean")).getTimeUnit());
        placeUp(trade);
        long end = System.currentTimeMillis() + 45_000;
        while (!(OrderResultPopup.resultPopup != null && OrderResultPopup.resultPopup.isShowing()) && System.currentTimeMillis() < end) {
            idle(500);
        }
        assertTrue("result card shown", OrderResultPopup.resultPopup != null && OrderResultPopup.resultPopup.isShowing());
        View card = OrderResultPopup.resultPopup.getContentView();
        assertEquals("Bitcoin", text(card.findViewById(R.id.view_product_name)));
        assertEquals("30 sec", text(card.findViewById(R.id.tv_duration)));
        String rate = text(card.findViewById(R.id.view_product_rate));
        idle(1500);
        // the card's chart holds the trade's quotes from the server (ou/simulation/trade/quotation/new)
        assertTrue("deal chart loaded", ((java.util.List<?>) get(card.findViewById(R.id.view_detail_chart), "times")).size() > 30);
        assertEquals("balance after settlement", "₹ " + StringUtil.decimalFormat4(serverBalance().getSimulation()), text(get(trade, "viewAmount")));
        OrderResultPopup.resultPopup.dismiss();
        home.findViewById(R.id.ll_tab_four).performClick();
        idle(1000);
        DealsFragment deals = (DealsFragment) ((java.util.List<?>) get(home, "fragments")).get(3);
        deals.getView().findViewById(R.id.rb_history).performClick();
        idle(2000);
        androidx.recyclerview.widget.RecyclerView rows = DealsHistoryFragment.getBinding((DealsHistoryFragment) ((java.util.List<?>) get(deals, "fragments")).get(1)).recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals("settled trade listed", 1, rows.getChildCount());
        // the rate the trade was booked at, in the product row's unit (85%), in the list and on a won trade's card
        String listed = text(rows.getChildAt(0).findViewById(R.id.tv_rate));
        assertTrue(listed, listed.matches("\\d{1,2}%"));
        assertTrue(rate, rate.equals("+" + listed) || rate.equals("-100%"));
    }

    /** J22: the refill action of the account popup brings a demo balance below the start amount back to it. */
    @Test
    public void refillDemoBalance() throws Exception {
        TradeFragment trade = trade(demoHome());
        chart(trade, 3000);
        placeUp(trade);
        openAccounts(trade).getContentView().findViewById(R.id.view_select_demo_refill).performClick();
        idle(1500);
        assertEquals("10000.00", serverBalance().getSimulation());
        assertEquals("₹ 10,000.00", text(get(trade, "viewAmount")));
    }

    /** J17: the product list opens from the chosen product, its Currencies tab holds the euro, and picking it switches the trade screen and reloads its chart. */
    @Test
    public void chooseProductReloadsChart() throws Exception {
        TradeFragment trade = trade(demoHome());
        PopupWindow list = openProductList(trade);
        assertTrue("product list shown", list.isShowing());
        list.getContentView().findViewById(R.id.view_currencies).performClick();
        idle(300);
        androidx.recyclerview.widget.RecyclerView rows = list.getContentView().findViewById(R.id.rv_list);
        assertEquals("currencies", 1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_select_view).performClick();
        KChartFrameLayout chart = chart(trade, 3000);
        assertTrue("list closed", !list.isShowing());
        assertEquals("EURUSD", ((ProductDataBean) get(trade, "selectProductaDtaBean")).getSymbol());
        assertEquals("EURUSD", AppState.state.product.getSymbol());
        CandlePoint last = (CandlePoint) chart.chartAdapter.getItem(chart.getChartPointCount() - 1);
        assertTrue("euro prices on the chart: " + last.close, last.close > 0.5f && last.close < 2f);
    }

    /** J17: a search that puts a closed product in a row an open one held before leaves that row without a tap. */
    @Test
    public void closedProductInReusedRowIsNotSelectable() throws Exception {
        server.Backend.market("3", false);
        try {
            TradeFragment trade = trade(demoHome());
            PopupWindow list = openProductList(trade);
            TextView search = list.getContentView().findViewById(R.id.et_search);
            androidx.recyclerview.widget.RecyclerView rows = list.getContentView().findViewById(R.id.rv_list);
            search.setText("EUR");
            idle(300);
            assertEquals("Euro/Dollar", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_product_name)));
            search.setText("GOLD");
            idle(300);
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Gold", text(row.findViewById(R.id.view_product_name)));
            assertEquals("Closed", text(row.findViewById(R.id.view_product_profi_closed)));
            assertFalse("closed row takes no tap", row.findViewById(R.id.view_select_view).performClick());
        } finally {
            server.Backend.market("3", true);
        }
    }

    /** J17: a product without a profit rate put in the chosen product's row shows its own icon, not the one the row held. */
    @Test
    public void productWithoutProfitShowsItsOwnIcon() throws Exception {
        TradeFragment trade = trade(demoHome());
        chart(trade, 1000);
        androidx.recyclerview.widget.RecyclerView chosen = trade.getView().findViewById(R.id.view_collectionproduct_gridView);
        ProductDataBean euro = new ProductDataBean();
        euro.setSymbol("fx_oeurusd");
        ProductListAdapter adapter = (ProductListAdapter) chosen.getAdapter();
        adapter.items.set(0, euro);
        adapter.notifyItemChanged(0);
        idle(300);
        android.widget.ImageView icon = chosen.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_product_icon);
        assertEquals(R.mipmap.fx_oeurusd, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** J21: the account popup shows the demo balance; a guest choosing the real account is sent to sign up. */
    @Test
    public void switchToRealAsGuestOpensSignUp() throws Exception {
        HomeFragmentActivity home = demoHome();
        TradeFragment trade = trade(home);
        chart(trade, 3000);
        assertEquals("Demo account", text(get(trade, "viewAccountName")));
        PopupWindow accounts = openAccounts(trade);
        assertEquals("₹ 10,000.00", text(accounts.getContentView().findViewById(R.id.view_demo_select_balance)));
        // the real tile does nothing for a guest; its "open a real account" action leads to sign-up
        accounts.getContentView().findViewById(R.id.layout_real_content).performClick();
        idle(500);
        assertEquals("Demo account", text(get(trade, "viewAccountName")));
        accounts.getContentView().findViewById(R.id.view_open_registere).performClick();
        idle(500);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("login screen", next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("User"));
    }

    /** J21 with a real account: it starts on the real balance, the popup switches to demo and back, and each side's calls go to its own paths. */
    @Test
    public void switchBetweenRealAndDemoAccount() throws Exception {
        TradeFragment trade = trade(home(true));
        chart(trade, 3000);
        assertEquals("Real account", text(get(trade, "viewAccountName")));
        assertEquals("₹ 0.00", text(get(trade, "viewAmount")));
        int real = server.Backend.hits("ou/trade/unliquidated/list/auth");
        int demo = server.Backend.hits("ou/simulation/trade/unliquidated/list/auth");
        openAccounts(trade).getContentView().findViewById(R.id.layout_demo_content).performClick();
        idle(1500);
        assertEquals("Demo account", text(get(trade, "viewAccountName")));
        assertEquals("₹ 10,000.00", text(get(trade, "viewAmount")));
        assertEquals(0, SharePreferenceUtil.get("switch_account_type", 1));
        assertTrue("demo positions asked", server.Backend.hits("ou/simulation/trade/unliquidated/list/auth") > demo);
        openAccounts(trade).getContentView().findViewById(R.id.layout_real_content).performClick();
        idle(1500);
        assertEquals("Real account", text(get(trade, "viewAccountName")));
        assertEquals("₹ 0.00", text(get(trade, "viewAmount")));
        assertEquals(1, SharePreferenceUtil.get("switch_account_type", 0));
        assertTrue("real positions asked", server.Backend.hits("ou/trade/unliquidated/list/auth") > real);
    }

    /** J24: the deals tab lists the open trade. */
    @Test
    public void dealsTabListsOpenTrade() throws Exception {
        HomeFragmentActivity home = demoHome();
        TradeFragment trade = trade(home);
        chart(trade, 3000);
        placeUp(trade);
        home.findViewById(R.id.ll_tab_four).performClick();
        idle(2000);
        DealsFragment deals = (DealsFragment) ((java.util.List<?>) get(home, "fragments")).get(3);
        DealsActiveFragment active = (DealsActiveFragment) ((java.util.List<?>) get(deals, "fragments")).get(0);
        assertEquals(1, DealsActiveFragment.getCurrentPositionList(active).size());
    }

    /** J18: the 30 s product poll notices a market that closed and shows the closed notice, and its reopening. */
    @Test
    public void pollingShowsClosedMarket() throws Exception {
        TradeFragment trade = trade(demoHome());
        chart(trade, 3000);
        View closed = (View) get(trade, "layout_product_close");
        assertEquals(View.GONE, closed.getVisibility());
        try {
            server.Backend.market("1", false);
            assertEquals(View.VISIBLE, poll(closed, View.VISIBLE));
            assertEquals("Trading on Bitcoin is closed，\ntry the most profitable asset：", text(get(trade, "viewCloseSuggest")));
        } finally {
            server.Backend.market("1", true);
        }
        assertEquals(View.GONE, poll(closed, View.GONE));
    }

    /** J23: amount presets from the server, the call/put split of open trades, and one-click buying without confirmation. */
    @Test
    public void tradingHelpers() throws Exception {
        TradeFragment trade = trade(demoHome());
        chart(trade, 3000);
        assertEquals(java.util.Arrays.asList("10.00", "50.00", "100.00", "500.00"), com.org.app2wintrade.MyContext.instance.keyboardAmountList);
        // one-click, which the product offers: the first switch-on explains it; after OK a tap on an arrow books the trade at once
        ((View) get(trade, "viewOpenCloseIcon")).performClick();
        idle(300);
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.tv_ok).performClick();
        idle(300);
        assertEquals(true, SharePreferenceUtil.get("user_open_one_click", false));
        ((View) get(trade, "view_downarrow")).performClick();
        idle(1500);
        PopupWindow confirm = (PopupWindow) get(trade, "openConfirmPopupWindow");
        assertTrue("no confirmation", confirm == null || !confirm.isShowing());
        assertEquals("9900.00", serverBalance().getSimulation());
        // the sentiment bar shows the server's put/call split of the open trades on the product
        trade.getProportion("1");
        ProductProportionBean split = (ProductProportionBean) call(l -> new UIViewHomeDataPresenter().getProportion("1", l));
        assertTrue("calls present", split.getCallProportion() > 0);
        View percent = (View) get(trade, "view_percent");
        String put = Math.round(split.getPutProportion() * 100) + "%";
        // a loaded machine may take a while to hand the answer to the screen
        for (int i = 0; i < 100 && !put.equals(text(percent.findViewById(R.id.tv_top_percent))); i++) {
            idle(100);
        }
        assertEquals(put, text(percent.findViewById(R.id.tv_top_percent)));
        assertEquals(Math.round(split.getCallProportion() * 100) + "%", text(percent.findViewById(R.id.tv_bottom_percent)));
    }

    /** J23: the theme switch remakes home in the light theme, the shell with it (the tab bar was dark). */
    @Test
    public void themeSwitchLightensShell() throws Exception {
        HomeFragmentActivity home = demoHome();
        assertEquals(0xFF0A1F35, ((ColorDrawable) home.findViewById(R.id.layout_home_tabs).getBackground()).getColor());
        home.findViewById(R.id.layout_change_theme).performClick();
        idle(300);
        HomeFragmentActivity light = screen.get();
        assertEquals(0xFFF3F6F9, ((ColorDrawable) light.findViewById(R.id.layout_home_tabs).getBackground()).getColor());
    }

    /** Advances the trade screen's clock past a product poll (every 30 s) until the view has the visibility; returns it. */
    private static int poll(View view, int visibility) throws Exception {
        for (int round = 0; round < 3 && view.getVisibility() != visibility; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            for (int i = 0; i < 40 && view.getVisibility() != visibility; i++) {
                idle(100);
            }
        }
        return view.getVisibility();
    }

    /** Rules: a full demo balance is not refilled; an amount above the balance gets no confirmation; code 10319 names the wait. */
    @Test
    public void tradeRulesAndRefusals() throws Exception {
        TradeFragment trade = trade(demoHome());
        chart(trade, 3000);
        // refill at the start amount: the server refuses and the balance stays
        openAccounts(trade).getContentView().findViewById(R.id.view_select_demo_refill).performClick();
        idle(1500);
        assertEquals("The demo balance can be refilled when it is below 10000.00", toast());
        assertEquals("10000.00", serverBalance().getSimulation());
        // more than the balance: no confirmation, nothing booked
        ((TextView) get(trade, "view_input")).setText("20000");
        ((View) get(trade, "view_uparrow")).performClick();
        idle(800);
        PopupWindow confirm = (PopupWindow) get(trade, "openConfirmPopupWindow");
        assertTrue("no confirmation", confirm == null || !confirm.isShowing());
        assertTrue("refill offer shown", ((android.app.Dialog) get(trade, "demoBalanceDialog")).isShowing());
        assertEquals("10000.00", serverBalance().getSimulation());
        // the server's limit of open trades per product (10): the next one is refused with 10319 and its wait
        UIViewHomeDataPresenter p = new UIViewHomeDataPresenter();
        for (int i = 0; i < 10; i++) {
            java.util.HashMap<String, Object> order = com.org.app2wintrade.MyContext.getCommonParams();
            order.put("amount", 100);
            order.put("buySell", 1);
            order.put("oneClick", 0);
            order.put("productId", "1");
            order.put("timeUnitType", "m");
            order.put("timeUnit", 5);
            call(l -> p.getPlaceOrder(order, l));
        }
        ((TextView) get(trade, "view_input")).setText("100");
        placeUp(trade);
        assertTrue(toast(), toast().matches("Too many open trades on Bitcoin, try again in 0[45]:\\d\\d"));
        assertEquals("9000.00", serverBalance().getSimulation());
    }

    private static String toast() {
        View toast = com.org.app2wintrade.MyContext.instance.toastView;
        return toast == null ? null : text(toast.findViewById(R.id.tv_deposit_title));
    }

    /** Taps the chosen product once the chart has loaded: the product list pops up. */
    private static PopupWindow openProductList(TradeFragment trade) throws Exception {
        chart(trade, 3000);
        androidx.recyclerview.widget.RecyclerView chosen = trade.getView().findViewById(R.id.view_collectionproduct_gridView);
        chosen.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1500);
        return (PopupWindow) get(trade, "mPopupWindow");
    }

    private static PopupWindow openAccounts(TradeFragment trade) throws Exception {
        trade.getView().findViewById(R.id.view_switch).performClick();
        idle(1500);
        PopupWindow accounts = (PopupWindow) get(trade, "mPopupWindowLoading");
        assertTrue("account popup shown", accounts.isShowing());
        return accounts;
    }

    private static void placeUp(TradeFragment trade) throws Exception {
        ((View) get(trade, "view_uparrow")).performClick();
        idle(500);
        PopupWindow confirm = (PopupWindow) get(trade, "openConfirmPopupWindow");
        assertTrue("confirmation shown", confirm.isShowing());
        // view_uparrow is the button labelled Down: it books buySell -1, a put
        assertEquals("PUT", text(confirm.getContentView().findViewById(R.id.view_call_or_put)));
        confirm.getContentView().findViewById(R.id.view_account_state).performClick();
        idle(1500);
    }

    private static KChartFrameLayout chart(TradeFragment trade, long wait) throws Exception {
        idle(wait);
        return (KChartFrameLayout) get(trade, "kChartFrameLayout");
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static BalanceDataBean serverBalance() throws Exception {
        return (BalanceDataBean) call(l -> new UIViewHomeDataPresenter().accountUserInfoBalance(l));
    }

    static TradeFragment trade(HomeFragmentActivity home) throws Exception {
        return (TradeFragment) ((java.util.List<?>) get(home, "fragments")).get(2);
    }

    static Object get(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** What the start chain sets up (demo login, balance, default product), then home on the trade tab. */
    static HomeFragmentActivity demoHome() throws Exception {
        return home(false);
    }

    /** As demoHome; with real, the guest then registers an email account through the app's presenter (real account in use). */
    static HomeFragmentActivity home(boolean real) throws Exception {
        // the launcher activity marks the process as started the normal way, then hands over to WelcomeActivity
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        shadowOf(app).getNextStartedActivity();
        // WelcomeActivity's steps: demo login, balance, default product
        UIViewHomeDataPresenter p = new UIViewHomeDataPresenter();
        assertNotNull("demo login", call(l -> p.simulationLogin("", "welcome", l)));
        if (real) {
            DepositJobsTest.registerUser();
        }
        Object balance = call(l -> p.accountUserInfoBalance(l));
        AppState.state.saveBalance((BalanceDataBean) balance);
        Object product = call(l -> p.getDefaultProductDetailNew("welcome", null, l));
        AppState.state.initialized = true;
        AppState.state.product = (ProductDataBean) product;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFragmentActivity.class).putExtra("tab_position", 2);
        screen = Robolectric.buildActivity(HomeFragmentActivity.class, intent).setup();
        return screen.get();
    }

    interface Call {
        void run(UIViewDataResultListener l);
    }

    static Object call(Call c) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        c.run(new UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T t) {
                out.set(t);
            }

            @Override
            public <T> void onDataResultFailure(T t) {
                out.set(new AssertionError("failed: " + t));
            }
        });
        for (int i = 0; i < 200 && out.get() == null; i++) {
            idle(50);
        }
        if (out.get() instanceof AssertionError) {
            throw (AssertionError) out.get();
        }
        return out.get();
    }

    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
