/*
 * Binds the photo popup's two entries when CommonPopupWindow builds its view: choose photo gets a
 * listener in mode 0 and cancel one in mode 1. Both listeners reach the activity through this
 * object's activity field.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;

import app.resources.ViewIds;

import com.org.viewlibrary.view.CommonPopupWindow;

public final class DropProcessPhotoPopupViewInterface implements CommonPopupWindow.ViewInterface {
    public final DepositOrderDropProcessActivity activity;

    public DropProcessPhotoPopupViewInterface(DepositOrderDropProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getChildView(View view, int layoutResId) {

            View tvSelectPhotoView = view.findViewById(ViewIds.tv_choose_photo);
            View tvAvatarCancelView=view.findViewById(ViewIds.tv_avatar_cancel);
            tvSelectPhotoView.setOnClickListener(new DropProcessPhotoDialogClickListener(this,0));
            tvAvatarCancelView.setOnClickListener(new DropProcessPhotoDialogClickListener(this,1));
    }
}
