/*
 * Finds three required child views under the supplied root, casts each to its widget type and
 * writes it into the welcome activity's fields. No click listeners are attached, so unbind() only
 * drops these references.
 */
package com.org.app2wintrade.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.R;

import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // named class. The quoted string names the field in that error.
    target.viewLottieWelcome = Utils.castView(Utils.findRequiredView(source, R.id.view_lottie_welcome, "field 'viewLottieWelcome'"), R.id.view_lottie_welcome, "field 'viewLottieWelcome'", LottieAnimationView.class);
    target.view_conne_text = Utils.castView(Utils.findRequiredView(source, R.id.view_conne_text, "field 'view_conne_text'"), R.id.view_conne_text, "field 'view_conne_text'", TextView.class);
    target.view_conne_error_text = Utils.castView(Utils.findRequiredView(source, R.id.view_conne_error_text, "field 'view_conne_error_text'"), R.id.view_conne_error_text, "field 'view_conne_error_text'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() call fail the null check and throw.
    this.target = null;

    target.viewLottieWelcome = null;
    target.view_conne_text = null;
    target.view_conne_error_text = null;
  }
}
