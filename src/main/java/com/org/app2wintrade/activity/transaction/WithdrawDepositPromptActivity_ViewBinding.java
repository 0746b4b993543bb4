/*
 * Binds the withdraw-prompt screen. The two title views are only stored. The back icon, back text
 * and submit button are stored and also get debouncing listeners that call the activity's onClick
 * with the tapped view. unbind may run once: it nulls the five activity fields, then removes the
 * three listeners through views kept in this object.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;

public class WithdrawDepositPromptActivity_ViewBinding implements Unbinder {
  public WithdrawDepositPromptActivity target;

  /**
   * Kept so unbind can remove the listener after target.viewBack is nulled; the two fields below
   * do the same for their views.
   */
  public View viewBackClick;

  public View viewBackTextClick;

  public View viewSubmitClick;

  /**
   * target is final because each listener captures it. A missing or mistyped id throws partway
   * through, leaving earlier fields and listeners in place.
   */
  public WithdrawDepositPromptActivity_ViewBinding(final WithdrawDepositPromptActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onclick'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    viewBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_back_text, "field 'viewBackText' and method 'onclick'");
    target.viewBackText = Utils.castView(view, R.id.view_back_text, "field 'viewBackText'", TextView.class);
    viewBackTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewTitleText = Utils.castView(Utils.findRequiredView(source, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
    target.viewTitleBarLaout = Utils.castView(Utils.findRequiredView(source, R.id.view_title_bar_laout, "field 'viewTitleBarLaout'"), R.id.view_title_bar_laout, "field 'viewTitleBarLaout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_submit, "field 'viewSubmit' and method 'onclick'");
    // view_submit is a Button here, while the top-up screen binds the same id as a LinearLayout;
    // each cast follows its own screen's layout.
    target.viewSubmit = Utils.castView(view, R.id.view_submit, "field 'viewSubmit'", Button.class);
    viewSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositPromptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind stops at the null check above.
    this.target = null;

    target.viewBack = null;
    target.viewBackText = null;
    target.viewTitleText = null;
    target.viewTitleBarLaout = null;
    target.viewSubmit = null;

    // Removing the listeners drops the references these views hold to the activity through them.
    viewBackClick.setOnClickListener(null);
    viewBackClick = null;
    viewBackTextClick.setOnClickListener(null);
    viewBackTextClick = null;
    viewSubmitClick.setOnClickListener(null);
    viewSubmitClick = null;
  }
}
