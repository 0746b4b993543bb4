package com.org.app2wintrade.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 帧容器基类，用于加载和初始化内容视图。
 * <p>
 * 子类提供布局资源ID，并通过初始化视图和数据的模板方法完成初始化。
 * </p>
 */
abstract public class BaseFrameLayout extends FrameLayout {

    /**
     * 由布局资源加载得到的内容视图
     */
    public View rootView;

    public final Context context;

    /**
     * getLayoutId, initViews and initValues run from this constructor, before a subclass's own field
     * initializers. Overrides must not depend on those fields. With layout id 0, rootView stays
     * null.
     */
    public BaseFrameLayout(Context context) {
        super(context);
        this.context = context;
        if (getLayoutId() != 0) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initViews();
        initValues();
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (getLayoutId() != 0) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initViews();
        initValues();
    }

    /**
     * @return 子布局的布局资源ID，为 0 时不加载布局
     */
    abstract public int getLayoutId();

    public void initViews() {
    }

    public void initValues() {

    }
}
