/*
 * Serves several roles chosen by constructor and type, with target and flag meaning something
 * different in each: a per-user daily flag kept in shared preferences, a main-thread task
 * dispatcher, a first-strong text-direction check, a menu presenter callback for a toolbar host, a
 * result listener for product and notification requests, and a labelled string for type 9. Methods
 * cast target to the class their role expects without checking, so each instance must be used only
 * through the methods of its role. getInstance lazily builds one shared type-0 instance.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import app.chart.DispatchTask;
import app.fetch.HandlerCallback;
import app.fetch.Resource;
import app.toolbar.MenuHost;

import tracking.EventTracker;

import cn.thinkingdata.analytics.crash.CrashLogListener;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.fragment.TradeFragment;
import com.org.app2wintrade.fragment.TradeHomeFragment;
import com.org.commonrequestlibrary.bean.product.ProductAllDataBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.ProductListBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DataHandler implements UIViewDataResultListener, MenuPresenter.Callback{
    public int type;
    public Object target;
    public boolean flag;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile DataHandler fallbackInstance;
    public static DataHandler defaultInstance;
    /**
     * Only the first call builds the instance, which reads user info and preferences in the type-0
     * constructor.
     */
    public static DataHandler getInstance() {
        if (fallbackInstance == null) {
            synchronized (DataHandler.class) {
                if (fallbackInstance == null) {
                    fallbackInstance = new DataHandler(0);
                }
            }
        }
        return fallbackInstance;
    }

    /**
     * Runs once per instance: flag is set at the end even when setup fails, so later calls return
     * at once. Needs target to be a Context. Crash types come from the string array resource
     * TACrashConfig, looked up by name; when it is missing the list stays empty.
     */
    public synchronized void initCrashReporting() {
        if (this.flag) {
            return;
        }
        List<String> typeList = new ArrayList<>();
        try {
            Resources resources = ((Context) this.target).getResources();
            typeList.addAll(Arrays.asList(resources.getStringArray(resources.getIdentifier("TACrashConfig", "array", ((Context) this.target).getPackageName()))));
        } catch (Exception ignored) {
        }
        if (typeList.isEmpty()) {
            new cn.thinkingdata.analytics.autotrack.a_2();
        } else {
            androidx.emoji2.text.u_2 listener = new androidx.emoji2.text.u_2(4);
            new Thread(new DispatchTask(this,11)).start();

            // The crash library is reached only through reflection, so this setup needs that class
            // at runtime; any lookup or call failure is swallowed and leaves the remaining
            // handlers unset.
            try {
                Class<?> aClass = Class.forName("cn.thinkingdata.android.crash.TACrash");
                Method getInstance = aClass.getMethod("getInstance");
                Object newInstance = getInstance.invoke(null);
                Method init = aClass.getMethod("init", Context.class);
                init.invoke(newInstance, ((Context) this.target));



                Method enableLog = aClass.getMethod("enableLog");
                enableLog.invoke(newInstance);
                if (typeList.contains("java")) {
                    Method initJavaCrashHandler = aClass.getMethod("initJavaCrashHandler", boolean.class);
                    initJavaCrashHandler.invoke(newInstance, true);
                }
                // The native handler is also initialized for "anr" alone, because the ANR handler
                // is only set up inside this branch.
                if (typeList.contains("anr") || typeList.contains("native")) {
                    Method initNativeCrashHandler = aClass.getMethod("initNativeCrashHandler", boolean.class, boolean.class, boolean.class, boolean.class);
                    initNativeCrashHandler.invoke(newInstance, true, true, true, true);
                    if (typeList.contains("anr")) {
                        Method initANRHandler = aClass.getMethod("initANRHandler");
                        initANRHandler.invoke(newInstance);
                    }
                }
                Method initCrashLogListener = aClass.getMethod("initCrashLogListener", CrashLogListener.class);
                initCrashLogListener.invoke(newInstance, listener);
            } catch (Exception ignored) {
            }
        }
        this.flag = true;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Type 1 leaves target null and flag false. Type 3 stores a main-looper Handler for
     * dispatchTask. Every other type stores a date format and restores today's flash-shown flag
     * for the logged-in user; with no user the flag stays false.
     */
    public DataHandler(int type) {
        this.type = type;
        switch (type){
            case 1:
                break;
            case 3:

                    this.target = new Handler(Looper.getMainLooper(), new HandlerCallback(0));

                break;
            default:
                this.flag = false;
                this.target = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format;
                this.target = format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                if (MyContext.instance.getUserInfo()!=null){
                    final long userId = MyContext.instance.getUserInfo().getUserId();
                    // A stored date that differs from today, or none at all, resets the flag and
                    // persists false with today's date, so a saved flag only counts on the day it
                    // was written.
                    if (!format.format(new Date()).equals(SharePreferenceUtil.get("FLASH_SHOW_RESULT_RECORD_TIME"+userId, ""))) {
                        setFlashShown(false);
                        this.flag = false;
                    } else {
                        try {
                            // If the stored value is not a Boolean the exception is caught and the
                            // flag stays false.
                            this.flag = (Boolean)SharePreferenceUtil.get(  "FLASH_SHOW_RESULT"+userId, false);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns the direction of the first strong char among the first len chars: true for
     * right-to-left, false for left-to-right, and flag when none is strong or target is null. For
     * "12 ab" with len 5, digits and space are neutral and 'a' gives false.
     */
    public boolean isRtlText(@NonNull CharSequence str, int len) {
        if (str == null) {
            throw new IllegalArgumentException();
        }
        // len must lie between 0 and the length of str; len 0 skips the loop and returns flag.
        if (len < 0 || str.length() - len < 0) {
            throw new IllegalArgumentException();
        }

        if ((TextDirectionHeuristicsCompat.TextDirectionAlgorithm) this.target == null) {
            return isFlag();
        }
        // 0: right-to-left, 1: left-to-right, 2: not yet known
        int counter = 2;
        for (int n = 0; n < len && counter == 2; n++) {
            switch (Character.getDirectionality(str.charAt(n))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    counter = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    counter = 0;
                    break;
                default:
                    counter = 2;
                    break;
            }
        }
        switch (counter) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isFlag();
        }
    }

    /**
     * Adds "\n" after every line, so Windows line ends become "\n" and a last line without one
     * gains it. On an IOException, including a missing file, returns what was read so far,
     * possibly empty. Uses the default charset.
     */
    public static String readFile(File file) {
        StringBuffer strbuffer;
        BufferedReader reader;
        strbuffer = new StringBuffer();
        reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String readline;
            while ((readline = reader.readLine()) != null) {
                strbuffer.append(readline).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return strbuffer.toString();
    }

    /**
     * Stores the algorithm with type 2; flag becomes the fallback direction that isRtlText
     * returns.
     */
    public DataHandler(TextDirectionHeuristicsCompat.TextDirectionAlgorithm holder, boolean flag) {
        this(holder, 2);
        this.flag = flag;
    }

    public DataHandler(Object target, int type) {
        this.type=type;
        this.target = target;
    }

    public DataHandler(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Keeps the application context of the given context; initCrashReporting casts target back to
     * Context.
     */
    public DataHandler(Context context) {
        this.type=4;
        this.target = context.getApplicationContext();
    }

    /**
     * Runs the task inline when nothing runs here and sync is false, with flag marking the run;
     * otherwise posts it as message 1 to the Handler in target, so it needs a type-3 instance. As
     * the lock is reentrant, a call from inside task.execute sees flag true and is posted. If
     * execute throws, flag stays true and later tasks are all posted.
     */
    public synchronized void dispatchTask(Resource task, boolean sync) {
        if (!this.flag && !sync) {
            this.flag = true;
            task.execute();
            this.flag = false;
        } else {
            ((Handler) this.target).obtainMessage(1, task).sendToTarget();
        }
    }
    /**
     * Needs a logged-in user and a date format in target. Writes the flag under a key built by
     * EventTracker.concat and today's date under the record-time key that the constructor compares
     * with today when a new instance is built.
     */
    public void setFlashShown(boolean flashShown) {
        this.flag = flashShown;
        final long userId = MyContext.instance.getUserInfo().getUserId();
        SharePreferenceUtil.put(EventTracker.concat("FLASH_SHOW_RESULT", userId), flashShown);
        String date = ((SimpleDateFormat)this.target).format(new Date());
        SharePreferenceUtil.put("FLASH_SHOW_RESULT_RECORD_TIME" + userId, date);
    }
    /**
     * Forwards the opening to the host's window callback with feature id 108 and always reports
     * the submenu as handled.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((MenuHost)this.target).windowCallback.onMenuOpened(108, subMenu);

        return true;
    }

    /**
     * flag guards against re-entry: a call made while popups are dismissed or the panel-closed
     * callback runs returns at once, and flag is cleared again afterwards.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        ((MenuHost)this.target).decorToolbar.toolbar.dismissPopupMenus();
        ((MenuHost)this.target).windowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }

    /**
     * Type 5 picks a product: the last selection if still listed, else the cached product detail;
     * flag chooses between updating the fragment directly and posting event code 4 on EventBus.
     * Type 6 shows a popup error only when flag is false; other types stop the loading dialog and
     * report a failed update.
     */
    @Override
    public void onDataResultFailure(Object data) {
        switch (this.type){
            case 5:
                {
                    TradeHomeFragment fragment=(TradeHomeFragment) this.target;
                    ProductDataBean selectProductaDtaBean=null;
                    if (fragment.isActivityIsDestroy()){
                        return;
                    }
                    if (fragment.selectProductaDtaBean == null) {//本地无已选择的品类
                        ProductDataBean productDataBean = AppState.state.getProductDetail();
                        if (flag) {
                            fragment.productCheckByDetail(productDataBean);
                            fragment.selectProductaDtaBean = productDataBean;
                            fragment.ChangeProduct();
                        } else {
                            EventBus.getDefault().post(new EventResultController(4, productDataBean));
                        }

                    } else {//有上次选择的品类
                        selectProductaDtaBean = fragment.getProductListFirstOpenItem(fragment.selectProductaDtaBean.getProductId());
                        if (selectProductaDtaBean == null) {//上次选择品类不在现在的品类列表内
                            selectProductaDtaBean = AppState.state.getProductDetail();
                            if (flag) {
                                fragment.productCheckByDetail(selectProductaDtaBean);
                                fragment.selectProductaDtaBean = selectProductaDtaBean;
                                fragment.ChangeProduct();
                            }else{
                                EventBus.getDefault().post(new EventResultController(4, selectProductaDtaBean));
                            }
                        } else {//上次选择品类依然在现在的品类列表内,则默认选中
                            if (flag) {
                                fragment.productCheckByDetail(selectProductaDtaBean);
                                fragment.selectProductaDtaBean = selectProductaDtaBean;
                                fragment.ChangeProduct();
                            }else{
                                EventBus.getDefault().post(new EventResultController(4, selectProductaDtaBean));
                            }
                        }
                    }
                }
            break;
            case 6:
                {
                    TradeFragment fragment=(TradeFragment) this.target;
                    if (TradeFragment.getProductListNewPop(fragment) != null&&!flag) {
                        TradeFragment.getProductListNewPop(fragment).showError();
                    }
                }
                break;
            default:
                {
                    NotificationPushManager notificationPushManager=(NotificationPushManager) this.target;
                    if (notificationPushManager.dialog!=null&&notificationPushManager.dialog.isShowing()){
                        notificationPushManager.dialog.cancelLoading();
                    }
                    if (notificationPushManager.settingsActivityHolder!=null){
                        notificationPushManager.settingsActivityHolder.onNotificationSettingUpdated(false,false);
                    }
                }
                break;
        }
    }

    /**
     * Type 5 caches a ProductDataBean in the shared trade state and applies it like the failure
     * path; other payload classes are ignored. Type 6 rebuilds product groups and the popular list
     * from a ProductListBean. Other types treat flag as the notification status just requested and
     * record it.
     */
    @Override
    public void onDataResultSuccess(Object data) {
        switch (this.type){
            case 5:
                {
                    TradeHomeFragment fragment=(TradeHomeFragment) this.target;
                    if (fragment.isActivityIsDestroy()){
                        return;
                    }
                    ProductDataBean productDataBean;
                    if (data instanceof ProductDataBean) {
                        productDataBean = (ProductDataBean) data;

                        TradeCache cache = AppState.state;
                        cache.product = productDataBean;
                        cache.initialized = true;
                        cache.product = productDataBean;
                        if (flag) {
                            fragment.productCheckByDetail(productDataBean);
                            // The new product replaces the fragment's selection only when
                            // fragment.productDataBean is already set; productCheckByDetail and
                            // ChangeProduct run either way.
                            if (fragment.productDataBean == null) {
                            } else {
                                fragment.selectProductaDtaBean = productDataBean;
                            }
                            fragment.ChangeProduct();
                        } else {
                            EventBus.getDefault().post(new EventResultController(4, productDataBean));
                        }

                    }
                }
                break;
            case 6:
                if (data != null) {
                    TradeFragment fragment=(TradeFragment) this.target;
                    if (fragment.populaList == null) {
                        fragment.populaList = new ArrayList<>();
                    }
                    fragment.populaList.clear();
                    ProductListBean body = (ProductListBean) data;

                    List<ProductDataBean> productInfoAll = body.getProductInfoAll();
                    List<ProductAllDataBean> productGroups = body.getProductData();

                    // Maps ids to products; a repeated id keeps the last product, and an id
                    // missing from the map puts a null entry into its group's list.
                    Map<String, ProductDataBean> map = new HashMap();
                    for (ProductDataBean productInfo : productInfoAll) {
                        map.put(productInfo.getProductId(), productInfo);
                    }
                    fragment.initProductAccuracy(productInfoAll);
                    // Each group gets its products in the order of its id list, and groups typed
                    // Popular add theirs to populaList, which was cleared above. For example ids
                    // [b, a] give [product b, product a].
                    for (ProductAllDataBean productData : productGroups) {
                        List<String> allIds = productData.getProductIds();
                        List<ProductDataBean> productInfos = new ArrayList<>();
                        for (int i = 0; i < allIds.size(); i++) {
                            ProductDataBean product = map.get(allIds.get(i));
                            productInfos.add(product);
                        }
                        productData.setProductList(productInfos);
                        if ("Popular".equals(productData.getProductType())) {
                            fragment.populaList.addAll(productData.getProductList());
                        }
                    }

                    // The shared state keeps the filled groups; the popup is only refreshed when
                    // flag is false.
                    AppState.state.productList = productGroups;
                    if (!flag && TradeFragment.getProductListNewPop(fragment) != null) {
                        TradeFragment.getProductListNewPop(fragment).setProductData(productGroups, fragment.selectProductaDtaBean);
                    }
                }
                break;
            default:
                {
                    NotificationPushManager notificationPushManager=(NotificationPushManager) this.target;
                    // In this role flag holds the requested status, so success copies it to the
                    // manager, the settings holder and the USER_NOTIFICATION_OPEN_STATUS
                    // preference.
                    boolean status=flag;
                    if (notificationPushManager.dialog!=null&&notificationPushManager.dialog.isShowing()){
                        notificationPushManager.dialog.cancelLoading();
                    }
                    if (notificationPushManager.dialog!=null&&notificationPushManager.dialog.isShowing()){
                        notificationPushManager.dialog.updateSelectBtnSucess(status);
                    }
                    notificationPushManager.notificationOpened=status;
                    if (notificationPushManager.settingsActivityHolder!=null){
                        notificationPushManager.settingsActivityHolder.onNotificationSettingUpdated(true,status);
                    }
                    SharePreferenceUtil.put("USER_NOTIFICATION_OPEN_STATUS",status);
                }
                break;
        }
    }
    /**
     * Only type 9 has a label: "Applink" when flag is true, else "Unclassified", followed by
     * target in parentheses when it is not null, so flag true and target "x" give "Applink(x)".
     * Other types use Object's default form.
     */
    @Override
    public String toString() {
        switch (this.type){
            case 9:
                {
                    String name = this.flag ? "Applink" : "Unclassified";
                    final String s = (String) this.target;
                    return s != null ? name + "(" + s + ")" : name;
                }
        }

        return super.toString();
    }




}
