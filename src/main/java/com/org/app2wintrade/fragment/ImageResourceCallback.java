/*
 * Integer callback that sets the received resource id on the held ImageView when that view is not
 * null. Both type branches do the same, so type does not change the result.
 */
package com.org.app2wintrade.fragment;

import android.widget.ImageView;

import app.callbacks.IntegerCallback;

public final class ImageResourceCallback implements IntegerCallback {

  public final ImageView imageView;
  public final int type;

  public ImageResourceCallback(ImageView view, int t) {
    this.type = t;
    this.imageView = view;
  }

  @Override public final void onResult(Integer resId) {
    switch (type) {
      case 0:
        ImageView imageView1 = imageView;
        if (imageView1 != null) imageView1.setImageResource(resId);
        break;
      default:
        if (imageView != null) imageView.setImageResource(resId);
        break;
    }
  }
}
