/*
 * Base for full-screen dialogs that show at once, outside MainDialogManger's queue. The
 * constructors run setCustomView to size the window, inflate getLayout() and call initView().
 * showDialog checks the Activity and calls show, which logs a show event labelled with the class
 * name and getBuriedRemark(). cancel logs the matching cancel event; dismiss is not overridden, so
 * dismissing logs nothing.
 */
package com.org.viewlibrary.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.org.viewlibrary.util.DialogBuriedInfoUtils;

/**
 * 普通dialog,不考虑优先级显示,子类dialog，不应重写show()
 */
public abstract class WidgetDialogNormalBase extends Dialog {

    public Context context;
    public View mView;
    public MainDialogManger widgetMainDialogManger;

    public WidgetDialogNormalBase(Context context) {
        super(context);
        setCustomView(context);
    }

    public WidgetDialogNormalBase(Context context, int themeResId) {
        super(context, themeResId);
        setCustomView(context);
    }

    public WidgetDialogNormalBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCustomView(context);
    }

    public abstract int getLayout();//xml布局id

    public abstract void initView();//初始化点击事件等

    /**
     * 调用时请调用该方法，Activity已结束或销毁时不显示
     */
    public void showDialog() {
        // Returns without showing when the host Activity is finishing or destroyed; calling show()
        // directly skips this check.
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        // The label is the simple class name, a comma, then the remark; for example,
        // "PayDialog,bank" for a subclass PayDialog that returns "bank".
        DialogBuriedInfoUtils.getInstance().showDialogEvent(getClass().getSimpleName() + "," + getBuriedRemark());
    }

    /**
     * 普通dialog重写该方法,返回打点备注
     */
    public String getBuriedRemark() {
        return "";
    }

    @Override
    public void cancel() {
        super.cancel();

        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getClass().getSimpleName() + "," + getBuriedRemark());
    }

    /**
     * Called from the constructors before subclass fields are initialized, so initView sees only
     * the state set up here.
     */
    public void setCustomView(Context context) {
        widgetMainDialogManger = MainDialogManger.getInstance();

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return mView.findViewById(id);
    }
}
