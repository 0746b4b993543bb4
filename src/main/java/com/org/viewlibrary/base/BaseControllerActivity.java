/*
 * Base activity that routes navigation, result delivery and lifecycle work through shared helpers.
 * Most navigation helpers first check getCallingActivity, which is non-null only when this
 * activity was started for a result; if that caller belongs to another package the call returns
 * without navigating, and any exception from the check is ignored. onCreate must prepare the
 * saved-state bundle before super.onCreate. It then keeps the screen on, registers the activity
 * with ActivityCollector for finishAll and hides the navigation bar; onDestroy unregisters it. The
 * current action mode is tracked from its start and finished callbacks and closed in onPause, and
 * getResources pins the font scale to 1.0.
 */
package com.org.viewlibrary.base;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.google.android.gms.common.a_2;
import com.org.viewlibrary.util.ActivityCollector;

/**
 * @description 新基类
 **/
public abstract class BaseControllerActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    /* 动作模式对象 */
    private ActionMode mActionMode;

    public interface DensityCall{
        Resources getApplicationResource();
        float getCurrentDensity();
        void densitySetResult(float value);
    }

    /**
     * The cast is unchecked, so T comes from the caller's target type; a wrong type fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T findView(int id){
        return (T) findViewById(id);
    }

    /**
     * 统一处理完成口令
     */
    public void finishAll(){
        // Only activities that registered themselves in onCreate and have not yet reached
        // onDestroy are affected.
        ActivityCollector.finishAll();
    }

    /**
     * 跳转ACTIVITY
     */
    public void startActivity(Class<?> cls) {
        // Calling-package check: a non-null caller from another package drops the navigation
        // silently, while an exception thrown here lets navigation go ahead.
        try {
            ComponentName componentName = getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }
        // The two-argument overload repeats the check. ActivityNotFoundException is swallowed only
        // in this overload; the other helpers let it propagate.
        try {
            startActivity(cls, null);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        try {
            ComponentName componentName = getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }


        // Explicit intent to cls; extras are copied only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNewTaskActivity(Class<?> cls,Bundle bundle){
        startNewTaskActivity(cls,bundle,false);
    }

    public void startNewTaskActivity(Class<?> cls,Bundle bundle,boolean clearTask){
        try {
            ComponentName componentName = getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }


        // setFlags replaces any flags already on the intent rather than adding to them.
        Intent intent = new Intent(this,cls);
        if (clearTask){
            // With clearTask true, the existing task is cleared and the new activity becomes the
            // root of a fresh task, and it is not kept in history once the user leaves it. With
            // clearTask false, only NEW_TASK is set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 有result标识的ACTIVITY
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        // Same calling-package check as in startActivity.
        try {
            ComponentName componentName = getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }


        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转ACTIVITY
     */
    public void startAppActivity(Intent intent) {
        try {
            ComponentName componentName = getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }
        // The caller's intent is started unchanged, and ActivityNotFoundException is not caught.
        startActivity(intent);
    }

    /**
     * 有result标识的ACTIVITY
     */
    public void startAppActivityForResult(Intent intent, int requestCode) {
        try {
            ComponentName componentName = getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 有Result的ACTIVITY跳转回调
     */
    public void setResult(Class<?> cls, Bundle bundle){
        // The result intent names cls explicitly and carries the bundle. The result code is always
        // RESULT_OK, and finish() follows, so the caller receives it as soon as this activity
        // closes.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if(null != bundle)
        {
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 有Result的ACTIVITY跳转回调
     */
    public void setResult(Class<?> cls){
        Intent intent = new Intent();
        intent.setClass(this, cls);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The order is required: the bundle is edited and its class loader set before super.onCreate
     * reads the saved state, and the window work runs after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        /** 获取埋点推送 */
        TAPushTrackHelper.onCreateIntent(this);

        /**
         * 不恢复已保存的 Fragment 状态
         * */
        if (savedInstanceState!=null) {
            // Nulling the saved fragment entry before super.onCreate means previously saved
            // fragments are not recreated when the activity is rebuilt.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        intercept(this,savedInstanceState);

        super.onCreate(savedInstanceState);

        // API 27 及以上对 DecorView 做额外处理
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            a_2.v(getWindow().getDecorView());
        }

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Paired with removeActivity in onDestroy; finishAll and restartApp rely on this
        // registration.
        ActivityCollector.addActivity(this);

        hideBottomMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * Returns true on every call, with no version check.
     */
    public boolean isSdkVersion(){
        return true;
    }

    /**
     * 是否是sdk版本大于等于version的
     */
    public boolean isSdkVersion(int version){
        // The comparison is inclusive: for version 28 the result is true on API 28 and false on
        // API 27.
        if(Build.VERSION.SDK_INT >= version) {
            return true;
        }
        return false;
    }

    /**
     * 隐藏底部虚拟按键
     */
    public void hideBottomMenu() {
        // setSystemUiVisibility replaces the whole flag set, so any earlier system UI flags are
        // cleared. With IMMERSIVE_STICKY, a swipe shows the bars for a moment and they then hide
        // again.
        getWindow().getDecorView().setSystemUiVisibility(
                // 隐藏导航栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // 沉浸式，滑动后自动再次隐藏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 键盘隐藏
     * @param token :窗口管理信息标识
     */
    public void hideSoftInput(IBinder token){
        // A null token is ignored. HIDE_NOT_ALWAYS leaves open a keyboard that was shown with
        // SHOW_FORCED.
        if(token != null){
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 根据点击位置判断是否应该隐藏键盘
     * @param v
     * @param ev
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Returns true only for an EditText touched outside its bounds; a null view or any other
        // view type gives false.
        boolean isShouldHide = false;
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0,0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive. For an EditText at (100,200) of size 300x80, the box is x
            // 100..400 and y 200..280: a touch at (150,250) gives false, while touches at (50,250)
            // or exactly at x=100 give true.
            if (!(ev.getX() >left && ev.getX()<right && ev.getY() > top && ev.getY() < bottom)) {
                // 点击位置在输入框之外
                isShouldHide = true;
            }
        }
        return isShouldHide;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        // Holds the mode, such as a text-selection toolbar, between its start and finish
        // callbacks.
        mActionMode = mode;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        mActionMode = null;
    }

    private void endActionMode() {
        if (mActionMode != null) {
            // Finishing the mode leads to onActionModeFinished, which clears the field.
            mActionMode.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open action mode whenever the activity leaves the foreground.
        endActionMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        /** 设置埋点推送点击事件*/
        TAPushTrackHelper.onNewIntent(this,intent);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();//禁止app字体大小跟随系统字体大小调节
        // Runs on every resource lookup, but rewrites the configuration only when the scale
        // differs. For example, a system scale of 1.3 is reset to 1.0, so sp sizes render like dp;
        // later calls then find 1.0 and skip the update.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    public void intercept(Context context,Bundle savedInstanceState) {
        // On a first launch the bundle is null and nothing is done.
        if(context==null||savedInstanceState==null){
            return;
        }

        int version = Build.VERSION.SDK_INT;
        String brand = Build.BRAND;

        // API 29 全部处理，API 28 仅处理 OPPO / Realme
        if( version==Build.VERSION_CODES.Q
                || (version ==Build.VERSION_CODES.P && ("OPPO".equals(brand)||"Realme".equals(brand)))){
            try{
                // Gives the bundle the app's class loader so that app Parcelables in the saved
                // state can be unmarshalled; a failure is printed and ignored.
                savedInstanceState.setClassLoader(context.getClassLoader());
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void restartApp(Class<?> cls) {
        // The new task is started first, then every registered activity is finished. If the
        // calling-package check returns early, finishAll still runs.
        startNewTaskActivity(cls,null,true);
        finishAll();
    }

}
