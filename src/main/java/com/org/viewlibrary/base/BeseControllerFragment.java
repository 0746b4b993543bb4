/*
 * Base fragment that inflates its layout only once and returns the same view tree when the view is
 * created again, detaching it from its old parent first. bindView runs only on first inflation,
 * while init runs on every onCreateView. Load timings, measured from the onCreate timestamp, are
 * written to baseBuiredJson. Visibility and lifecycle callbacks are forwarded to the analytics
 * FragmentTrackHelper. The navigation helpers repeat the activity's calling-package check against
 * the host activity.
 */
package com.org.viewlibrary.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 新基类
 **/
public abstract class BeseControllerFragment extends Fragment {

    protected boolean isBaseCreateFirst;
    /**
     * Created on first inflation; holds layout_init_time and init_data_time in milliseconds.
     */
    protected JSONObject baseBuiredJson;

    /**
     * 填充布局
     */
    public abstract int loadLayout();

    /**
     * 绑定视图
     */
    public abstract void bindView(View view);

    /**
     * 初始化动作
     */
    public abstract void init();

    /**
     * 加载时长
     */
    protected long baseStartTime = 0;

    /**
     * 应用内设备横屏标识
     */
    private boolean isLandValue;

    /**
     * 日志标记
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * 容器Activity
     */
    public Activity mActivity;

    /**
     * Kept across view destruction, so later onCreateView calls return this same tree.
     */
    protected View view=null;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each onCreate; it is the zero point for layout_init_time.
        baseStartTime = System.currentTimeMillis();
        isBaseCreateFirst = true;
        // True only for exactly SCREEN_ORIENTATION_LANDSCAPE requested at onCreate;
        // SENSOR_LANDSCAPE, or later rotation, leaves it false.
        isLandValue = (getActivity()!=null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long inflateTime=0;
        long initStartTime;
        if(view!=null){
            initStartTime=System.currentTimeMillis();
            final ViewGroup parent = (ViewGroup) view.getParent();
            // A view can have only one parent, and adding it to the new container while attached
            // would throw IllegalStateException.
            if (parent != null) {
                parent.removeView(view);
            }
        }else{
            // Not attached here because the fragment manager adds the returned view to the
            // container.
            this.view = inflater.inflate(loadLayout(), container, false);
            // Counted from onCreate, so it includes any delay before onCreateView.
            inflateTime =System.currentTimeMillis()-baseStartTime;
            initStartTime=baseStartTime+inflateTime;
            try {
                if (baseBuiredJson==null){
                    baseBuiredJson=new JSONObject();
                }
                baseBuiredJson.put("layout_init_time",inflateTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs only with a fresh view; reused views keep their earlier bindings.
            bindView(view);
        }

        // Runs on every call, including reuse, so it must be safe to repeat.
        init();
        try {
            if (baseBuiredJson!=null){
                // For example, onCreate at t, inflation done at t+40 and init done at t+100 give
                // layout_init_time 40 and init_data_time 60, with bindView included. On reuse
                // the value counts from the start of onCreateView.
                long  initDataTime = System.currentTimeMillis()-initStartTime;
                baseBuiredJson.put("init_data_time",initDataTime);
            }
        } catch (JSONException  e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);//必须调用该方法
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);//必须调用该方法
    }

    /**
     * 设备是否横竖屏
     * @return 是否横屏
     */
    public boolean isLand(){
        return isLandValue;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);//必须调用该方法
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);//必须调用该方法
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);//必须调用该方法
    }

    /**
     * 执行键盘显示
     */
    public void showSoftInput(final View editText){
        // Does nothing when the fragment has no host activity.
        if(getActivity() != null){
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // A keyboard shown with SHOW_FORCED is closed by hideSoftInput, which passes no hide flags.
            mgr.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 执行键盘隐藏
     * @param token
     */
    public void hideSoftInput(IBinder token){
        if(token != null && getActivity() != null){
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard however it was shown; a null token or a missing host is
            // ignored.
            mgr.hideSoftInputFromWindow(token,0);
        }
    }

    /**
     * 跳转ACTIVITY
     */
    public void startActivity(Class<?> cls) {
        // Returns without navigating when there is no host, or when the host is finishing or
        // destroyed.
        if(getActivity() == null || getActivity().isDestroyed()||getActivity().isFinishing()){
            return ;
        }
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        try {
            // Same calling-package check as in the activity, applied to the host's caller.
            ComponentName componentName = getActivity().getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }


        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNewTaskActivity(Class<?> cls,Bundle bundle){
        // Sets NEW_TASK only, with no calling-package check.
        Intent intent = new Intent(getActivity(),cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }



    /**
     * 有result标识的ACTIVITY
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        try {
            ComponentName componentName = getActivity().getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }


        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        // Fragment.startActivityForResult sends the result to this fragment's onActivityResult
        // with requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转ACTIVITY
     */
    public void startAppActivity(Intent intent) {
        try {
            ComponentName componentName = getActivity().getCallingActivity();
            if (componentName != null) {//调用方不是本应用则不跳转
                if (!componentName.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            }
        } catch (Exception e) {//发生异常，继续执行
        }
        // The caller's intent is started unchanged after the check.
        startActivity(intent);
    }

}
