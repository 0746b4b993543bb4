/*
 * Base fragment for the app's screens. It routes the parent controller's layout, init and bind
 * hooks to the subclass's layoutID and initData, and adds helpers for touch effects, soft input
 * mode, status bar styling and a loading overlay. When a failure is reported with type "2", it
 * clears stored user info and relaunches the home activity, or else calls an overridable hook. On
 * the first start after creation it reports page load time as an analytics event. The loading view
 * is inflated once and reused, so showLoadingWithView and cancelLoadingWithView need to be given
 * the same layout.
 */
package com.org.app2wintrade.base;

import androidx.core.view.ViewCompat;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui.AppUtil;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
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
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.base.BeseControllerFragment;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.util.WeakHashMap;

import org.json.JSONException;

public abstract class Base2wintradeFragment
        extends BeseControllerFragment
        implements ExceptionInformation.ExceptionInformationInterface
{

    /**
     * Binding looked up for layoutID() and the inflated view; it stays null until the parent calls
     * bindView.
     */
    protected androidx.databinding.ViewDataBinding baseBinding = null;
    /**
     * loading
     */
    private LottieAnimationView loadingAnimal;
    /**
     * loading view
     */
    private View animalView;

    /**
     * The parent inflates whatever id the subclass returns, so layoutID must be ready before
     * inflation.
     */
    @Override
    public int loadLayout() {
        return layoutID();
    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public void bindView(View view) {
        // Uses the same layout id as inflation, so the mapper resolves the binding class generated
        // for that layout.
        baseBinding = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(layoutID(), view);
    }

    /**
     * 初始化view绑定的内容
     * @param view View
     */
    public void initViewScaleTouch(View view) {
        ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(view);
    }

    /**
     * 初始化view绑定的内容
     * @param view View
     */
    public void initViewTouchAlpha(View view, float alpha) {
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view, alpha);
    }

    /**
     * 触摸效果
     * @param view view
     */
    public void initViewTouchEffects(View... view){
        // Every view gets the default alpha effect, unlike initViewTouchAlpha, which takes an
        // explicit alpha.
        for (View v : view) {
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(v);
        }
    }

    /**
     * 移除触摸效果
     * @param view view
     */
    public void removeTouchEffects(View view){
        ViewTouchEffectUtils.getInstance().removeTouchEffect(view);
    }

    /**
     * 移除触摸效果
     * @param view view
     */
    public void removeTouchEffects(View... view){
        for (View v : view) {
            ViewTouchEffectUtils.getInstance().removeTouchEffect(v);
        }
    }

    public abstract void initData();

    /**
     * 获取layout id
     * @return int
     */
    public abstract int layoutID();

    @Override
    public void exceptionInformationResult(Throwable t, String exceptionType) {
        // Only type "2" is handled, and it is logged as an invalid token; any other type is
        // ignored.
        if ("2".equals(exceptionType)) {
            LogUtil.e("token invalid");
            // The Intent below needs a context, so a detached fragment stops here.
            if(getContext() == null){
                return;
            }

            // If user info is stored, it and the account-type switch are removed, and the home
            // activity starts in a new task with code 2 and tab_position 2 as extras. If no user
            // info is stored, simulationTokenInvalidReLogin runs instead.
            if(SharePreferenceUtil.contains("user_info_data")){
                SharePreferenceUtil.remove("user_info_data");
                //清除切换账户种类
                SharePreferenceUtil.remove("switch_account_type");
                Intent intent = new Intent(getContext(), HomeFragmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("code",2);
                bundle.putInt("tab_position",2);
                intent.putExtras(bundle);
                startAppActivity(intent);

            }else {
                simulationTokenInvalidReLogin();
            }
        }
    }

    /**
     * Empty by default; subclasses override it to react to an invalid token when no user info is
     * stored.
     */
    public void simulationTokenInvalidReLogin() {
    }

    public Resources getAppSource(){
        // Reads resources from the application-level context, so the result does not depend on
        // this fragment being attached.
        return MyContext.instance.getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the keyboard is forced hidden, with pan adjustment.
        forceHideInput();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 上报页面加载数据
        if (isBaseCreateFirst){
            try {
                // This return skips the flag reset below, so a null payload leaves
                // isBaseCreateFirst true for the next start.
                if (baseBuiredJson == null) return;
                int version = Build.VERSION.SDK_INT;
                long finishTime = System.currentTimeMillis();
                // pageT is the elapsed milliseconds since baseStartTime; for example, a start at
                // 1000 and a finish at 1450 give 450.
                baseBuiredJson.put("pageT", finishTime - baseStartTime);
                baseBuiredJson.put("sdkInt", version);
                String values = baseBuiredJson.toString();
                AnalyticsTracker.getInstance().logEvent(getClass().getName(), getClass().getName(), "loadComplete", values, null);
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        isBaseCreateFirst = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void forceHideInput() {
        try {
            // getActivity() can be null after detach; the catch swallows the resulting exception.
            // This uses ALWAYS_HIDDEN, while resetSoftInputMode uses plain HIDDEN.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch (Exception e){
            // 页面销毁会发生崩溃
        }
    }

    public void resetSoftInputMode() {
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch (Exception e){
            // 页面销毁会发生崩溃
        }
    }

    /**
     * @param activity Activity
     * @param color 浸染的参数
     */
    public void setStatusBarColor(Activity activity, int color) {
        // Only NoSuchMethodError is caught; any other exception reaches the caller.
        try {
            Window window = activity.getWindow();
            // Translucent status is cleared and system bar backgrounds are enabled, so the color
            // set next is drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            // Theme setting 1 keeps the default flags (no light-bar flags), so icons stay light.
            // Any other value sets both light status and navigation bar flags, which darkens the
            // icons.
            if (AppUtil.getThemeSetting() == 1) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                // 读取 ViewCompat 的静态字段，确保其已初始化
                WeakHashMap sharedViewMap = ViewCompat.sViewPropertyAnimatorMap;
                // The first content child stops fitting system windows and insets are dispatched
                // again, so its layout re-measures against the status bar.
                mChildView.setFitsSystemWindows(false);
                ViewCompat.Api20Impl.requestApplyInsets(mChildView);
            }
        } catch (NoSuchMethodError e) {
        }
    }

    /**
     * 显示loading
     * @param view loading_parentLayout
     */
    public void showLoadingWithView(RelativeLayout view){
        // A null parent is ignored; nothing is inflated.
        if(view == null)return;
        try {
            // Inflated lazily on the first call; later calls reuse the same view and animation.
            if(animalView == null){
                animalView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_loading_layout,null);
                loadingAnimal = (LottieAnimationView) animalView.findViewById(ViewIds.view_lottie_loading);
            }
            //点击拦截
            animalView.setClickable(true);
            // Match-parent params make the overlay cover the whole parent, and because it is
            // clickable it absorbs touches meant for views beneath.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Removing it from its current parent first lets repeated calls re-add the view, on the
            // same layout or on a different one.
            if(animalView.getParent() instanceof ViewGroup){
                ((ViewGroup) animalView.getParent()).removeView(animalView);
            }
            view.addView(animalView,lp);
            // The view lookup can miss, in which case the overlay is shown without animating.
            if(loadingAnimal != null){
                loadingAnimal.playAnimation();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * 隐藏loading
     * @param view loading_parentLayout
     */
    public void cancelLoadingWithView(RelativeLayout view){
        if(view == null){
            return;
        }

        try {
            // If loading was never shown there is nothing to remove.
            if(animalView == null){
                return;
            }

            if(loadingAnimal != null){
                // Paused rather than cancelled; the next show calls playAnimation again.
                loadingAnimal.pauseAnimation();
            }

            // This only detaches the overlay if this layout holds it; if the overlay sits in
            // another layout, it stays visible.
            view.removeView(animalView);
        }catch (Exception e){e.printStackTrace();}
    }
}
