/*
 * Base for full-screen dialogs that must wait their turn in MainDialogManger. Each constructor
 * runs setCustomView, which fetches the shared manager, stretches the window, inflates getLayout()
 * and calls initView(). showDialog queues the dialog instead of showing it. cancel and dismiss
 * take it out of the queue so the next one can appear, and calling show() directly bypasses the
 * queue.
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
 * 有优先级展示的dialog，子类dialog，不应重写show()
 */
public abstract class WidgetDialogLevelBase extends Dialog {

    public Context context;
    public View mView;
    public MainDialogManger widgetMainDialogManger;

    public WidgetDialogLevelBase(Context context) {
        super(context);
        setCustomView(context);
    }

    public WidgetDialogLevelBase(Context context, int themeResId) {
        super(context, themeResId);
        setCustomView(context);
    }

    public WidgetDialogLevelBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCustomView(context);
    }

    public abstract int getLayout();//xml布局id

    public abstract void initView();//初始化点击事件等

    /**
     * 调用时请调用该方法，按优先级排队显示，不可直接调用show方法
     */
    public void showDialog() {
        // Neither queues nor logs anything when the host Activity is finishing or destroyed.
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        widgetMainDialogManger.showDialog(this);
        // The show event is logged when the dialog is queued, even if a dialog with a lower level
        // keeps it waiting.
        DialogBuriedInfoUtils.getInstance().showDialogEvent(getClass().getSimpleName());
    }

    /**
     * 返回当前dialog名称，用于确定显示优先级
     */
    public abstract String getLevelDialogName();

    @Override
    public void cancel() {
        super.cancel();
        try {
            // removeDialog accepts a dialog that is no longer queued and still calls
            // showNextDialog, and any exception here is swallowed so the cancel event is still
            // logged.
            widgetMainDialogManger.removeDialog(this);
        } catch (Exception e) {

        }
        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getClass().getSimpleName());
    }

    @Override
    public void dismiss() {
        // A dismissed dialog also leaves the queue so the next dialog can show.
        super.dismiss();
        try {
            widgetMainDialogManger.removeDialog(this);
        } catch (Exception e) {

        }
    }

    /**
     * Runs from this class's constructors, before any subclass field initializers, so a subclass's
     * getLayout and initView must not depend on its own fields.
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
        // With a null parent the layout root gets no parent layout params, so the window size set
        // above governs the dialog.
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Lookups search only the inflated layout, which exists once setCustomView has run.
        return mView.findViewById(id);
    }
}
