/*
 * Shows a registration-check dialog with a message line built by init, a register button wired
 * through setOkClick, a cancel button, a checkbox image whose state isSelect reports, a loading
 * overlay and an error view. The agreement sentence in viewContentSub is HTML text with two link
 * phrases. A touch listener finds each phrase by measuring its character offsets in the laid-out
 * text. It recolours the phrase under the finger and opens the matching web page on release.
 * initView must run before the other instance methods that touch views, because it binds every
 * view field, loads the sentence pieces and installs the touch handler.
 */
package com.org.app2wintrade.util.CustomDialog;

import androidx.core.content.ContextCompat;

import tracking.EventTracker;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.AppStrings;
import app.resources.StyleIds;
import app.resources.ViewIds;

import app.ui.AppUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogUserCheck extends WidgetDialogNormalBase {

  /**
   * Link selectors for toWebActivity; any value other than TYPE_AGREE opens the privacy page.
   */
  public final static int TYPE_AGREE = 0, TYPE_POLICY = 1;

  private TextView viewContent;
  private TextView viewOk;
  private TextView viewCancel;
  private TextView viewContentSub;
  private ImageView imgSelect;
  private RelativeLayout layoutLoading;
  private LottieAnimationView loadingView;
  private ErrorMessageView viewError;

  /**
   * Pieces of the agreement sentence, loaded in initView. The link offsets in initTouch are sums
   * of their lengths, which holds because the font tags wrapped around the links render as no
   * characters.
   */
  String descText;
  String serviceText;
  String andText;
  String policyText;
  String space;
  /**
   * Hit box of the service link: the top and bottom of the line where it starts, the bottom of the
   * line where it ends, and the x of its start and end. Zero in both x fields means it has not
   * been measured yet.
   */
  float agreeTopY = 0, agreeBottomY = 0, agreeEndBottomY = 0;
  float agreeLeftX = 0, agreeRightX = 0;

  /**
   * Same hit box, for the privacy link.
   */
  float policyTopY = 0, policyBottomY = 0, policyEndBottomY = 0;
  float policyLeftX = 0, policyRightX = 0;

  private void avoidHintColor(View view) {
    if (view instanceof TextView) {
      ((TextView) view).setHighlightColor(Color.parseColor("#00000000"));
    }
  }


  public DialogUserCheck(Context context) {
    super(context, StyleIds.style_dialog);
    setCancelable(true);
  }

  /**
   * Same as init(content, false).
   */
  public void init(String content) {
    init(content, false);
  }

  /**
   * Needs viewContent, so call it after initView. Empty or null content shows only the register
   * prompt. Otherwise content, a space and the prompt are joined, and the first content.length() +
   * 1 characters get a click span and a colour, the error colour when isError is set. For content
   * "abc", endIndex is 4, so the span covers "abc " but not the prompt.
   */
  public void init(String content, boolean isError) {
    String noRegister = context.getResources().getString(AppStrings.tv_has_not_register);
    String noRegisterStr = noRegister;
    if (TextUtils.isEmpty(content)) {
      viewContent.setText(noRegisterStr);
    } else {
      SpannableStringBuilder textStr = new SpannableStringBuilder();
      textStr.append(content);
      textStr.append(" " + noRegisterStr);

      // Overriding updateDrawState drops the underline a ClickableSpan draws by default.
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
      };
      int endIndex = content.length() + 1;
      // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join it, while text inserted
      // at its start stays outside.
      textStr.setSpan(clickableSpan, 0, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      if (isError) {
        textStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.color_BA2424)), 0, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      } else {
        textStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.color_FF7700)), 0, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      }
      viewContent.setText(textStr);
    }

  }

  @Override
  public int getLayout() {
    return LayoutIds.dialog_check_layout;
  }

  /**
   * Called from initView after the sentence pieces are loaded, because the offsets below read
   * their lengths.
   */
  public void initTouch (){
    viewContentSub.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Link bounds are measured lazily, once the text has been laid out
        if (agreeLeftX == 0 && agreeRightX == 0) {
          // The service link runs from desc+1 to desc+1+service. With a 10-char descText and a
          // 17-char serviceText, that is offsets 11 to 28.
          geTvLeftSelectionAxis1(getViewContentSub(DialogUserCheck.this), (descText.length() + space.length()));
          geTvRightSelectionAxis1(getViewContentSub(DialogUserCheck.this), (descText.length() + space.length() + serviceText.length()));
        }
        if (policyLeftX == 0 && policyRightX == 0) {
          // The privacy link starts after desc, service, and, and three single spaces. With desc
          // 10, service 17 and and 3, it starts at 33, and a 14-char policyText ends at 47.
          geTvLeftSelectionAxis2(getViewContentSub(DialogUserCheck.this), (descText.length() + space.length() + space.length() + space.length() + serviceText.length() + andText.length()));
          geTvRightSelectionAxis2(getViewContentSub(DialogUserCheck.this), (descText.length() + space.length() + space.length() + space.length() + serviceText.length() + andText.length() + policyText.length()));
        }
        // Down and move recolour the link under the finger. Up opens its page and restores the
        // default colours, and any other action, such as a cancel, restores them too.
        if (event.getAction() == MotionEvent.ACTION_DOWN ||
          event.getAction() == MotionEvent.ACTION_MOVE) {
          try {
            float x = event.getX();
            float y = event.getY();
            // A start x greater than the end x means the link wraps. The hit area is then the part
            // of the first line right of the start, plus the part of the next line left of the
            // end, between the first line's bottom and endBottomY. This assumes the link spans at
            // most two lines.
            if (agreeLeftX > agreeRightX) {
              if (x > agreeLeftX && y > agreeTopY && y < agreeBottomY) {
                initAgreePress();
              } else if (x < agreeRightX && y > agreeBottomY && y < agreeEndBottomY) {
                initAgreePress();
              }
            } else {
              if (x > agreeLeftX && x < agreeRightX && y > agreeTopY && y < agreeBottomY) {
                initAgreePress();
              }
            }
            if (policyLeftX > policyRightX) {
              if (x > policyLeftX && y > policyTopY && y < policyBottomY) {
                initPolicyPress();
              }else if (x < policyRightX && y > policyBottomY && y < policyEndBottomY) {
                initPolicyPress();
              }
            } else {
              if (x > policyLeftX && x < policyRightX && y > policyTopY && y < policyBottomY) {
                initPolicyPress();
              }
            }
          }catch (Exception e){

          }
        }else if (event.getAction() == MotionEvent.ACTION_UP){
          try {
            float x = event.getX();
            float y = event.getY();
            if (agreeLeftX > agreeRightX) {
              if (x > agreeLeftX && y > agreeTopY && y < agreeBottomY) {
                toWebActivity(TYPE_AGREE);
              } else if (x < agreeRightX && y > agreeBottomY && y < agreeEndBottomY) {
                toWebActivity(TYPE_AGREE);
              }
            } else {
              if (x > agreeLeftX && x < agreeRightX && y > agreeTopY && y < agreeBottomY) {
                toWebActivity(TYPE_AGREE);
              }
            }
            if (policyLeftX > policyRightX) {
              if (x > policyLeftX && y > policyTopY && y < policyBottomY) {
                toWebActivity(TYPE_POLICY);
              }else if (x < policyRightX && y > policyBottomY && y < policyEndBottomY) {
                toWebActivity(TYPE_POLICY);
              }
            } else {
              if (x > policyLeftX && x < policyRightX && y > policyTopY && y < policyBottomY) {
                toWebActivity(TYPE_POLICY);
              }
            }
            // Runs after any page launch so the pressed colour does not stay. The catch does the
            // same when measuring or launching throws.
            initService();
          }catch (Exception e){
            initService();
          }
        }else {
          initService();
        }

        // Returning false leaves the event unconsumed, so the view's own click handling, the
        // tracking listener set in initView, still runs.
        return false;
      }
    });
  }

  /**
   * Records where the service link begins. getPrimaryHorizontal gives the x of offset start, and
   * getLineBounds gives the top and bottom of its line in layout coordinates.
   */
  private void geTvLeftSelectionAxis1(TextView textView, int start) {
    Layout layout = textView.getLayout();
    Rect bounds = new Rect();
    int line0 = layout.getLineForOffset(start);
    layout.getLineBounds(line0, bounds);
    int leftBottomY = bounds.bottom;
    int leftTopY = bounds.top;
    agreeLeftX = layout.getPrimaryHorizontal(start);
    agreeBottomY = leftBottomY;
    agreeTopY = leftTopY;
  }

  /**
   * Same as geTvLeftSelectionAxis1, writing the privacy fields.
   */
  private void geTvLeftSelectionAxis2(TextView textView, int start) {
    Layout layout = textView.getLayout();
    Rect bounds = new Rect();
    int line0 = layout.getLineForOffset(start);
    layout.getLineBounds(line0, bounds);
    int leftBottomY = bounds.bottom;
    int leftTopY = bounds.top;
    policyLeftX = layout.getPrimaryHorizontal(start);
    policyBottomY = leftBottomY;
    policyTopY = leftTopY;
  }

  /**
   * Records where the service link ends. getSecondaryHorizontal gives the x at offset end, and
   * only that line's bottom is kept, as the lower edge of a wrapped hit area.
   */
  private void geTvRightSelectionAxis1(TextView textView, int end) {
    Layout layout = textView.getLayout();
    Rect bounds = new Rect();
    int line0 = layout.getLineForOffset(end);
    layout.getLineBounds(line0, bounds);
    int leftBottomY = bounds.bottom;
    agreeRightX = layout.getSecondaryHorizontal(end);
    agreeEndBottomY = leftBottomY;
  }

  /**
   * Same as geTvRightSelectionAxis1, for the privacy link.
   */
  private void geTvRightSelectionAxis2(TextView textView, int end) {
    Layout layout = textView.getLayout();
    Rect bounds = new Rect();
    int line0 = layout.getLineForOffset(end);
    layout.getLineBounds(line0, bounds);
    int leftBottomY = bounds.bottom;
    policyRightX = layout.getSecondaryHorizontal(end);
    policyEndBottomY = leftBottomY;
  }

  /**
   * Rebuilds the sentence with the service link in its pressed colour and the privacy link in its
   * normal one. A theme setting of 2 swaps in a second palette. The characters stay the same, so
   * the measured bounds remain valid.
   */
  private void initAgreePress() {
    try {
      String textStr = descText +
        space +
        "<font color='#A5AFC3'>" + serviceText + "</font>" +
        space +
        andText +
        space +
        "<font color='#ffffff'>" + policyText + "</font>";
      if (AppUtil.getThemeSetting() == 2) {
        textStr = descText +
          space +
          "<font color='#8CA4B7'>" + serviceText + "</font>" +
          space +
          andText +
          space +
          "<font color='#557795'>" + policyText + "</font>";
      }
      viewContentSub.setText(Html.fromHtml(textStr));
    } catch (Exception e) {
      // On failure the exception goes to Crashlytics and the current text is left unchanged.
      FirebaseCrashlytics.getInstance().recordException(e);
    }

  }

  /**
   * Mirror of initAgreePress: the privacy link is pressed and the service link is normal.
   */
  private void initPolicyPress() {
    try {
      String textStr = descText +
        space +
        "<font color='#ffffff'>" + serviceText + "</font>" +
        space +
        andText +
        space +
        "<font color='#A5AFC3'>" + policyText + "</font>";
      if (AppUtil.getThemeSetting() == 2) {
        textStr = descText +
          space +
          "<font color='#557795'>" + serviceText + "</font>" +
          space +
          andText +
          space +
          "<font color='#8CA4B7'>" + policyText + "</font>";
      }
      viewContentSub.setText(Html.fromHtml(textStr));
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

  }

  /**
   * Default state, with both links in the active theme's normal colour. It is also the reset
   * target after every gesture.
   */
  private void initService() {
    try {
      String textStr = descText +
        space +
        "<font color='#ffffff'>" + serviceText + "</font>" +
        space +
        andText +
        space +
        "<font color='#ffffff'>" + policyText + "</font>";
      if (AppUtil.getThemeSetting() == 2) {
        textStr = descText +
          space +
          "<font color='#557795'>" + serviceText + "</font>" +
          space +
          andText +
          space +
          "<font color='#557795'>" + policyText + "</font>";
      }
      viewContentSub.setText(Html.fromHtml(textStr));
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

  }

  /**
   * Binds every view field; the other instance methods rely on this having run first.
   */
  @Override
  public void initView() {
    viewContent = (TextView) findViewById(ViewIds.tv_content);
    viewOk = (TextView) findViewById(ViewIds.tv_to_register);
    viewCancel = (TextView) findViewById(ViewIds.tv_cancel);
    viewContentSub = (TextView) findViewById(ViewIds.tv_agree_content);
    imgSelect = (ImageView) findViewById(ViewIds.view_check_img);
    layoutLoading = (RelativeLayout) findViewById(ViewIds.layout_loading);
    loadingView = (LottieAnimationView) findViewById(ViewIds.view_lottie_loading);
    viewError = (ErrorMessageView) findViewById(ViewIds.tv_error);
    viewCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      }
    });
    imgSelect.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Flipping the selected state is the whole checkbox; isSelect reads it back.
        imgSelect.setSelected(!imgSelect.isSelected());
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
      }
    });
    // Without a context the sentence pieces stay null and no touch handler is installed, so the
    // agreement text is never built.
    if (context == null) {
      return;
    }
    descText = context.getResources().getString(AppStrings.tv_deal_agree_des);
    serviceText = context.getResources().getString(AppStrings.tv_service_agreement);
    andText = context.getResources().getString(AppStrings.tv_and);
    policyText = context.getResources().getString(AppStrings.tv_privacy_policy);
    space = " ";
    // This listener only records a tracking event; link handling happens in the touch listener
    // from initTouch.
    viewContentSub.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      }
    });
    // Both calls read the pieces loaded above, so they must stay after those loads.
    initService();

    initTouch();
    ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(viewCancel);
  }

  /**
   * Opens WebViewCommonActivity with title and url extras, but only when the dialog's context is
   * an Activity; any other context launches nothing.
   */
  private void intentToWeb(String url, String title) {
    if (context == null) {
      return;
    }
    if (this.context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putString("title", title);
      bundle.putString("url", url);
      Intent intent = new Intent(this.context, WebViewCommonActivity.class);
      intent.putExtras(bundle);
      this.context.startActivity(intent);
    }
  }

  /**
   * The null checks in the loading and error methods make them no-ops before initView.
   */
  public void showLoading() {
    if (layoutLoading != null) {
      layoutLoading.setVisibility(View.VISIBLE);
      if (loadingView != null) {
        loadingView.playAnimation();
      }
    }
  }

  public void cancelLoading() {
    if (layoutLoading != null) {
      layoutLoading.setVisibility(View.GONE);
      if (loadingView != null) {
        loadingView.cancelAnimation();
        loadingView.clearAnimation();
      }
    }
  }

  public void showError(String errorTip){
    if (viewError != null){
      viewError.setVisibility(View.VISIBLE);
      viewError.setText(errorTip);
    }
  }

  public void hideError(){
    if (viewError != null){
      viewError.setVisibility(View.GONE);
    }
  }

  /**
   * Returns false before initView or when the checkbox has never been selected; each tap flips the
   * state.
   */
  public boolean isSelect() {
    if (imgSelect == null) {
      return false;
    }

    return imgSelect.isSelected();
  }

  /**
   * Call this after initView, because viewOk is dereferenced at once. A tap hides any error and
   * passes an empty string to sureClick without dismissing the dialog.
   */
  public void setOkClick(IDialogCallback iDialogCallback) {
    viewOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideError();
        if (iDialogCallback != null) {
          iDialogCallback.sureClick("");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      }
    });
  }
  /**
   * Taps inside ButtonUtils' double-click window are dropped, so a quick second release does not
   * open two pages. Each launch logs an event tagged with the link name before the page opens.
   */
  public void toWebActivity(int type){
    if (ButtonUtils.isFastDoubleClick()) {
      return;
    }
    if (context == null) {
      return;
    }
    if (type == TYPE_AGREE){
      EventTracker.trackEvent("service_agreement", "login", "click", "accept dialog", null);
      intentToWeb("https://www.app-legal.example/service_agreement.html", "Service Agreement");
    }else {
      EventTracker.trackEvent("privacy_policy", "login", "click", "accept dialog", null);
      intentToWeb("https://www.app-legal.example/privacy_policy.html", "Privacy Policy");
    }
  }

  /**
   * Static accessors that reach private fields and helpers through an explicit instance. initTouch
   * uses getViewContentSub, and the call methods forward their arguments unchanged.
   */
  public static TextView getViewContentSub(DialogUserCheck d) {
    return d.viewContentSub;
  }

  public static void callLeftSelectionAxis1(DialogUserCheck d,TextView textView,int start) {
    d.geTvLeftSelectionAxis1(textView,start);
  }
  public static void callLeftSelectionAxis2(DialogUserCheck d,TextView textView,int start) {
    d.geTvLeftSelectionAxis2(textView,start);
  }
  public static void callRightSelectionAxis1(DialogUserCheck d,TextView textView,int end) {
    d.geTvRightSelectionAxis1(textView,end);
  }
  public static void callRightSelectionAxis2(DialogUserCheck d,TextView textView,int end) {
    d.geTvRightSelectionAxis2(textView,end);
  }
  public static void callInitAgreePress(DialogUserCheck d) {
    d.initAgreePress();
  }
  public static void callInitPolicyPress(DialogUserCheck d) {
    d.initPolicyPress();
  }
  public static void callInitService(DialogUserCheck d) {
    d.initService();
  }
  public static ImageView getImgSelect(DialogUserCheck d){
    return d.imgSelect;
  }


}
