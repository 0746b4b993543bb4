/*
 * Shows the "email linked" toast with a title through the shared MyContext.instance. Both texts
 * are read from the activity's string resources, and true is passed as the third argument.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.MyContext;

import app.resources.AppStrings;

public  final class SetPswEmailLinkedRunnable implements Runnable {
    public final FbBindEmailSetPswActivity activity;
    public SetPswEmailLinkedRunnable(FbBindEmailSetPswActivity activity) {this.activity = activity;}
    @Override
    public final void run() {
        MyContext.instance.showToastWithTitle(this.activity.getString(AppStrings.tv_email_linked), this.activity.getString(AppStrings.tv_your_email_has_been_linked), true);
    }
}
