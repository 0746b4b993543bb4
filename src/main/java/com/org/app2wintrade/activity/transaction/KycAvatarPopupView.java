/*
 * Wires up the avatar-picking popup: when the popup hands over its inflated view, each of the
 * three option labels gets a click listener that reports back to the owning second KYC screen.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.TextView;

import com.org.viewlibrary.view.CommonPopupWindow;

import app.resources.ViewIds;

public final class KycAvatarPopupView implements CommonPopupWindow.ViewInterface {
  public final CompleteKycSecondActivity activity;

  public KycAvatarPopupView(CompleteKycSecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void getChildView(View view, int layoutResId) {
    TextView tv_avatar_photograph = view.findViewById(ViewIds.tv_avatar_photograph);
    TextView tv_avatar_photo = view.findViewById(ViewIds.tv_avatar_photo);
    TextView tv_avatar_cancel = view.findViewById(ViewIds.tv_avatar_cancel);
    // Kinds 0, 1 and 2 tell ChoosePicClickListener which of the three actions was tapped.
    tv_avatar_photograph.setOnClickListener(new ChoosePicClickListener(this,0));
    tv_avatar_photo.setOnClickListener(new ChoosePicClickListener(this,1));
    tv_avatar_cancel.setOnClickListener(new ChoosePicClickListener(this,2));
  }
}
