/*
 * Calls the subclass's init() once per application process, right after the framework's
 * Application.onCreate has run.
 */
package com.org.viewlibrary.base;

import android.app.Application;

/**
 * @description Application 基类, 启动时调用子类的 init()
 **/
public abstract class BaseControllerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * 子类在这里完成全局初始化
     */
    public abstract void init();
}
