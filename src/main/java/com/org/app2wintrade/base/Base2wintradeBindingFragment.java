/*
 * Abstract base fragment that inflates its layout through data binding once and caches the root
 * view, so later `onCreateView` calls only detach and return it. The first creation times
 * inflation and `init()` into a JSON record, which the first `onStart` after each onCreate sends
 * as a "loadComplete" event. When the activity asked for landscape but the configuration is still
 * portrait, `init()` is skipped and `isReturnRecreateFragment` is set. Token-expired code "2"
 * clears the stored user data and opens the home activity before a service upgrade request. It
 * also provides an overlay loading view, status bar styling, touch effects and login or
 * registration routing.
 */
package com.org.app2wintrade.base;

import viewcompat.ProductHolder;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import app.ui.ServiceUpgradeHandler;

import tracking.EventTracker;

import androidx.core.content.ContextCompat;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginRegisterActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.base.BeseControllerFragment;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base2wintradeBindingFragment extends BeseControllerFragment implements ExceptionInformation.ExceptionInformationInterface, View.OnClickListener {

    /**
     * Assigned only during the first `onCreateView`; it stays valid while the cached view is
     * reused.
     */
    protected androidx.databinding.ViewDataBinding baseBinding = null;

    @Override
    public int loadLayout() {
        return layoutID();
    }

    /**
     * Runs `initData` from `onCreateView` unless the landscape check has flagged this fragment for
     * recreation.
     */
    @Override
    public void init() {
        initData();
    }

    //Land的状态下，不能执行fragment的创建 在init之前用来是否是no_init status
    protected boolean isLandResult;

    //==========================================================================================//
    private long startTime = 0;
    /**
     * True from onCreate until the first onStart, so one load report is sent per onCreate.
     */
    private boolean isCreateFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        isCreateFirst = true;/*first tag*/
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recomputed on each call and left false when the fragment has no activity.
        isLandResult = false;
        if(getActivity() != null) {
            isLandResult = getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before being returned again.
        if (view != null) {
            ViewGroup vp = (ViewGroup) view.getParent();
            if (vp != null) {
                vp.removeView(view);
            }
        } else {
            view = inflater.inflate(layoutID(), null);
            //=======================================================================================================//
            int layoutId = layoutID();
            // Inflated with the container's layout params but not attached, leaving attachment to
            // the fragment machinery.
            View rootContainer = inflater.inflate(layoutId, container, false);

            // The binding wraps the inflated tree, and its `mRoot` becomes the fragment's cached
            // view.
            baseBinding = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(layoutId, rootContainer);

            long init_layout_time = System.currentTimeMillis() - startTime;
            try {
                if(buiredJson == null){
                    buiredJson = new JSONObject();
                }
                buiredJson.put("layout_init_time",init_layout_time);
            }catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }


            view = baseBinding.mRoot;

            // `bindView` runs before `init`, so subclasses can look up views there first.
            bindView(view);

            // For example, if the activity requests `SCREEN_ORIENTATION_LANDSCAPE` but the
            // configuration still reports portrait, `init()` is skipped. Nothing in this class
            // sets the flag back to false, and the cached view means this block never runs again.
            if (isLandResult) {
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    isReturnRecreateFragment = true;
                    EventTracker.recordEvent("stop_recreate_activity", "main", "loadStart", "request is land,but orientation is portrait", null);
                }
            }
            if (!isReturnRecreateFragment) {
                init();
            }

            try {
                // Covers `bindView`, the orientation check and `init`. With 30 ms of layout in a
                // 90 ms total, it records 60 ms.
                long init_data_time = System.currentTimeMillis() - startTime - init_layout_time;
                buiredJson.put("init_data_time", init_data_time);
            }catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        return view;
    }

    private JSONObject buiredJson;
    @Override
    public void onStart() {
        super.onStart();
        if (isCreateFirst) {
            try {
                if(buiredJson == null){
                    buiredJson = new JSONObject();
                }
                if(buiredJson != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    long pageT = System.currentTimeMillis() - startTime;

                    buiredJson.put("pageT", pageT);
                    buiredJson.put("sdkInt", sdkInt);

                    String message = buiredJson.toString();
                    // Uses the fully qualified class name, where the activity base uses the local
                    // name.
                    AnalyticsTracker.getInstance().track(getClass().getName(), getClass().getName(), "loadComplete", message, null);
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

        isCreateFirst = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void exceptionInformationResult(Throwable throwable, String code) {
        // A missing context returns before the upgrade request as well.
        if ("2".equals(code)) {

            if (getContext() == null) {
                return;
            }

            // token expired
            if (!SharePreferenceUtil.contains("user_info_data")) {
                // With no stored user data there is nothing to clear, so the overridable hook
                // handles it and the upgrade request is skipped.
                simulationTokenInvalidReLogin();
                return;
            }

            // Both stored entries are removed before the home activity opens with code 2 and tab
            // position 2.
            SharePreferenceUtil.remove("user_info_data");
            SharePreferenceUtil.remove("switch_account_type");

            Intent intent = new Intent(getContext(), HomeFragmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putInt("code", 2);
            bundle.putInt("tab_position", 2);
            intent.putExtras(bundle);
            startAppActivity(intent);
        }

        // Runs for every code, except when the code-"2" branch returned early.
        ServiceUpgradeHandler hand = ServiceUpgradeHandler.getInstance(getContext());
        String serviceUpdateUrl = NetConfig.getInstance().getServiceUpdateUrl();
        hand.presenter.requestServiceUpgradeInfo(serviceUpdateUrl);
    }

    public abstract int layoutID();

    public abstract void initData();

    @Override
    public void bindView(View view) {

    }

    public void simulationTokenInvalidReLogin() {

    }

    // 获取资源
    public Resources getAppSource() {
        return MyContext.instance.getResources();
    }

    /**
     * Swaps the translucent status bar for a solid one in `bgColor`. Theme setting 1 clears the
     * system UI flags; any other setting requests light status and navigation bar styling. The
     * first content child then stops fitting system windows and has its insets reapplied. A
     * `NoSuchMethodError` from these calls is swallowed, leaving whatever was already applied.
     */
    public void setStatusBarColor(Activity activity, int bgColor) {
        try {
            Window window = activity.getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);//设置通知栏颜色

            int mappedTheme = AppUtil.getThemeSetting();

            if (mappedTheme == 1) {
                View decorViewDark = window.getDecorView();
                int uiOptionsDark = 0;
                decorViewDark.setSystemUiVisibility(uiOptionsDark);
            } else {
                View decorView = window.getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                decorView.setSystemUiVisibility(uiOptions);
            }

            ViewGroup mContentView = (ViewGroup) window.findViewById(android.R.id.content);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
                ProductHolder.requestApplyInsets(mChildView);
            }
        } catch (NoSuchMethodError ce) {

        }
    }

    //show loading with view
    public void showLoadingWithView(RelativeLayout content_layout) {
        if (content_layout == null) {
            return;
        }

        try {
            if (animalView == null) {
                animalView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_loading_layout, null);
                loadingAnimal = animalView.findViewById(ViewIds.view_lottie_loading);
            }
            animalView.setClickable(true);

            RelativeLayout.LayoutParams lp
                    = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //防止重复添加view
            ViewGroup oldParent = (ViewGroup) animalView.getParent();
            if (oldParent != null) {
                oldParent.removeView(animalView);
            }
            content_layout.addView(animalView, lp);
            if (loadingAnimal != null) {
                loadingAnimal.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the animation and removes the overlay only from the given layout, keeping it for
     * reuse.
     */
    public void cancelLoadingWithView(RelativeLayout content_layout) {
        if (content_layout == null) {
            return;
        }

        try {
            if (animalView == null) return;
            if (loadingAnimal != null) {
                loadingAnimal.pauseAnimation();
            }
            content_layout.removeView(animalView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View animalView;
    private LottieAnimationView loadingAnimal;

    /**
     * Same as the single-argument form but passes `minScale` through to the alpha effect for every
     * view.
     */
    public void initViewTouchEffects(float minScale, View... initViews) {
        for (View view : initViews) {
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view, minScale);
        }
    }

    public void initViewTouchEffects(View... initViews) {
        for (View view : initViews) {
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view);
        }
    }

    /**
     * 取消动画在touch的时候
     * @param removeView
     */
    public void removeTouchViewEffects(View removeView){
        ViewTouchEffectUtils.getInstance().removeTouchEffect(removeView);
    }

    /**
     * Set when `init` was skipped because the requested landscape orientation had not yet taken
     * effect.
     */
    public boolean isReturnRecreateFragment = false;//是否recreate

    /**
     * In landscape the window background uses `color_002042` for both gradient ends; otherwise it
     * uses the given start and end colours.
     */
    public void initStatusBarBgRes(int startColor, int endColor) {
        // 更改状态栏背景颜色
        int mappedTheme = AppUtil.getThemeSetting();
        if (isLand()) {
            AppUtil.setWindowBackground(getActivity(), ContextCompat.getColor(getActivity(), ColorResources.color_002042),ContextCompat.getColor(getActivity(), ColorResources.color_002042));
        } else {
            AppUtil.setWindowBackground(getActivity(), startColor,endColor);
        }
    }

    public void initViewScaleTouch(View touchScaleView) {
        ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(touchScaleView);
    }

    public void intentToLoginOrRegisterForResult(Bundle bundle, int requestCode) {
        startActivityForResult(getClz(), bundle, requestCode);
    }

    public void intentToLoginOrRegister(Bundle bundle) {
        startActivity(getClz(), bundle);
    }

    /**
     * Unlike the activity version, the default here is `UserRegisterActivity`, and
     * `UserLoginRegisterActivity` is returned only when an exception occurs. A non-empty `gaid`
     * with source "facebook" or "email" in any case gives `UserLoginActivity`.
     */
    private Class getClz() {
        int user_type = 1;
        Class clz = UserRegisterActivity.class;
        try {
            UserGDBean userGDBean = MyContext.instance.getGdUserInfo();
            if (userGDBean != null) {
                String gaid = userGDBean.getGaid();
                String source = userGDBean.getSource();

                if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source)) {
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
        } catch (Exception e) {
            clz = UserLoginRegisterActivity.class;
        }

        return clz;
    }
}
