/*
 * Shows a dialog saying an email is already in use, with the address highlighted inside localized
 * text. The link button and the close icon act the same way: each dismisses the dialog, calls the
 * optional OnViewClickListener, then records a tracking event.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.AppStrings;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class EmailHadBeenBindDialog extends WidgetDialogNormalBase {
  private TextView tv_link_with_other;
  private TextView tv_content;
  private ImageView view_close_icon;
  public OnViewClickListener onViewClickListener;

  public EmailHadBeenBindDialog(Context context) {
    super(context, StyleIds.style_dialog);
    setCancelable(true);
  }

  @Override
  public int getLayout() {
    return LayoutIds.email_had_been_bind_layout;
  }

  @Override
  public void initView() {
    tv_link_with_other = (TextView) findViewById(ViewIds.tv_link_with_other);
    tv_content = (TextView) findViewById(ViewIds.tv_content);
    view_close_icon = (ImageView) findViewById(ViewIds.view_close_icon);
    tv_link_with_other.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
        if (onViewClickListener != null){
          onViewClickListener.onClick();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      }
    });
    view_close_icon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
        if (onViewClickListener != null){
          onViewClickListener.onClick();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      }
    });
    ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tv_link_with_other);
  }
  public void setEmail(String str){
    if (tv_content != null){
      // Does nothing before initView. The text is parsed as HTML, so the email gets its own colour
      // between the two localized strings, with a space on each side.
      String content=context.getString(AppStrings.tv_Oops)+" <font color='#FF7700'>"+ str +"</font> "+context.getString(AppStrings.tv_is_already_inuse);
      tv_content.setText(Html.fromHtml(content));
    }
  }
  public void setOnViewClickListener(OnViewClickListener onViewClickListener){
    this.onViewClickListener = onViewClickListener;
  }

  /**
   * Callback shared with FbBindEmailSuccessDialog. It takes no arguments, so the caller cannot
   * tell which control closed the dialog.
   */
  public interface OnViewClickListener{
    void onClick();
  }
}
