/*
 * Wires the three options of the KYC avatar popup to the activity once the popup view is built.
 * Each text view gets its own KycPopupClickListener, which carries this holder and a type code.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.TextView;

import com.org.viewlibrary.view.CommonPopupWindow;

import app.resources.ViewIds;

public final class KycPopupViewInterface implements CommonPopupWindow.ViewInterface {
    public final DialogCompleteKycActivity activity;

    public KycPopupViewInterface(DialogCompleteKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getChildView(View view, int layoutResID) {
        TextView tv_avatar_photograph = (TextView) view.findViewById(ViewIds.tv_avatar_photograph);
        TextView tv_avatar_photo = (TextView) view.findViewById(ViewIds.tv_avatar_photo);
        TextView tv_avatar_cancel = (TextView) view.findViewById(ViewIds.tv_avatar_cancel);

        // Type codes 0, 1 and 2 pick camera, photo and cancel in KycPopupClickListener; cancel
        // works through that class's default branch, so any code other than 0 or 1 would also
        // cancel.
        tv_avatar_photograph.setOnClickListener(new KycPopupClickListener(this,0));
        tv_avatar_photo.setOnClickListener(new KycPopupClickListener(this,1));
        tv_avatar_cancel.setOnClickListener(new KycPopupClickListener(this,2));
    }
}
