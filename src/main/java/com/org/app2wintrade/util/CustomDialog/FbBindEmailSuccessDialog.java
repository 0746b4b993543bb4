/*
 * Shows a success dialog with an email address and a login-now button; the button dismisses the
 * dialog, calls the optional listener, then records a tracking event.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class FbBindEmailSuccessDialog extends WidgetDialogNormalBase{

  private TextView tv_login_now;
  private TextView tv_email;
  /**
   * Typed as EmailHadBeenBindDialog's listener interface, so one callback implementation can serve
   * both dialogs.
   */
  public EmailHadBeenBindDialog.OnViewClickListener onViewClickListener;

  public FbBindEmailSuccessDialog(Context context) {
    super(context, StyleIds.style_dialog);
    setCancelable(true);
  }

  @Override
  public int getLayout() {
    return LayoutIds.fb_bind_email_success_layout;
  }

  @Override
  public void initView() {
    tv_login_now = (TextView) findViewById(ViewIds.tv_login_now);
    tv_email = (TextView) findViewById(ViewIds.tv_email);
    tv_login_now.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
        if (onViewClickListener !=null) {
          onViewClickListener.onClick();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      }
    });
  }

  public void setOnViewClickListener(EmailHadBeenBindDialog.OnViewClickListener onViewClickListener) {
    this.onViewClickListener = onViewClickListener;
  }
  /**
   * Does nothing until initView has bound tv_email; the address is shown as plain text.
   */
  public void setEmail(String email){
    if (tv_email != null) {
      tv_email.setText(email);
    }
  }
  public interface OnViewClickListener{
    void onClick();
  }
}
