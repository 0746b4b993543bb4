/*
 * Binds the top-up processing screen in one constructor pass. Five required views are looked up
 * under the root and cast into activity fields. The back icon, the back text and the OK button get
 * listeners that all forward to the activity's onClick. A single unbind() call undoes this,
 * clearing the fields and then removing those three listeners.
 */
package com.org.app2wintrade.activity.result.top_up;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.org.app2wintrade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopUpProcessingActivity_ViewBinding implements Unbinder {
  public TopUpProcessingActivity target;

  /**
   * Stores the back icon so its listener can be removed in unbind(). backTextView below serves the
   * same purpose for the back label.
   */
  public View backView;

  public View backTextView;

  /**
   * Held so unbind() can remove the listener. Otherwise the button would keep a reference to the
   * captured target.
   */
  public View okSubmitView;

  public TopUpProcessingActivity_ViewBinding(final TopUpProcessingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onclick'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_back_text, "field 'viewBackText' and method 'onclick'");
    target.viewBackText = Utils.castView(view, R.id.view_back_text, "field 'viewBackText'", TextView.class);
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleText = Utils.castView(Utils.findRequiredView(source, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
    target.viewTitleBarLaout = Utils.castView(Utils.findRequiredView(source, R.id.view_title_bar_laout, "field 'viewTitleBarLaout'"), R.id.view_title_bar_laout, "field 'viewTitleBarLaout'", LinearLayout.class);
    // If this id is missing or its view is not a Button, the constructor throws. The quoted text
    // identifies the binding in that error.
    view = Utils.findRequiredView(source, R.id.view_Oksubmit, "field 'viewOksubmit' and method 'onclick'");
    target.viewOksubmit = Utils.castView(view, R.id.view_Oksubmit, "field 'viewOksubmit'", Button.class);
    okSubmitView = view;
    // Because target is final and captured here, this listener keeps the activity reachable from
    // the button until unbind() replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpProcessingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else turns a repeated unbind() into an IllegalStateException
    // rather than a second pass over references that are already cleared.
    this.target = null;

    target.viewBack = null;
    target.viewBackText = null;
    target.viewTitleText = null;
    target.viewTitleBarLaout = null;
    target.viewOksubmit = null;

    backView.setOnClickListener(null);
    backView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    okSubmitView.setOnClickListener(null);
    okSubmitView = null;
  }
}
