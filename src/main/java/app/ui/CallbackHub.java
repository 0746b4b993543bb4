/*
 * Routes many unrelated callbacks through one class. Each interface method casts target to the
 * type it needs and acts on it, so a hub must be built with the target that the invoked callback
 * expects, or that call throws ClassCastException. kind picks the target the first two
 * constructors create and selects the branches of onDataResultSuccess and toString. init stores a
 * kind 0 hub, backed by a SessionStore named "cf_ui_session", in the static instance, and
 * buildPaymentSession reads its checkout JSON from such a store. Results leave through side
 * effects on the target: preferences, LiveData posts, view visibility and pager moves.
 */
package app.ui;

import app.social.JsonUtils;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.fetch.ConfigUrlParser;
import app.fetch.FetchConfig;

import app.executor.DelegatingExecutorService;

import app.loader.DismissListener;
import app.loader.ClickableLinkSpan;
import app.loader.ResourceLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;

import app.resources.ViewIds;

import app.formatter.LabelFormatter;

import app.payment.handler.PaymentHandler;

import app.callbacks.PositionCallback;

import app.deals.DealsViewModel;


import params.ParamWriter;

import analytics.AnalyticsTracker;
import app.labels.LabelTable;
import items.ItemProvider;
import kotlin.jvm.internal.Intrinsics;
import app.log.Logger;
import platform.ContextHelper;
import session.SessionStore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.z1;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.DataFetcher;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.app2wintrade.chart.DialogChartLoadingView;
import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.user.DepositPushUploadBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.NumericKeypadView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class CallbackHub implements ParamWriter, LoaderFactory, DismissListener, LabelFormatter, OnCompleteListener, OnLoadMoreListener, androidx.lifecycle.Observer<Object>, UIViewDataResultListener, PositionCallback, ItemProvider, AccessibilityViewCommand {
   /**
    * Null until init runs; each init call replaces it.
    */
   public static CallbackHub instance;
   /**
    * Fixed at construction. 5 and 6 choose the target type in the constructors, 14 selects the
    * timeline branch in onDataResultSuccess, and 2 selects the bracketed form in toString.
    */
   public final int kind;
   public final Object target;

   /**
    * Kind 5 wraps the context in a ContextHelper. Every other kind, including 0 from init, gets a
    * SessionStore named "cf_ui_session".
    */
   public CallbackHub(Context appContext, int kind) {
      this.kind = kind;
      switch(kind) {
      case 5:
         this.target = new ContextHelper(appContext);
         break;
      default:
         this.target = new SessionStore(appContext, "cf_ui_session");
      }

   }

   /**
    * Kind 6 starts with an empty HashMap and any other kind with an empty Bundle.
    */
   public CallbackHub(int kind) {
      this.kind = kind;
      switch(kind) {
      case 6:
         this.target = new HashMap();
         break;
      default:
         this.target = new Bundle();
      }

   }

   /**
    * Stores a caller-supplied target as is. Hubs whose callbacks cast to ArrayList,
    * NumericKeypadView, ContentResolver or the other target types can only come from this
    * constructor.
    */
   public CallbackHub(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private void ignoreOther(Object value) {
   }

   private void ignoreValue(Object value) {
   }

   /**
    * Synchronized so concurrent calls do not interleave the write; a later call discards the
    * earlier hub.
    */
   public static synchronized void init(Context appContext) {
      instance = new CallbackHub(appContext, 0);
   }

   @Override
   public void addParam(String name, String value) {
      try {
         // A null value fails here, before any encoding.
         Intrinsics.checkNotNull(value, "value");
         Locale locale = Locale.US;
         // Only the value is URL-encoded, using UTF-8 form encoding, and Locale.US keeps the
         // format independent of the default locale. For example, name q with value a b&c becomes
         // q=a+b%26c, which is appended to the ArrayList target.
         String param = String.format(locale, "%s=%s", Arrays.copyOf(new Object[]{name, URLEncoder.encode(value, "UTF-8")}, 2));
         ((ArrayList)this.target).add(param);
      } catch (Throwable throwable) {
         // Rethrows the checked UnsupportedEncodingException, or anything else, unwrapped. The
         // throw keyword only marks this path as ending for Java's flow analysis, since
         // sneakyThrow never returns.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void onPositionSelected(int code) {
      NumericKeypadView keypadView = (NumericKeypadView)this.target;
      // Code 0 is treated as submit: the keypad applies it, hides its message views and stops
      // refill loading. Any other code only stops refill loading.
      if (code == 0) {
         keypadView.applySubmit();
         keypadView.getLayout_msg().setVisibility(View.GONE);
         keypadView.getViewNumericKeypadMsg().setVisibility(View.GONE);
         keypadView.stopRefillLoading();
         keypadView.getLayout_msg().setVisibility(View.GONE);
      } else {
         keypadView.stopRefillLoading();
      }
   }

   /**
    * Builds the checkout from JSON stored under checkout_payment. That JSON is an object with
    * session (token, environment, orderId), ui_config color strings, a payment_modes array and
    * platform. Any exception during parsing or building yields null.
    */
   public CFDropCheckoutPayment buildPaymentSession() {
      String checkoutJson = ((SessionStore)this.target).getString("checkout_payment");
      CFDropCheckoutPayment payment;
      try {
         JSONObject checkout = new JSONObject(checkoutJson);
         JSONObject sessionJson = checkout.getJSONObject("session");
         // environment must be the exact name of a CFSession.Environment constant; otherwise
         // valueOf throws and the catch turns that into null.
         CFSession session = new CFSession.CFSessionBuilder().setOrderToken(sessionJson.getString("token")).setEnvironment(CFSession.Environment.valueOf(sessionJson.getString("environment"))).setOrderId(sessionJson.getString("orderId")).build();
         JSONObject uiConfig = checkout.getJSONObject("ui_config");
         CFTheme theme = new CFTheme.CFThemeBuilder().setPrimaryTextColor(uiConfig.getString("primaryTextColor")).setSecondaryTextColor(uiConfig.getString("secondaryTextColor")).setBackgroundColor(uiConfig.getString("backgroundColor")).setNavigationBarBackgroundColor(uiConfig.getString("navigationBarBackgroundColor")).setNavigationBarTextColor(uiConfig.getString("navigationBarTextColor")).setPrimaryTextColor(uiConfig.getString("primaryTextColor")).setButtonBackgroundColor(uiConfig.getString("buttonBackgroundColor")).setButtonTextColor(uiConfig.getString("buttonTextColor")).build();
         JSONArray paymentModes = checkout.getJSONArray("payment_modes");
         CFPaymentComponent.CFPaymentComponentBuilder componentBuilder = new CFPaymentComponent.CFPaymentComponentBuilder();

         // Each entry must name a CFPaymentModes constant; an empty array adds no modes.
         for (int i = 0; i < paymentModes.length(); i++) {
            componentBuilder.add(CFPaymentComponent.CFPaymentModes.valueOf(paymentModes.getString(i)));
         }

         String platform = checkout.getString("platform");
         payment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder().setSession(session).setCFUIPaymentModes(componentBuilder.build()).setCFNativeCheckoutUITheme(theme).build();
         // Platform is not set through the builder, so it is applied to the built payment.
         payment.setPlatform(platform);
      } catch (Exception e) {
         Logger logger = Logger.getInstance();
         e.getMessage();
         logger.getClass();
         payment = null;
      }

      return payment;
   }

   @Override
   public DataFetcher openFetcher(Uri uri) {
      // Wraps the ContentResolver target for the given uri.
      return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver)this.target, uri, 1);
   }

   @Override
   public Object buildConfig() {
      Object defaultConfig = FetchConfig.DEFAULT;
      z1 holder = (z1)this.target;
      // The seven holder fields are passed positionally, and each cast throws ClassCastException
      // if its field holds another type.
      return new FetchConfig((DelegatingExecutorService)holder.a, (DelegatingExecutorService)holder.b, (DelegatingExecutorService)holder.c, (DelegatingExecutorService)holder.d, (ConfigUrlParser)holder.e, (ConfigUrlParser)holder.f, (MediaType)holder.g);
   }

   @Override
   public ResourceLoader createLoader(LoaderRegistry request) {
      // The request is not consulted; every call returns a new ClickableLinkSpan tied to this hub.
      return new ClickableLinkSpan(this);
   }

   @Override
   public String formatLabel(Object value) {
      // Unboxes the value, so a non-Integer throws ClassCastException and null throws
      // NullPointerException. It then looks up that index in the LabelTable target.
      int intValue = (Integer)value;
      return ((LabelTable)this.target).labelAt(intValue);
   }

   @Override
   public void onLoadMore(RefreshLayout event) {
      DealsActiveFragment fragment = (DealsActiveFragment)this.target;
      // At the bottom, only the load-more indicator is closed; otherwise the next page is
      // requested from the fragment's current start offset.
      if (DealsActiveFragment.isBottomReached(fragment)) {
         DealsActiveFragment.getBinding(fragment).refreshLayout.finishLoadMore();
      } else {
         DealsActiveFragment.requestPage(fragment, DealsActiveFragment.getStart(fragment));
      }

   }

   @Override
   public void onComplete(Task task) {
      // Failed tasks and empty or null tokens are dropped.
      if (task.isSuccessful()) {
         String token = (String)task.getResult();
         if (!TextUtils.isEmpty(token)) {
            PaymentHandler handler = (PaymentHandler)this.target;
            // Only a token that differs from the one cached in the handler is stored, persisted
            // and uploaded, so repeated identical tokens cause no writes. The upload is skipped
            // when the handler has no callback.
            if (!token.equals((String)handler.target)) {
               handler.target = token;
               SharePreferenceUtil.put("AppFirebaseMessagePushToken", token);
               TransactionCallback callback = (TransactionCallback)handler.helper;
               if (callback != null) {
                  callback.uploadGoogleToken(token);
               }
            }
         }
      }

   }

   @Override
   public void onDataResultFailure(Object result) {
      // Every kind ignores failures.
      switch(this.kind) {
      default:
      }
   }

   @Override
   public void onDataResultSuccess(Object result) {
      switch(this.kind) {
      default:
         // Applies to kinds other than 14. When update is "1", acknowledged ids are removed from
         // the tracker's pending events and the remainder is saved as JSON, or the key is removed
         // when none remain. For example, events [a, b, c] with ids [b] store [a, c].
         if (result instanceof DepositPushUploadBean) {
            DepositPushUploadBean bean = (DepositPushUploadBean)result;
            if ("1".equals(bean.getUpdate())) {
               List<String> ids = bean.getIds();
               AnalyticsTracker tracker = (AnalyticsTracker)this.target;
               if (((ArrayList)tracker.events).size() > 0 && ids.size() > 0) {
                  ((ArrayList)tracker.events).removeAll(ids);
               }

               if (((ArrayList)tracker.events).size() > 0) {
                  SharePreferenceUtil.put("FirebaseEventUploadIds", JsonUtils.toJson((ArrayList)tracker.events));
               } else {
                  SharePreferenceUtil.remove("FirebaseEventUploadIds");
               }
            }
         }
         // Without this break, the default branch would fall through into case 14, which follows
         // it.
         break;
      case 14: {
         DealsViewModel viewModel = (DealsViewModel)this.target;
         // Posts the timeline bean, or null for any other result, so observers hear of both
         // outcomes; postValue allows calls from a background thread.
         if (result instanceof CurrentTimeLineDataBean) {
            CurrentTimeLineDataBean bean = (CurrentTimeLineDataBean)result;
            MutableLiveData liveData = viewModel.loadingLiveData;
            if (liveData != null) {
               liveData.postValue(bean);
            }
         } else {
            MutableLiveData liveData = viewModel.loadingLiveData;
            if (liveData != null) {
               liveData.postValue(null);
            }
         }
      }
      }

   }

   @Override
   public void onChanged(Object t) {
      CurrentTimeLineDataBean bean = (CurrentTimeLineDataBean)t;
      DealsListFragment fragment = (DealsListFragment)this.target;
      // A null value, such as the one kind 14 posts for a non-timeline result, hides the loading
      // view in the open popup. With no popup, there is nothing to do.
      if (bean == null) {
         if (DealsListFragment.fragmentPopupWindow(fragment) == null) {
            return;
         }

         OrderResultPopup popup = OrderResultPopup.getInstance();
         View contentView = DealsListFragment.fragmentPopupWindow(fragment).getContentView();
         popup.getClass();
         if (contentView != null) {
            // The null checks tolerate a missing content view or loading view.
            View loadingView = (DialogChartLoadingView)contentView.findViewById(ViewIds.result_loading_dialog);
            if (loadingView != null) {
               loadingView.setVisibility(View.GONE);
            }
         }
      } else {
         // A non-null bean draws its chart only when it carries a result and a popup is open,
         // using the fragment's click history.
         if (bean.isResult() && DealsListFragment.fragmentPopupWindow(fragment) != null) {
            OrderResultPopup.getInstance().bindChart(DealsListFragment.fragmentPopupWindow(fragment).getContentView(), bean, DealsListFragment.fragmentClickHistoryData(fragment));
         }
      }
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      // The next index comes from the view passed in and is applied to the pager held in the
      // ListenerHub target's extra field. For example, current item 2 scrolls smoothly to 3.
      int nextItem = ((ViewPager2)view).getCurrentItem() + 1;
      ViewPager2 pager = (ViewPager2)((ListenerHub)this.target).extra;
      // With user input disabled nothing moves, yet true is still returned, reporting the action
      // as handled.
      if (pager.mUserInputEnabled) {
         pager.setCurrentItemInternal(nextItem, true);
      }

      return true;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 2:
         // Kind 2 shows the String target in angle brackets, so abc prints as <abc>; other kinds
         // use Object's default.
         return "<" + (String)this.target + ">";
      default:
         return super.toString();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates with its own
      // type.
      throw (T) thrown;
   }
}
