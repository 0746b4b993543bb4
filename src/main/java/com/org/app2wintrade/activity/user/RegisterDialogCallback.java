/*
 * Shows the email suggestion list and validates the register dialog. On the list path, onSuccess
 * swaps the activity's shared emailList contents and shows or hides the RecyclerView. On the
 * dialog path, sureClick checks the email, then that the password is present, then its length,
 * then the dialog's selection state. The first failed check shows an error and stops; only a fully
 * valid input reaches either the accept dialog or the register request.
 */
package com.org.app2wintrade.activity.user;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.trade.list.BaseListAdapter;
import analytics.AnalyticsTracker;
import callbacks.ThrowableHandler;
import app.resources.AppStrings;
import tracking.EventTracker;

import com.org.app2wintrade.util.CustomDialog.DialogUserCheck;
import com.org.app2wintrade.util.CustomDialog.IDialogCallback;

import java.util.List;

/**
 * The list constructor (RecyclerView, adapter) serves onSuccess. The dialog constructor
 * (DialogUserCheck, with the password in `payload`) serves sureClick. Each fails its casts when used
 * the other way.
 */
public final class RegisterDialogCallback implements ThrowableHandler, IDialogCallback {

  /**
   * Holds the BaseListAdapter or the password String, depending on the constructor used.
   */
  public final Object payload;
  public final UserLoginBaseActivity activity;
  /**
   * Holds the RecyclerView or the DialogUserCheck, depending on the constructor used.
   */
  public final KeyEvent.Callback dialog;
  public final String email;

  public RegisterDialogCallback(UserLoginBaseActivity activity, final RecyclerView dialog,
                                final BaseListAdapter adapter, String email) {
    this.activity = activity;
    this.dialog = dialog;
    this.payload = adapter;
    this.email = email;
  }

  public RegisterDialogCallback(UserLoginActivity activity, String email, DialogUserCheck dialog,
                                String psw) {
    this.activity = activity;
    this.email = email;
    this.dialog = dialog;
    this.payload = psw;
  }

  @Override
  public void onSuccess(Object o) {
    final List<String> listTemp = (List<String>) o;
    RecyclerView v = (RecyclerView) dialog;
    BaseListAdapter adapter = (BaseListAdapter) payload;

    // A null view or adapter makes the update a no-op.
    if (v == null || adapter == null) {
      return;
    }

    // An empty email or an empty list clears and hides the suggestions; a null list with a
    // non-empty email matches neither branch and leaves the list unchanged.
    if (TextUtils.isEmpty(email) || (listTemp != null && listTemp.size() <= 0)) {
      activity.emailList.clear();
      adapter.notifyDataSetChanged();
      v.setVisibility(View.GONE);
    } else if (listTemp != null && listTemp.size() > 0) {
      // The shared emailList is refilled in place before notifyDataSetChanged, because the adapter
      // is only told to refresh and is not given the new list.
      activity.emailList.clear();
      activity.emailList.addAll(listTemp);
      adapter.notifyDataSetChanged();
      if (v.getVisibility() != View.VISIBLE) {
        v.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onError(Throwable throwable) {

  }

  @Override
  public void cancelClick() {
  }

  @Override
  public void sureClick(Object o) {
    // Only valid for the DialogUserCheck constructor, whose activity is a UserLoginActivity.
    UserLoginActivity act = (UserLoginActivity) activity;
    if (act.isActivityDestroyed()) {
      return;
    }
    String psw = (String) payload;
    // A non-empty string from checkEmail is the error to show; an empty one means the email
    // passed.
    String error = act.checkEmail(email);
    if (!TextUtils.isEmpty(error)) {
      ((DialogUserCheck) dialog).showError(error);
      ((DialogUserCheck) dialog).init(email, true);
      AnalyticsTracker.getInstance().trackEvent("register_new_account", "login", "click", error, null);
    } else if ((psw == null) || ("".equals(psw))) {
      // Each failure shows its message and re-initialises the dialog with the same email before
      // tracking the error text.
      String tipText = act.getResources().getString(AppStrings.tv_pwd_invalid);
      ((DialogUserCheck) dialog).showError(tipText);
      ((DialogUserCheck) dialog).init(email, true);
      EventTracker.trackEvent("register_new_account", "login", "click", tipText, null);
    } else {
      // Lengths 6 to 30 pass; for example, a 5-character password is rejected here as too short
      // and a 31-character one as too long.
      if (psw.length() > 30) {
        String tipText = act.getResources().getString(AppStrings.tv_pwd_to_long);
        ((DialogUserCheck) dialog).showError(tipText);
        ((DialogUserCheck) dialog).init(email, true);
        EventTracker.trackEvent("register_new_account", "login", "click", tipText, null);
      } else if (psw.length() < 6) {
        String tipText = act.getResources().getString(AppStrings.tv_pwd_to_short);
        ((DialogUserCheck) dialog).showError(tipText);
        ((DialogUserCheck) dialog).init(email, true);
        EventTracker.trackEvent("register_new_account", "login", "click", tipText, null);
      } else if (!((DialogUserCheck) dialog).isSelect()) {
        ((DialogUserCheck) dialog).cancel();
        // When the dialog is not selected, it is closed and the accept dialog receives the email
        // and password instead of a request being sent.
        UserLoginActivity.showAcceptDialogOn(act, email, psw);
      } else {
        ((DialogUserCheck) dialog).showLoading();
        AnalyticsTracker.getInstance().trackEvent("register_new_account", "dialog", "click", null, null);
        // The still-open dialog is passed on, so the request's outcome can be shown in it after
        // showLoading.
        UserLoginActivity.requestLoginToRegisterOn(act, email, psw, 0, (DialogUserCheck) dialog);
      }
    }
  }

  @Override
  public void dismissClick() {

  }
}
