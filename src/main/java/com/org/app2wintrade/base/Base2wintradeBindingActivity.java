/*
 * Abstract base activity that applies the app theme and status bar colours, inflates the subclass
 * layout through data binding, and times page setup. onCreate sets the theme, binds
 * `layoutResID()`, then runs `initData()`, storing layout and data durations in a JSON record. The
 * first `onStart` of each instance adds total page time and SDK level and sends the record as a
 * "loadComplete" event. If `GradientColorParser` reports a `stopCount` other than 1, it restarts
 * at `StartActivity` instead. It also offers a loading dialog, an overlay loading view, touch
 * effects, token-invalid handling and routing to login or registration screens.
 */
package com.org.app2wintrade.base;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import app.ui.GradientColorParser;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.StartActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginRegisterActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.app2wintrade.util.CustomDialog.DialogLoading;
import com.org.app2wintrade.util.network.NetWorkStateReceiver;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.viewlibrary.base.BaseControllerActivity;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import analytics.AnalyticsTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply `layoutResID()` and `initData()`, and may override `initView()`, which runs on
 * every start rather than once.
 */
public abstract class Base2wintradeBindingActivity extends BaseControllerActivity implements ExceptionInformation.ExceptionInformationInterface{

    private boolean isRegistered = false;
    private NetWorkStateReceiver netWorkChangReceiver;
    /**
     * Stays null when `DataBindingUtil` returns no binding for the layout.
     */
    protected View rootView;//跟布局
    protected androidx.databinding.ViewDataBinding baseBinding = null;//绑定的binding
    /**
     * Timestamp taken in onCreate; every duration in the timing record is measured from it.
     */
    private long startTime = 0;
    /**
     * Set by onRestart and cleared at the end of onStart, so the load report is sent only on a
     * start that did not follow a restart.
     */
    private boolean isRestartTag = false;
    //====================================loading 处理===========================================//
    private DialogLoading mDialogLoading;//loading
    private View animalView;//loading 动画视图
    /**
     * Animation view looked up inside `animalView` when the overlay is first inflated; it can be
     * null if the layout lacks that id.
     */
    private LottieAnimationView loadingAnimal;
    //==========================================================================================//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before `setContentView` so the inflated views pick up its
        // attributes.
        int setTheme = AppUtil.getThemeResId();
        setTheme(setTheme);
        int mappedTheme = AppUtil.getThemeSetting();

        // Theme setting 1 gives a `colorBar` status bar background; any other setting gives white.
        if (mappedTheme == 1) {
            setStatusBarColor(this, getResources().getColor(ColorResources.colorBar));
        }else {
            setStatusBarColor(this, getResources().getColor(ColorResources.white));
        }

        startTime = System.currentTimeMillis();

        //==========DataBinding==========================
        baseBinding = androidx.databinding.DataBindingUtil.setContentView(this, layoutResID());

        if (baseBinding != null) {
            rootView = baseBinding.mRoot;
        }

        // Returning here skips `initData` and both timing entries for this launch.
        if(GradientColorParser.getInstance().stopCount != 1){
            //进程死亡 回到 进入时activity
            restartApp(StartActivity.class);

            AnalyticsTracker.getInstance().track("restartApp", "restartApp", "loadStart", "recycling", null);
            return;
        }

        // Created lazily, since the field starts out null.
        if(buiredJson == null){
            buiredJson = new JSONObject();
        }

        // For example, with `startTime` 1000 and a clock of 1040 after binding, `layout_init_time`
        // is 40 ms.
        long init_layout_time = System.currentTimeMillis() - startTime;

        try {
            buiredJson.put("layout_init_time",init_layout_time);
        }catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        
        initData(savedInstanceState);

        try {
            // Subtracting the layout time leaves only the time spent in `initData`; a total of 100
            // ms with 40 ms of layout records 60 ms.
            long init_data_time = System.currentTimeMillis() - startTime - init_layout_time;
            buiredJson.put("init_data_time",init_data_time);
        }catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Android calls onRestart just before onStart when a stopped activity comes back, so the
        // flag marks that start as a return.
        isRestartTag = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on restarts too, so `initView` overrides must tolerate being called several times.
        initView();
        if (!isRestartTag) {
            try {
                if(buiredJson == null){
                    buiredJson = new JSONObject();
                }

                if(buiredJson != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Total time from the start of onCreate to this first start.
                    long pageT = System.currentTimeMillis() - startTime;

                    buiredJson.put("pageT", pageT);
                    buiredJson.put("sdkInt", sdkInt);

                    String message = buiredJson.toString();
                    // The local class name is used both as event name and category, with the
                    // serialized timing record as the message.
                    AnalyticsTracker.getInstance().track(getLocalClassName(), getLocalClassName(), "loadComplete",message, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Every later start of this instance is preceded by onRestart, so in practice one report
        // is sent per instance.
        isRestartTag = false;
    }

    //初始化数据
    public abstract void initData(Bundle savedInstanceState);

    public abstract int layoutResID();

    public void initView() {}

    /**
     * The dialog is created once and reused; the early return keeps repeated calls from re-showing
     * a visible dialog.
     */
    public void showLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(this);
        }
        if (mDialogLoading.isShowing()) {
            return;
        }

        mDialogLoading.showLoading();
    }

    //show loading with view
    public void showLoadingWithView(RelativeLayout content_layout) {
        if(content_layout == null) {
            return;
        }

        try {
            if (animalView == null) {
                animalView = LayoutInflater.from(this).inflate(LayoutIds.view_loading_layout, null);
                loadingAnimal = animalView.findViewById(ViewIds.view_lottie_loading);
            }
            animalView.setClickable(true);

            RelativeLayout.LayoutParams lp
                    = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //防止重复添加view
            if (animalView.getParent() instanceof ViewGroup) {
                ((ViewGroup) animalView.getParent()).removeView(animalView);
            }
            content_layout.addView(animalView, lp);
            if (loadingAnimal != null) {
                loadingAnimal.playAnimation();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测检测是否showing
     */
    public boolean loadShadowIsShow() {
        // True while the overlay is attached to any parent, not only the layout last passed to
        // `showLoadingWithView`.
        return animalView != null && animalView.getParent() != null;
    }


    /**
     * Does nothing if no dialog was ever created or it is already hidden.
     */
    public void cancelLoading() {
        if (mDialogLoading == null) {
            return;
        }
        if (mDialogLoading.isShowing()) {
            mDialogLoading.cancelLoading();
        }
    }

    /**
     * Pauses the animation and removes the overlay only from the given layout; the inflated
     * overlay is kept for reuse.
     */
    public void cancelLoadingWithView(RelativeLayout content_layout) {
        if(content_layout == null) {
            return;
        }

        try {
            if(animalView == null) return;
            if(loadingAnimal != null) {
                loadingAnimal.pauseAnimation();
            }
            content_layout.removeView(animalView);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置状态栏
    public void setStatusBarColor(Activity activity, int bgColor){
        boolean isDarkMode = false;
        int mappedTheme = AppUtil.getThemeSetting();
        if(mappedTheme == 2){
            isDarkMode = true;
        }

        int light = getResources().getColor(ColorResources.color_002042);
        int dark = getResources().getColor(ColorResources.white);
        AppUtil.setStatusBarStyle(this,bgColor,isDarkMode ? dark : light,!isDarkMode,false);
    }

    public void setStatusBarColor(Activity activity, int bgColor, boolean isForegroundToDark) {
        boolean isDarkMode = false;
        int mappedTheme = AppUtil.getThemeSetting();
        if(mappedTheme == 2){
            isDarkMode = true;
        }
        int light = getResources().getColor(ColorResources.color_002042);
        int dark = getResources().getColor(ColorResources.white);

        // The flag is recomputed from the theme setting: true unless setting 2 is active.
        isForegroundToDark = !isDarkMode;

        AppUtil.setStatusBarStyle(this,bgColor,isDarkMode ? dark : light,isForegroundToDark,false);
    }

    /**
     * Timing record filled across the lifecycle with `layout_init_time`, `init_data_time`, `pageT`
     * and `sdkInt`.
     */
    private JSONObject buiredJson;

    public void clearViewTouchEffects(View clearView) {
        ViewTouchEffectUtils.getInstance().removeTouchEffect(clearView);
    }

    public void initComboTouchEffects(View bottomView, View topView) {
        ViewTouchEffectUtils.getInstance().setComboViewTouchEffect(bottomView, topView);
    }

    /**
     * Applies the alpha touch effect to each view given; an empty argument list changes nothing.
     */
    public void initViewTouchEffects(View... initViews) {
        for (View view : initViews) {
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view);
        }
    }

    @Override
    public void exceptionInformationResult(Throwable throwable, String code) {

        // Only code "2", logged as an invalid token, is acted on; other codes are ignored here.
        if ("2".equals(code)) {
            LogUtil.e("token invalid");

            // Guards against several failing requests each opening the home screen; nothing in
            // this class resets the flag, so this runs once per activity instance.
            if (isTokenInvolidCall == false) {
                isTokenInvolidCall = true;

                Intent intent = new Intent(this, HomeFragmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("code", 2);
                // The home activity is opened with code 2 and tab position 2.
                bundle.putInt("tab_position", 2);
                intent.putExtras(bundle);
                startAppActivity(intent);

                // A Handler created this way posts to the calling thread's looper, so this method
                // has to run on a looper thread such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new TokenInvalidRunnable(this, 1), 1000);
            }
        }
    }

    boolean isTokenInvolidCall = false;

    private BaseModelPresenter baseModelPresenter;

    /**
     * Returns application-level resources from `MyContext`, not this activity's themed resources.
     */
    public Resources getAppSource() {
        return MyContext.instance.getResources();
    }

    public void intentToLoginOrRegisterForResult(Bundle bundle,int requestCode) {
        startActivityForResult(getClz(),bundle,requestCode);

    }

    public void intentToLoginOrRegister(Bundle bundle) {
        startActivity(getClz(),bundle);

    }

    /**
     * Picks the auth screen from stored user info. With a non-empty `gaid` and a source of
     * "Facebook" or "email", it returns `UserLoginActivity`; any other case returns
     * `UserRegisterActivity`.
     */
    private Class getClz() {
        int user_type = 1;
        Class clz = UserLoginRegisterActivity.class;//默认注册
        try {
            UserGDBean userGDBean = MyContext.instance.getGdUserInfo();
            if (userGDBean != null ) {
                String gaid = userGDBean.getGaid();
                String source = userGDBean.getSource();

                if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source)) {
                    // Lower-casing makes the source match case-insensitive.
                    if (("facebook".equals(source.toLowerCase())) || ("email".equals(source.toLowerCase()))) {
                        user_type = 2;
                    }
                }
            }

            switch (user_type) {
                case 1:
                    clz = UserRegisterActivity.class;
                    break;
                case 2:
                    clz = UserLoginActivity.class;
                    break;
                default:
                    break;
            }
        }catch (Exception e) {}

        return clz;
    }
}
