/*
 * When the popup calls getChildView, this wires the photo popup's two text views. The choose-photo
 * text gets a PhotoDialogClickListener of kind 0 and the cancel text gets one of kind 1. Both
 * receive this object and reach the activity through it.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;
import android.widget.TextView;

import com.org.viewlibrary.view.CommonPopupWindow;

import app.resources.ViewIds;

public final class PhotoPopupViewInterface implements CommonPopupWindow.ViewInterface {
    public final DepositOrderDropDetailActivity activity;

    public PhotoPopupViewInterface(DepositOrderDropDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getChildView(View view, int layoutResId) {
        TextView chooseNumber = (TextView)view.findViewById(ViewIds.tv_choose_photo);
        TextView cancel = (TextView)view.findViewById(ViewIds.tv_avatar_cancel);
        chooseNumber.setOnClickListener(new PhotoDialogClickListener(this, 0));
        cancel.setOnClickListener(new PhotoDialogClickListener(this, 1));
    }
}
