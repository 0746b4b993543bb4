/*
 * Hosts the main tabbed screen, with five tab fragments (about, help, trade, deals, more) switched
 * from a bottom bar. In portrait the selected tab swaps into fl_layout. In landscape the trade
 * fragment stays in place and the other tabs open in a pop container over it. initData builds two
 * lists of fragments and tags whose indexes match the tab positions, registers for EventBus, and
 * starts background work: product host, service upgrade, alert info, ad id check, expired deposit
 * orders and a preload of UPI apps. initView binds the tabs, loads the trade tab and marks it
 * selected, and currentIndex then drives every later switch through tabChangeLogic,
 * setIndexSelected and showTabPop. The static helpers at the end give the listener and task
 * classes access to private members.
 */
package com.org.app2wintrade.activity.home;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.u0_2;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2WintradeLandActivity;
import com.org.app2wintrade.fragment.AboutFragment;
import com.org.app2wintrade.fragment.BaseTradeFragment;
import com.org.app2wintrade.fragment.DealsFragment;
import com.org.app2wintrade.fragment.HelpFragment;
import com.org.app2wintrade.fragment.MoreFragment;
import com.org.app2wintrade.fragment.TradeFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.AccountRefusedDialog;
import com.org.app2wintrade.util.CustomDialog.DialogNetworkLimit;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogDepositRiskAlert;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogRiskAlert;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.excep.EventMsgLogSendUtils;
import com.org.commonrequestlibrary.listener.EventMsgLogCallBack;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.listener.DialogBuriedEventListener;
import com.org.viewlibrary.util.DialogBuriedInfoUtils;
import com.org.viewlibrary.util.SystemUtil;
import com.org.viewlibrary.view.dialog.MainDialogManger;

import app.resources.AnimResources;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.callbacks.NotifyCallback;
import app.ui.AppState;
import app.ui.AppUtil;
import app.ui.NotificationPushManager;
import app.ui.PermissionRequester;
import app.ui.ServiceUpgradeHandler;
import app.ui.UpiAppManager;
import tracking.EventTracker;
import androidx.core.content.ContextCompat;
import task.DelayedRunnable;
import manager.ActivityStack;
import advertising.AdIdHolder;
import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentActivity extends Base2WintradeLandActivity implements EventMsgLogCallBack, NotifyCallback, DialogBuriedEventListener {
    /**
     * Tab fragments in tab order: index 0 About, 1 Help, 2 Trade, 3 Deals, 4 More. The same index
     * is used in fragmentsTagList and by tabChangeLogic. Stays null when initData returns early to
     * switch orientation, and initView checks for that.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tags built in initData as class name plus the fragmentTagIndex of that moment, for example
     * the Trade class name followed by 0, kept at the same index as fragments.
     */
    private List<String> fragmentsTagList;
    /**
     * Incremented each time removeFragments commits a removal transaction. Only tags built
     * afterwards carry the new value.
     */
    private int fragmentTagIndex = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starts at 0, so the
     * first press always shows the toast.
     */
    private long exitNow;
    private RelativeLayout ll_tab_one, ll_tab_two, ll_tab_three, ll_tab_four, ll_tab_five;
    private TextView tvTabOne, tvTabTwo, tvTabThree, tvTabFour, tvTabFive;
    private ImageView ivTabOne, ivTabTwo, ivTabThree, ivTabFour, ivTabFive;
    private TextView tv_tips;
    private TextView tv_unread_tips;
    /**
     * Not reassigned in the shown code and read only through isRequestUnCompleteCount.
     */
    private  boolean mRequestUnCompleteCount = true;
    private View view_roll;
    private View.OnClickListener onClickListener = new HomeClickHandler(this,1) ;
    /**
     * Position of the selected tab. setIndexSelected and showTabPop compare it with the requested
     * position and read the outgoing fragment from it, so it must still hold the old tab when they
     * run.
     */
    private int currentIndex = 0;
    /**
     * Appended to by setIndexSelected and showTabPop with the steps taken, such as hide, add or
     * show. Its whole text goes out with the showTabPop tracking event.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    /**
     * Found only in landscape by initView. In portrait it stays null, so code that touches it
     * checks for landscape or null first.
     */
    private ConstraintLayout layoutContainerPop;
    private View frame_click_view;
    /**
     * Value that canUse treats as an unusable ad id, compared with equals.
     */
    private String limitAdId ="00000000-0000-0000-0000-000000000000";
    /**
     * Created lazily by initAccountRefusedDialog and cancelled by requestDeleteAccountProcess once
     * the cached user data is gone.
     */
    private AccountRefusedDialog accountRefusedDialog;
    /**
     * Created once by initDeletePresenter and reused on every onResume request.
     */
    private AccountDeletePresenter accountDeletePresenter;
    /**
     * Runs notification handling at once, and is skipped when the activity is finishing or
     * destroyed so no delayed task is posted for a dead screen.
     */
    @Override
    public void notifyCallBack() {
        if (isDestroyed() || isFinishing()){
            return;
        }
        toNotify(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Exits on a second press within 2000 ms. Example: a press at 10000 shows the toast and stores
     * 10000, a press at 11500 differs by 1500 and exits, and a press at 12500 differs by 2500,
     * shows the toast again and restarts the window.
     */
    private void backToExitApp() {
        if (System.currentTimeMillis() - exitNow > 2000) {
            Toast.makeText(this, getAppSource().getString(StringIds.confirm_exit_app), Toast.LENGTH_SHORT).show();
            exitNow = System.currentTimeMillis();
        } else {
            // Exits only when the clock has moved past the stored press time.
            if (System.currentTimeMillis() - exitNow > 0) {
                finishAll();
                System.exit(0);
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Unlike the key path in onKeyDown, this closes every activity and ends the process at once,
     * without the two-press confirmation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAll();
        System.exit(0);
    }

    /**
     * Sets up state before initView runs. If a landscape preference is saved while the screen is
     * in portrait, it requests the orientation change and returns before the fragment lists exist,
     * which makes initView bail out.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        boolean pro = (boolean) SharePreferenceUtil.get("system_land", false);
        // a saved landscape preference while in portrait switches the orientation first
        if (!isLand() && pro) {
            landClickLogic(true);
            return;
        }
        // Landscape uses a black status bar: through AppUtil.setStatusBarStyle from the Android 15
        // SDK level, through setStatusBarColor below it.
        if (isLand()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppUtil.setStatusBarStyle(this, ContextCompat.getColor(this, ColorResources.black),
                        ContextCompat.getColor(this, ColorResources.black), true, true);
            } else {
                setStatusBarColor(this, getResources().getColor(ColorResources.black));
            }
        }

        EventTracker.record("main_container", "main", "loadStart", null, null);
        // Nulls the support fragment-state entry in the restore bundle. The tab fragments are then
        // created fresh below, and any instance already registered under the same tag is removed
        // when its tab is shown.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }

        // Registers this as the callback for dialog show and cancel tracking. It is released in
        // onDestroy.
        DialogBuriedInfoUtils.getInstance().setBuriedInfoCallBack(this);

        // Both lists are filled in the same order, so fragments.get(i) and fragmentsTagList.get(i)
        // always describe the same tab.
        fragments = new ArrayList<>();
        fragmentsTagList = new ArrayList<>();


        AboutFragment aboutFragment = new AboutFragment();
        HelpFragment helpFragment = new HelpFragment();
        TradeFragment tradeFragment = new TradeFragment();
        DealsFragment dealsFragment = new DealsFragment();
        MoreFragment moreFragment = new MoreFragment();

        fragments.add(aboutFragment);
        fragments.add(helpFragment);
        fragments.add(tradeFragment);
        fragments.add(dealsFragment);
        fragments.add(moreFragment);
        fragmentsTagList.add(AboutFragment.class.getName() + fragmentTagIndex);
        fragmentsTagList.add(HelpFragment.class.getName() + fragmentTagIndex);
        fragmentsTagList.add(TradeFragment.class.getName() + fragmentTagIndex);
        fragmentsTagList.add(DealsFragment.class.getName() + fragmentTagIndex);
        fragmentsTagList.add(MoreFragment.class.getName() + fragmentTagIndex);
        // register for event bus messages
        EventBus.getDefault().register(this);

        // Each of these requests hands its result to the listener passed in, so initData does not
        // wait for any of them.
        reqProductHost();

        // Asks the shared upgrade handler's presenter for service upgrade info at the URL from
        // NetConfig.
        ServiceUpgradeHandler instance = ServiceUpgradeHandler.getInstance(this);
        String serviceUpdateUrl = NetConfig.getInstance().getServiceUpdateUrl();
        instance.presenter.requestServiceUpgradeInfo(serviceUpdateUrl);
        requestAlertInfo();

        //启动看打点工具库的初始化
        EventMsgLogSendUtils.getInstance().setEventMsgLibCallBack(this);
        // Delays the notification follow-up by 2000 ms, while the immediate path from
        // notifyCallBack uses 0.
        toNotify(2000);
        if (isLand()) {
            // Fullscreen is applied only in landscape.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Only a login state of 1 adds this activity to ActivityStack, creating its list if
        // needed, and uploads stored expired deposit orders.
        if (MyContext.getLoginState() == 1) {
            ActivityStack activityStack = ActivityStack.getInstance();
            if (activityStack.activities == null) {
                activityStack.activities = new ArrayList<>();
            }
            activityStack.activities.add(HomeFragmentActivity.this);
            updateInvalidOrders();
        }
        // Runs the ad id check on a background thread.
        checkId();
        //提前查询本地支付app
        UpiAppManager upiAppManager = UpiAppManager.getInstance();
        // Records the check, then loads the installed UPI payment apps ahead of any payment
        // screen.
        AnalyticsTracker.getInstance().track("preCheckInstallPayApp", "upi_check", "request", null, null);
        upiAppManager.loadApps(this, null);
    }

    /**
     * Sends a product host request and passes the handling of its result to the callback object.
     */
    private void reqProductHost() {
        UIViewHomeDataPresenter homeDataPresenter = new UIViewHomeDataPresenter();
        homeDataPresenter.productHost(new u_2(18));
    }

    /**
     * The three LAYOUT flags let content extend under the bars. The two HIDE and FULLSCREEN flags
     * hide the navigation and status bars, and IMMERSIVE keeps them hidden until the user swipes
     * from an edge.
     */
    private void hideSystemUI() {
        int i = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        i = i | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        i = i | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        i = i | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        i = i | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        i = i | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(i);
    }

    /**
     * Builds the presenter only once and sends its results to the result listener in mode 2. The
     * activity also receives its base exceptions.
     */
    public void initDeletePresenter(){
        if (accountDeletePresenter == null) {
            accountDeletePresenter = new AccountDeletePresenter(new HomeFragmentResultListener(this, 2));
            accountDeletePresenter.setBaseExceptionInterface(this);
        }
    }

    /**
     * Requests the alert list and sends the answer to the result listener in mode 1.
     */
    private void requestAlertInfo(){
        UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter();
        presenter.resAlertInfoList(new HomeFragmentResultListener(this, 1));
    }

    /**
     * Binds views and shows the first tab. It does nothing when initData returned before building
     * the fragment list, so the orientation-switch path never touches fragment views.
     */
    @Override
    public void initView() {
        super.initView();
        if (fragments == null) return;

        // All five tab containers share one click handler, which picks the tab from the view it
        // receives.
        ll_tab_one = findViewById(ViewIds.ll_tab_one);
        ll_tab_one.setOnClickListener(onClickListener);
        ll_tab_two = findViewById(ViewIds.ll_tab_two);
        ll_tab_two.setOnClickListener(onClickListener);
        ll_tab_three = findViewById(ViewIds.ll_tab_three);
        ll_tab_three.setOnClickListener(onClickListener);
        ll_tab_four = findViewById(ViewIds.ll_tab_four);
        ll_tab_four.setOnClickListener(onClickListener);
        ll_tab_five = findViewById(ViewIds.ll_tab_five);
        ll_tab_five.setOnClickListener(onClickListener);
        tvTabOne = findViewById(ViewIds.tv_tab_one);
        tvTabTwo = findViewById(ViewIds.tv_tab_two);
        tvTabThree = findViewById(ViewIds.tv_tab_three);
        tvTabFour = findViewById(ViewIds.tv_tab_four);
        tvTabFive = findViewById(ViewIds.tv_tab_five);
        ivTabOne = findViewById(ViewIds.iv_tab_one);
        ivTabTwo = findViewById(ViewIds.iv_tab_two);
        ivTabThree = findViewById(ViewIds.iv_tab_three);
        ivTabFour = findViewById(ViewIds.iv_tab_four);
        ivTabFive = findViewById(ViewIds.iv_tab_five);
        tv_tips = findViewById(ViewIds.tv_tips);
        tv_unread_tips = findViewById(ViewIds.tv_unread_tips);
        // Landscape-only views: the rotate button, the pop container and the tap area that closes
        // the pop. In portrait these fields stay null.
        if (isLand()) {
            view_roll = findViewById(ViewIds.view_roll);
            view_roll.setOnClickListener(onClickListener);
            layoutContainerPop = (ConstraintLayout) findViewById(ViewIds.layout_container_pop);
            frame_click_view = findViewById(ViewIds.frame_click_view);
            frame_click_view.setOnClickListener(view -> onFrameClickView(view));

        }
        // Loads the trade fragment and sets currentIndex to 2. tabChangeLogic(2) then only
        // restyles the bar, because setIndexSelected returns at once when the index is already 2.
        fragmentTransactionLogic();
        tabChangeLogic(2);
        checkUserGd();
        // Runs DelayedRunnable mode 2 five seconds later on the main thread, through the tab
        // view's handler.
        ll_tab_two.postDelayed(new DelayedRunnable(2), 5000);

    }

    /**
     * Does nothing without a cached ad id. With cached user info it fills
     * MyContext.instance.gdUserInfo locally and sends no request. Otherwise it asks the server to
     * check the ad id.
     */
    private void checkUserGd(){
        String gaId = (String) SharePreferenceUtil.get("user_ad_id", "");
       if (TextUtils.isEmpty(gaId)) return;
        if (SharePreferenceUtil.contains("user_info_data_nearby")){//如果有缓存user 信息以及gd 信息直接赋值
            UserInfoDataBean userInfoDataBean = MyContext.getNearbyUserInfo();
            if (userInfoDataBean != null) {
                UserGDBean gdUserInfo = new UserGDBean();
                gdUserInfo.setAccountNumber(userInfoDataBean.getAccountNumber());
                gdUserInfo.setGaid(gaId);
                gdUserInfo.setSource(userInfoDataBean.getSource());
                gdUserInfo.setUserName(userInfoDataBean.getName());
                MyContext.instance.gdUserInfo = gdUserInfo;
            }
        }else {
            /** check user GAID */
            UserDataPresenter presenter = new UserDataPresenter();
            presenter.checkUserGAID(u0_2.s(MyContext.instance, "gaid", gaId), new u_2(19));
        }
    }

    /**
     * Removes every tab fragment found under its tag in one transaction. Before queueing the
     * removal it calls onDetach directly on each instance that is not yet detached. Does nothing
     * when the list is null or empty.
     */
    private void removeFragments() {

        if (fragments != null && fragments.size() > 0) {
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            for (int index = 0; index < fragments.size(); index++) {
                Fragment fg = (Fragment) fragments.get(index);
                if (fg != null) {
                    String fragmentTag = fragmentsTagList.get(index);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);//Fragment 的 TAG
                    if (fragment != null) {
                        if (!fragment.isDetached()) {
                            fragment.onDetach();
                        }
                        if (fragment.isAdded()) {
                            ft.remove(fragment);
                        }
                    }
                }
            }
            // Moves the tag counter on even when no fragment was found under any tag.
            fragmentTagIndex++;
            // Commits allowing state loss, so the removal does not fail when state has already
            // been saved.
            ft.commitInternal(true);
        }

    }

    /**
     * 检查有没有id是和旧的id是否不一样，不一样就更新id
     */
    public void checkIdIsSame(String newAdId) {

        // Sends an update when the new ad id differs from the cached one, or the current system id
        // differs from the stored D_A_ID. Example: cached "a1" and new "b2" make the first flag
        // true, and the request carries gaid b2.
        String aid = SystemUtil.getAID(this);
        final String cachAdId = (String) SharePreferenceUtil.get("user_ad_id", "");
        final String aId = (String) SharePreferenceUtil.get("D_A_ID", "");

        final HashMap parMap = MyContext.getCommonParams();
        // True when the cached id differs from newAdId, whatever the variable's name says.
        boolean adIdEmpty = cachAdId != null &&
                !cachAdId.equals(newAdId);
        boolean aIdIdHave = aId != null && !aId.equals(aid);

        if (adIdEmpty || aIdIdHave) {
            // Empty values are not put, so the map keeps any gaid or aid it already held.
            if (!TextUtils.isEmpty(newAdId))
                parMap.put("gaid", newAdId);
            if (!TextUtils.isEmpty(aid))
                parMap.put("aid", aid);
            AnalyticsTracker.getInstance().track("updateId", "main", "request", "gaid:" + newAdId + ",aid:" + aid, null);
            UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter();
            // The listener gets both new ids so they can be handled once the server accepts them.
            presenter.updateId(parMap, new AdIdUpdateListener(newAdId, aid, 0));
        }
    }

    /**
     * Checks the ad id against the server list and sends the result to the result listener in mode
     * 0.
     */
    public void checkGaidBlackList(String newAdId) {
        /** check GAID black list */
        UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter();
        presenter.checkGaidBlackList(u0_2.s(MyContext.instance, "gaid", newAdId), new HomeFragmentResultListener(this,0));
    }

    private void  checkId(){
        // Each call creates a new single-thread executor for one run of the startup task in mode
        // 0.
        Executors.newSingleThreadExecutor().execute( new HomeStartupTask(this,0));
    }

    // an empty or all-zero ad id is replaced by the generated user UUID
    private String canUse(String adId) {
        return TextUtils.isEmpty(adId) || limitAdId.equals(adId) ? StringUtil.userUUID() : adId;
    }

    /**
     * Returns null for a missing holder. Otherwise it applies the same replacement rule as canUse
     * to the holder's id.
     */
    private String cannotUse(AdIdHolder holder) {
        if (holder == null) {
            return null;
        }
        return canUse(holder.id);
    }

    /**
     * Only the first back key event of a press goes to the two-press exit, and true stops further
     * handling. Repeats from a held key go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                backToExitApp();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("trade fragment on new Intent");
        if (intent != null) {
            String dataString = intent.getDataString();
            if (!TextUtils.isEmpty(dataString) && dataString.startsWith("t://ff3300m")){
                EventBus.getDefault().post(new EventResultController<>(30001,intent));
                setTab(2);
                return;
            }
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The default of -1 stands for a missing extra and falls through to the 500002
                // event.
                int tabPosition = bundle.getInt("tab_position", -1);
                if (tabPosition >= 0) {
                    if (tabPosition == 2){
                        EventBus.getDefault().post(new EventResultController<>(30001,intent));
                        NotificationPushManager.getInstance().showNotificationDialog(this);
                    }
                    setTab(tabPosition);
                    return;
                }
            }
        }
        EventBus.getDefault().post(new EventResultController<>(500002,intent));

    }

    /**
     * Public entry for callers outside the activity, with the same result as a tab click.
     */
    public void setTab(int position) {
        tabChangeLogic(position);
    }

    /**
     * 重置底部 tab 样式，再高亮选中的 tab
     */
    private void tabChangeLogic(int position) {
        // Theme setting 2 uses the day palette. Every tab is first reset to its normal text colour
        // and icon, and the selected one is then highlighted below.
        if (AppUtil.getThemeSetting() == 2) {
            tvTabOne.setTextColor(Color.parseColor("#8CA4B7"));
            tvTabTwo.setTextColor(Color.parseColor("#8CA4B7"));
            tvTabThree.setTextColor(Color.parseColor("#8CA4B7"));
            tvTabFour.setTextColor(Color.parseColor("#8CA4B7"));
            tvTabFive.setTextColor(Color.parseColor("#8CA4B7"));
            ivTabOne.setImageResource(MipmapIds.icon_about_day_normal);
            ivTabTwo.setImageResource(MipmapIds.icon_help_day_normal);
            ivTabThree.setImageResource(MipmapIds.icon_trade_day_normal);
            ivTabFour.setImageResource(MipmapIds.icon_deals_day_normal);
            ivTabFive.setImageResource(MipmapIds.icon_more_day_normal);
        } else {
            tvTabOne.setTextColor(Color.parseColor("#557795"));
            tvTabTwo.setTextColor(Color.parseColor("#557795"));
            tvTabThree.setTextColor(Color.parseColor("#557795"));
            tvTabFour.setTextColor(Color.parseColor("#557795"));
            tvTabFive.setTextColor(Color.parseColor("#557795"));
            ivTabOne.setImageResource(MipmapIds.icon_about_normal);
            ivTabTwo.setImageResource(MipmapIds.icon_help_normal);
            ivTabThree.setImageResource(MipmapIds.icon_trade_normal);
            ivTabFour.setImageResource(MipmapIds.icon_deals_normal);
            ivTabFive.setImageResource(MipmapIds.icon_more_normal);
        }
        // Must run before currentIndex is updated, because setIndexSelected reads the old index to
        // find the outgoing fragment and returns early when the two match.
        setIndexSelected(position);
        // Also covers the paths where setIndexSelected returns early or catches an exception
        // before its own update.
        currentIndex = position;
        // A position outside 0 to 4 leaves every tab in its normal style.
        switch (position) {
            case 0:
                if (AppUtil.getThemeSetting() == 2) {
                    tvTabOne.setTextColor(Color.parseColor("#557795"));
                    ivTabOne.setImageResource(MipmapIds.icon_about_day_select);
                } else {
                    tvTabOne.setTextColor(Color.parseColor("#FFFFFF"));
                    ivTabOne.setImageResource(MipmapIds.icon_about_select);
                }
                break;
            case 1:
                if (AppUtil.getThemeSetting() == 2) {
                    tvTabTwo.setTextColor(Color.parseColor("#557795"));
                    ivTabTwo.setImageResource(MipmapIds.icon_help_day_select);
                } else {
                    tvTabTwo.setTextColor(Color.parseColor("#FFFFFF"));
                    ivTabTwo.setImageResource(MipmapIds.icon_help_selected);
                }
                break;
            case 2:
                if (AppUtil.getThemeSetting() == 2) {
                    tvTabThree.setTextColor(Color.parseColor("#557795"));
                } else {
                    tvTabThree.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // The trade tab uses the same selected icon in both themes. Only its text colour
                // follows the theme.
                ivTabThree.setImageResource(MipmapIds.icon_trade_select);
                break;
            case 3:
                if (AppUtil.getThemeSetting() == 2) {
                    tvTabFour.setTextColor(Color.parseColor("#557795"));
                    ivTabFour.setImageResource(MipmapIds.icon_deals_day_select);
                } else {
                    tvTabFour.setTextColor(Color.parseColor("#FFFFFF"));
                    ivTabFour.setImageResource(MipmapIds.icon_deals_selected);
                }
                break;
            case 4:
                if (AppUtil.getThemeSetting() == 2) {
                    tvTabFive.setTextColor(Color.parseColor("#557795"));
                    ivTabFive.setImageResource(MipmapIds.icon_more_day_select);
                } else {
                    tvTabFive.setTextColor(Color.parseColor("#FFFFFF"));
                    ivTabFive.setImageResource(MipmapIds.icon_more_selected);
                }
                break;
        }
    }

    /**
     * Lets the hosted fragments read the flag.
     */
    public  boolean  isRequestUnCompleteCount () {
        return   mRequestUnCompleteCount ;
    }

    /**
     * 是否有已添加且可见的 DealsFragment
     */
    public boolean isRealFragmentAdded() {
        // Only the first DealsFragment in the list is checked. It counts only when it is both
        // added and visible.
        for (Fragment fragment : fragments) {
            if (fragment instanceof DealsFragment) {
                return fragment.isAdded() && fragment.isVisible();
            }
        }
        return false;
    }

    private void callTradeUnCompleteCountIfFragmentPopViewDismiss() {
    }

    /**
     * Queues a hide for every fragment registered in the manager except the given one, including
     * instances that are not in the fragments list.
     */
    public void hideFragment(FragmentTransaction transaction, Fragment fragment){
        List<Fragment> fragmentList =  getSupportFragmentManager().mFragmentStore.getFragments();
        for (Fragment currentFragment : fragmentList){
            if (currentFragment == fragment) continue;
            transaction.hide(currentFragment);
        }
    }

    /**
     * Like hideFragment, but also keeps any TradeFragment visible, so the trade page stays under
     * the landscape pop.
     */
    public void hideAppLandFragment(FragmentTransaction transaction, Fragment fragment){
        List<Fragment> fragmentList =  getSupportFragmentManager().mFragmentStore.getFragments();
        for (Fragment currentFragment : fragmentList){
            if (currentFragment == fragment) continue;
            if (currentFragment instanceof TradeFragment) continue;
            transaction.hide(currentFragment);
        }
    }

    /**
     * Calls onHiddenChanged directly on the first DealsFragment in the manager, without a
     * transaction. Deals can then react to the pop opening or closing while its real hidden state
     * is unchanged.
     */
    private void callDealsFragmentHide(boolean hide){
        List<Fragment> fragmentList =  getSupportFragmentManager().mFragmentStore.getFragments();
        for (Fragment currentFragment : fragmentList){
            if (currentFragment instanceof DealsFragment){
                DealsFragment dealsFragment = (DealsFragment) currentFragment;
                if (dealsFragment.isAdded()) dealsFragment.onHiddenChanged(hide);
                break;
            }
        }
    }

    /**
     * Closes the landscape pop: tells Deals it is hidden, hides the container and selects the
     * trade tab, which takes the index 2 path in setIndexSelected.
     */
    private void onFrameClickView(View view) {
        callDealsFragmentHide(true);
        layoutContainerPop.setVisibility(View.GONE);
        if (currentIndex == 1) {
            callTradeUnCompleteCountIfFragmentPopViewDismiss();
        }
        tabChangeLogic(2);
        // Reports the click to the ThinkingData auto-tracker.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void printLogs() {
        int size = getSupportFragmentManager().mFragmentStore.getFragments().size();
        List<Fragment> fragmentList =  getSupportFragmentManager().mFragmentStore.getFragments();
        for (Fragment currentFragment : fragmentList){
            Objects.toString(currentFragment);
            currentFragment.isVisible();
        }
    }

    /**
     * 设置 help tab 未读红点显示隐藏
     *
     * @param off
     */
    public void showUnreadCount(boolean off) {
        // A negative login state forces the dot off. The same value goes to the help tab's badge
        // and to HelpFragment at index 1, and any exception is swallowed.
        try {
            final int i = MyContext.getLoginState();
            if (i < 0) {
                off = false;
            }
            if (tv_unread_tips != null) {
                if (off) {
                    tv_unread_tips.setVisibility(View.VISIBLE);
                } else {
                    tv_unread_tips.setVisibility(View.GONE);
                }
            }
            if (fragments.size() > 1) {
                Fragment helpFr = fragments.get(1);
                if (helpFr instanceof HelpFragment) {
                    ((HelpFragment) helpFr).showHelpUnread(off);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Swaps the visible tab fragment. In landscape it goes through the pop container. In portrait
     * it builds one transaction that hides the old tab, drops stale duplicates, then adds or shows
     * the new tab in fl_layout and runs it at once.
     */
    private void setIndexSelected(int index) {
        // Returns when the tab is already selected, which is why tabChangeLogic calls this before
        // it stores the new index.
        if (currentIndex == index) return;
        try {
            final FragmentManager fm = getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            // Despite its name, this is the outgoing fragment at the old index.
            Fragment selectFragment = fragments.get(currentIndex);
            String fragmentTag = fragmentsTagList.get(currentIndex);
            boolean land = isLand();
            if (land ) {
                stringBuilder.append("land:");
                // Trade is never put in the pop. Choosing it closes the pop and reveals the trade
                // page that stays underneath.
                if (index == 2) {
                    callDealsFragmentHide(true);
                    if (layoutContainerPop != null)
                        layoutContainerPop.setVisibility(View.GONE);
                    currentIndex = index;
                    return;
                }
                //这是所有的都由横屏要显示到的地方，所以只需要显示一处： container pop
                callDealsFragmentHide(false);
                // Safe from null here because initView finds the container whenever isLand is
                // true.
                layoutContainerPop.setVisibility(View.VISIBLE);

                // Passes the old tab first and the new tab last; showTabPop shows its last
                // fragment argument and hides the first.
                showTabPop(index, selectFragment, fragmentTag, fragments.get(index), fragmentsTagList.get(index));
                currentIndex = index;
                return;
            }
            stringBuilder.append("pro:");
            if (selectFragment.isAdded()) {
                selectFragment.toString();
                ft.hide(selectFragment);
                stringBuilder.append("hide,");
            }
            Fragment currentFragment = fragments.get(index);
            // This tag has no fragmentTagIndex suffix and is also the tag used when adding below.
            // An instance found under it that is not the list's own instance is removed.
            String currentFragmentTag = (currentFragment.getClass().getName()) + "";
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
            if (fragment != null && fragment != currentFragment) {
                ft.remove(fragment);
                stringBuilder.append("removeFragment:");
                stringBuilder.append(fragment.toString());
            }

            // Hides every other registered fragment, not just the outgoing one.
            hideFragment(ft, currentFragment);

            if (!currentFragment.isAdded()) {
                ft.doAddOp(ViewIds.fl_layout, currentFragment, currentFragmentTag, 1);
                ft.show(currentFragment);
                stringBuilder.append("add,");
            } else {
                ft.show(currentFragment);
                stringBuilder.append("show,");
            }
            // Commits only while the activity is alive. execPendingActions runs the transaction at
            // once, so the next switch's isAdded checks see its result, and
            // forcePostponedTransactions runs any that were postponed.
            if (!isFinishing()) {
                ft.commitInternal(true);
                final FragmentManager localFragmentManager = getSupportFragmentManager();
                localFragmentManager.execPendingActions(true);
                localFragmentManager.forcePostponedTransactions();
            }
            currentIndex = index;
            // Leaving the trade tab closes any dialog it opened.
            cancelDialog(index);
            printLogs();
            AnalyticsTracker.getInstance().track("showTabPop", "main", "loadComplete", stringBuilder.toString(), null);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    /**
     * Any target other than trade makes the TradeFragment at index 2 cancel its dialog. Nothing
     * happens if index 2 holds another type or the list is shorter.
     */
    private void cancelDialog(int index) {
        if (index != 2 && fragments.size() > 2) {
            Fragment fragment = fragments.get(2);
            if (fragment instanceof TradeFragment) {
                ((TradeFragment) fragment).cancelDialog();
            }
        }
    }

    /**
     * 横屏时在 pop 容器中显示 disAppearFragment，并隐藏之前的页面
     */
    private void showTabPop(int position, Fragment appearFragment, String appearFragmentTag, Fragment disAppearFragment, String disAppearFragmentTag) {
        // Same guard as setIndexSelected against showing the tab that is already current.
        if (currentIndex == position) return;
        try {
            final FragmentManager fm = getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            // Finds the outgoing tab by its tag. A TradeFragment found here is left visible.
            // Another instance found is hidden. With nothing under the tag, the list's outgoing
            // fragment is hidden if it is added.
            Fragment trade = getSupportFragmentManager().findFragmentByTag(appearFragmentTag);
            int enter = AnimResources.left_enter_in;
            int exit = AnimResources.left_exit_out;
            int popEnter = 0;
            int popExit = 0;
            // New pop content slides in with left_enter_in and the old content uses left_exit_out.
            // The pop animations are 0 because nothing goes on the back stack.
            ft.mEnterAnim = enter;
            ft.mExitAnim = exit;
            ft.mPopEnterAnim = popEnter;
            ft.mPopExitAnim = popExit;
            if (trade instanceof TradeFragment) {//如果当前是trade页面，过滤掉 trade页面
                //do nothing
            } else if (trade != null) {
                ft.hide(trade);
            } else if (appearFragment.isAdded()) {

                ft.hide(appearFragment);
            }
            // A different instance already under the incoming tag is removed so only the list's
            // instance is shown.
            Fragment hideOne = getSupportFragmentManager().findFragmentByTag(disAppearFragmentTag);
            if (hideOne != null) {
                if (hideOne != disAppearFragment) {
                    ft.remove(hideOne);
                    stringBuilder.append("removeFragment:");
                    stringBuilder.append(hideOne.toString());
                }
            }
            hideAppLandFragment(ft, disAppearFragment);
            // The new tab goes into frame_container_pop, not fl_layout, so it draws over the trade
            // page.
            if (!disAppearFragment.isAdded()) {
                ft.doAddOp(ViewIds.frame_container_pop, disAppearFragment, disAppearFragmentTag, 1);
                stringBuilder.append("add,");
            } else {
                //上面hide所有的页面 ，这里 show
                ft.show(disAppearFragment);
                stringBuilder.append("show,");
            }
            if (!isFinishing()) {
                ft.commitInternal(true);
                final FragmentManager localFragmentManager = getSupportFragmentManager();
                localFragmentManager.execPendingActions(true);
                localFragmentManager.forcePostponedTransactions();
            }
            currentIndex = position;
            // Opening help in the pop posts event 2004 once its fragment is added.
            if (position == 1) {
                if (disAppearFragment.isAdded()) {
                    EventBus.getDefault().post(new EventResultController<>(2004));
                }

            }
            AnalyticsTracker.getInstance().track("showTabPop", "main", "loadComplete", stringBuilder.toString(), null);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().track("main_container", "main", "response", "tab change error:" + e.getLocalizedMessage(), null);
        }
    }


    /**
     * Loads the trade fragment at index 2 into fl_layout under its list tag. It first removes any
     * other instance under that tag and hides everything else. Sets currentIndex to 2 and records
     * exceptions instead of throwing.
     */
    private void fragmentTransactionLogic() {
        try {
            final FragmentManager fm = getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            Fragment currentFragment = fragments.get(2);
            String fragmentTag = fragmentsTagList.get(2);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                if (fragment != currentFragment) {
                    ft.remove(fragment);
                }
            }
            hideFragment(ft, currentFragment);
            if (!currentFragment.isAdded()) {
                ft.doAddOp(ViewIds.fl_layout, currentFragment, fragmentTag, 1);
                AnalyticsTracker.getInstance().track("main_container", "main", "response", "trade page load", null);
            } else {
                ft.show(currentFragment);
            }
            if (!isFinishing()) {
                ft.commitInternal(true);
                final FragmentManager localFragmentManager = getSupportFragmentManager();
                localFragmentManager.execPendingActions(true);
                localFragmentManager.forcePostponedTransactions();
            }
            currentIndex = 2;
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    /**
     * to upload invalid: expired order
     */
    public void updateInvalidOrders(){

        // A missing or empty stored list sends nothing. Otherwise the whole list goes to the
        // server, and the listener receives the same list to handle the reply. Also triggered by
        // event 60001 and by login.
        List<String> updateList = SharePreferenceUtil.getDataList("DEPOSIT_INVALID_ORDER");
        if (updateList == null || updateList.size() == 0){
          return;
        }
        //上传到服务器
        UIViewTopUpDataPresenter viewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        viewTopUpDataPresenter.updateOrderStatus(updateList, new DepositOrderStatusListener(updateList));

    }

    /**
     * Path for a user tap, which is tracked as a click.
     */
    public void landClickLogic() {
        landClickLogic(false);
    }

    /**
     * 切换横竖屏
     * @param isStartToRequest 是否在初始化时自动切换（打点用 loadStart，否则用 click）
     */
    public void landClickLogic(final boolean isStartToRequest) {
        // Toggles orientation: a requested LANDSCAPE becomes PORTRAIT, and any other requested
        // value, including unspecified, becomes LANDSCAPE. The preference is written to match so
        // initData can restore it.
        String orientationLabel = "";
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            SharePreferenceUtil.put("system_land", false);
            orientationLabel = "land-port";
        } else {
            SharePreferenceUtil.put("system_land", true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            orientationLabel = "port-land";

        }

        if (isStartToRequest) {
            EventTracker.record("roll", "main", "loadStart"
                    , orientationLabel, null);
        }else {
            EventTracker.record("roll", "main", "click"
                    , orientationLabel, null);
        }

        // Resets the selection to index 0 and drops every tab fragment from the manager.
        currentIndex = 0;
        removeFragments();
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_home_fragment;
    }

    @Override
    public void onDialogEventException(Exception e) {
    }


    @Override
    public void onDialogShowCallBack(String event) {
        EventTracker.record("dialog_show", "main", "request", event, null);
    }

    @Override
    public void onDialogCancelCallBack(String event) {
        EventTracker.record("dialog_cancel", "main", "request", event, null);
    }

    @Override
    public void onTokenHttpInvalidMsg(String toastMsg) {
        AnalyticsTracker.track("logOut", "main", "loadComplete", u0_2.o("https:", toastMsg, AnalyticsTracker.getInstance()), null);
    }

    /**
     * Rechecks account deletion status on every resume, so a change made elsewhere is picked up
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDeleteAccountProcess();
    }

    /**
     * With cached user data and DeleteAccountInfo equal to "1" (also the default when unset), it
     * asks the server about the deletion process. Other values send nothing. Without user data it
     * only closes a refused dialog that is showing.
     */
    public void requestDeleteAccountProcess(){
        if (SharePreferenceUtil.contains("user_info_data")) {
            boolean keepAccount = "1".equals((String)SharePreferenceUtil.get("DeleteAccountInfo",  "1") );
            if (keepAccount){
                if (accountDeletePresenter == null) {
                    initDeletePresenter();
                }
                accountDeletePresenter.requestDeleteAccountProcess(MyContext.getCommonParams());
            }
        }else {
            if (accountRefusedDialog!= null && accountRefusedDialog.isShowing()){
                accountRefusedDialog.cancel();
            }
        }
    }
    /**
     * Builds the dialog once and wires its buttons to the refused-dialog click listener.
     */
    private void initAccountRefusedDialog() {
        if (accountRefusedDialog == null) {
            accountRefusedDialog = new AccountRefusedDialog(this);
            accountRefusedDialog.setOnDialogClick(new AccountRefusedClickListener(this));
        }
    }

    /**
     * When the listener hub holds "toNotify" and user data is cached, it runs the startup task in
     * mode 1 after delay milliseconds. It then records a notification click whenever the hub
     * builds non-empty tracking JSON.
     */
    public void toNotify(int delay) {

        String shake = (String) ListenerHub.getInstance().holder;
        if (!TextUtils.isEmpty(shake) && "toNotify".equals(shake)
                && SharePreferenceUtil.contains("user_info_data")) {
            // A Handler built with no argument uses the calling thread's looper, so the task runs
            // on the thread that called toNotify.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new HomeStartupTask(this,1), delay);
        }
        //点击了通知跳转到APP
        String notifyInfo = ListenerHub.getInstance().buildTrackingJson();
        if (!TextUtils.isEmpty(notifyInfo)) {
            EventTracker.record("click_notification", "main", "click", notifyInfo, null);
        }

    }

    /**
     * 是否从欢迎页进来
     */
    public boolean isWelcomeIn() {
        // Returns false when the launch intent has no extras or reading them throws.
        boolean isWelcomeIn = false;
        try {
            final Bundle data = getIntent().getExtras();
            if (data != null) {
                isWelcomeIn = data.getBoolean("welComeIn", false);
                return isWelcomeIn;
            }
        } catch (Exception e) {
            // ignore
        }
        return isWelcomeIn;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Unlike landClickLogic, it removes fragments before requesting landscape, leaves currentIndex
     * as it is, and always moves to landscape.
     */
    @Override
    public void forChangeScreenToLand() {
        SharePreferenceUtil.put("system_land", true);
        removeFragments();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AnalyticsTracker.getInstance().track("force_roll","main","request","port-land,id:"+toString(), null);
    }
    /**
     * Undoes the registrations made in initData and clears the dialogs held by MainDialogManger.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MainDialogManger.getInstance().clearDialog();
        DialogBuriedInfoUtils.getInstance().releaseBuriedInfoCallBack();
    }

    /**
     * Runs on the main thread. Events 2005 and 2014 carry an unfinished-order count: 2005 feeds
     * the real count and 2014 the demo count. Example: 2014 with 3 shows "3", stores 3 in AppState
     * and calls setCountDemo(3). A count of 0 or less clears and hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        switch (eventResultController.getEventCode()) {
            case 2005:
            case 2014:
                // Returns before the views are bound, for example when initView bailed out.
                if (tv_tips == null) return;

                // Data that is not an Integer is ignored without changing the badge.
                if (eventResultController.getData() instanceof Integer) {
                    int count = (Integer) eventResultController.getData();
                    if (count > 0) {
                        tv_tips.setVisibility(View.VISIBLE);
                        tv_tips.setText(count + "");
                    } else {
                        tv_tips.setText("");
                        tv_tips.setVisibility(View.GONE);
                    }
                    AppState.state.unCompleteCount = count;
                    for (Fragment fg : fragments) {
                        if (fg instanceof TradeFragment) {
                            BaseTradeFragment tradeFragment = (TradeFragment) fg;
                            if (eventResultController.getEventCode() == 2005) {
                                tradeFragment.setCountReal(count);
                            } else {
                                tradeFragment.setCountDemo(count);
                            }
                        }
                    }
                }
                break;
            // Re-uploads stored expired deposit orders on request.
            case 60001:
                updateInvalidOrders();
                break;
        }
    }

    /**
     * 显示高风险提示框
     * @param bean
     */
    private void showAlertDialog(AlertDataBean bean) {

        //接口返回的无数据 不弹框
        if (MyContext.instance.riskAlertShown) {
            return;
        }
        // Shown at most once per process through riskAlertShown, and never on a dying activity or
        // without a bean.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bean == null) {
            return;
        }

        // An empty, zero or unparsable interval shows the dialog. Otherwise, with a stored time, a
        // difference of 0 skips it, and a positive difference smaller than a positive interval
        // also skips it. Example: interval 3 with difference 2 gives 2/3 = 0 and skips, while
        // difference 5 gives 1 and shows.
        String interval =  bean.getInterval();
        if (!TextUtils.isEmpty(interval)) {//不为空
            try {
                int intime = Integer.parseInt(interval);
                if (intime != 0) {
                    if (SharePreferenceUtil.contains(
                            "user_show_risk")) {
                        long now = System.currentTimeMillis();
                        long lastTime = (Long) SharePreferenceUtil.get(
                                "user_show_risk", 0L);
                        int isHigh = TimeUtil.subTime(lastTime, now);
                        if (isHigh == 0) {
                            return;
                        } else if (isHigh > 0) {
                            if (intime > 0 && (isHigh / intime) <= 0) {
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        WidgetDialogRiskAlert dialog = new WidgetDialogRiskAlert(this);
        dialog.initData(bean.getTitle(),
                bean.getSubtitle(), bean.getContent(),  bean.getButtonText(),-1);
        dialog.showDialog();
        // Set after showing, so later calls in this process return at the first check.
        MyContext.instance.riskAlertShown = true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isDestroyed() || isFinishing()){
            return;
        }
        NotificationPushManager pushManager = NotificationPushManager.getInstance();
        if (requestCode == 120) {
            PermissionRequester requester = pushManager.permissionRequester;
            if (requester != null) {
                requester.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        u0_2.t(500001, EventBus.getDefault());
        if (currentIndex == 2) {//如果当前在trade界面，那么就自动去获取
            NotificationPushManager.getInstance().showNotificationDialog(this);
        }
    }

    /**
     * Passes just the request code to the push manager, whatever the result code or data, once the
     * activity is alive.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isDestroyed() || isFinishing()){
            return;
        }
        NotificationPushManager.getInstance().onSettingsResult(requestCode);
    }

    /**
     * 显示充值风险提示框，与 {@link WidgetDialogRiskAlert} 分开记录是否已显示
     * @param bean
     */
    private void showAlertDepositDialog(AlertDataBean bean) {

        //接口返回的无数据 不弹框
        if (MyContext.instance.depositRiskAlertShown) {
            // Uses its own once-per-process flag and its own stored time key, so the deposit alert
            // and the risk alert are throttled separately. The interval rules below match
            // showAlertDialog.
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (bean == null) {
            return;
        }

        String interval =  bean.getInterval();
        if (!TextUtils.isEmpty(interval)) {//不为空
            try {
                int intime = Integer.parseInt(interval);
                if (intime != 0) {
                    if (SharePreferenceUtil.contains(
                            "user_deposit_show_risk")) {
                        long now = System.currentTimeMillis();
                        long lastTime = (Long) SharePreferenceUtil.get(
                                "user_deposit_show_risk", 0L);
                        int isHigh = TimeUtil.subTime(lastTime, now);
                        if (isHigh == 0) {
                            return;
                        } else if (isHigh > 0) {
                            if (intime > 0 && (isHigh / intime) <= 0) {
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        WidgetDialogDepositRiskAlert dialog = new WidgetDialogDepositRiskAlert(this);
        dialog.initData(bean.getTitle(),
                bean.getSubtitle(), bean.getContent(),  bean.getButtonText(),-1);
        dialog.showDialog();
        MyContext.instance.depositRiskAlertShown = true;
    }

    /**
     * The dialog's button click goes to the click handler in mode 0. Any error while building or
     * showing is recorded instead of thrown.
     */
    private void showNetworkLimitDialog() {
        try {
            final DialogNetworkLimit netDialog = new DialogNetworkLimit(this);
            netDialog.initValues(new HomeClickHandler(this,0));
            netDialog.initContent(getAppSource().getString(StringIds.tv_black_content));
            netDialog.showDialog();
            AnalyticsTracker.getInstance().track("showLimitDialog","welcome","loadComplete", null, null);
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    // Entry points for HomeClickHandler, HomeStartupTask, HomeFragmentResultListener,
    // AccountRefusedClickListener and TaggedClickListener.
    static void selectTab(HomeFragmentActivity activity, int position) {
        activity.tabChangeLogic(position);
    }

    public static void handleViewClick(HomeFragmentActivity activity, View view) {
        activity.onFrameClickView(view);
    }

    /**
     * Returns the ad id itself, or the generated user UUID when canUse rejects it.
     */
    static String handleGaid(HomeFragmentActivity activity, String adId) {
        return activity.canUse(adId);
    }

    static String handleUnavailableGaid(HomeFragmentActivity activity, AdIdHolder holder) {
        return activity.cannotUse(holder);
    }

    static void onGaidCheckFailed(HomeFragmentActivity activity) {
        activity.showNetworkLimitDialog();
    }

    static void showAlertDialog(HomeFragmentActivity activity, AlertDataBean bean) {
        activity.showAlertDialog(bean);
    }

    public static void showAlertDepositDialog(HomeFragmentActivity activity, AlertDataBean bean) {
        activity.showAlertDepositDialog(bean);
    }

    /**
     * Null until initDeleteAccountDialog has run.
     */
    static AccountRefusedDialog getDeleteAccountDialog(HomeFragmentActivity activity) {
        return activity.accountRefusedDialog;
    }

    static void initDeleteAccountDialog(HomeFragmentActivity activity) {
        activity.initAccountRefusedDialog();
    }

    static AccountDeletePresenter getDeletePresenter(HomeFragmentActivity activity) {
        return activity.accountDeletePresenter;
    }

    /**
     * Uses the same two-press exit as the back key.
     */
    static void onDeleteDialogBackPress(HomeFragmentActivity activity) {
        activity.backToExitApp();
    }
}
