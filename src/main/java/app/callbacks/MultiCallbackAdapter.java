/*
 * Bridges many single-method callback and helper interfaces to one object held in the shared final
 * `delegate` field, which one of the constructors sets and no method replaces. Each method casts
 * `delegate` to the type its own interface needs, so an adapter only works for the methods that
 * match what it was built with, and the others throw ClassCastException. The stream methods treat
 * the delegate as an InputStream and read bytes in order, with `readUnsignedShort` built on
 * `readByte`. The other methods forward payment results, load Lottie animations through a file
 * cache, group a trade list, format wheel times, and handle deal list refresh and load-more
 * events.
 */
package app.callbacks;

import io.reactivex.functions.Function;

import app.hooks.ActivityCallback;

import app.fetch.FetchRequest;
import app.fetch.FetchSource;

import app.loader.DismissListener;
import app.loader.ClickableLinkSpan;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ResourceLoader;
import app.loader.UrlCache;

import app.facebook.FacebookExecutors;

import app.reader.ByteSource;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.org.app2wintrade.util.date.wheel.widget.TimeWheelLayout;
import com.org.commonrequestlibrary.bean.other.NotificationStatusBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.sec.sdk.function.deposit.DepositPaymentHandler;

import app.ui.FetchClient;
import app.ui.FetchParams;
import app.ui.NotificationPushManager;
import app.deals.DealsViewModel;
import app.dispatch.DispatchHolder;
import app.payment.TaskHolder;
import app.result.ResultPayload;
import app.social.HistoryLoadMoreListener;
import paytmpay.DepositPayResHandler;
import app.checkout.CheckoutHolder;
import callbacks.TransactionCallback;
import app.functions.ArrayFunction;
import app.functions.ResultFunction;
import reactive.DataEmitter;
import reactive.DataSource;
import observable.ResultEmitter;
import app.profile.DiagnosticsListener;
import app.provider.InstanceProvider;
import app.format.WheelTimeFormatter;
import app.text.TextHelper;
import app.widget.TextViewWrapper;
import analytics.AnalyticsTracker;
import checks.NullChecks;

import app.toolbar.MenuHost;
import app.toolbar.PanelCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipInputStream;

import app.device.DeviceUtil;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Each interface method below stands alone: it reads only `delegate`, keeps no state of its own
 * between calls, and expects `delegate` to be the runtime type that the method casts it to.
 */
@SuppressWarnings("ALL")
public final class MultiCallbackAdapter implements InstanceProvider, WheelTimeFormatter, LoaderFactory, DismissListener, ByteSource, ArrayFunction, OnFailureListener, ActivityCallback, Observer, DataSource, MenuBuilder.Callback, UIViewDataResultListener, DeviceUtil, DiagnosticsListener, OnRefreshListener, Function {
  /**
   * Set once, by whichever constructor was used; its runtime type decides which methods of this
   * adapter can be called.
   */
  public final Object delegate;

  public MultiCallbackAdapter(Object delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onError(CFErrorResponse cfErrorResponse) {
    // The delegate's `target` must be a CheckoutHolder; the error response itself is not read, and
    // only the holder's activity is handed to the posted UI-thread task.
    HistoryLoadMoreListener historyLoadMoreListener = (HistoryLoadMoreListener) delegate;
    CheckoutHolder checkoutHolder = (CheckoutHolder) historyLoadMoreListener.target;
    ThreadUtil.runOnUIThread(new com.cashfree.pg.ui.hidden.checkout.b_2(checkoutHolder.activity, 2));
  }

  @Override
  public void handleTask(TaskHolder taskHolder) {
    HistoryLoadMoreListener historyLoadMoreListener = (HistoryLoadMoreListener) delegate;
    ResultPayload resultPayload = (ResultPayload) taskHolder.payload;
    int resultCode = resultPayload.code;
    CheckoutHolder checkoutHolder = (CheckoutHolder) historyLoadMoreListener.target;
    // Passes just the integer code on; any other data in the payload is dropped here.
    checkoutHolder.handleResultCode(resultCode);
  }

  public void handleDepositResponse(Bundle bundle) {
    // The message stays empty when the bundle is null or has no "RESPMSG" key, so `depositSuccess`
    // never receives a message from a missing bundle.
    String message = "";
    if (bundle != null && bundle.containsKey("RESPMSG")) {
      message = bundle.getString("RESPMSG");
    }
    DepositPayResHandler host = (DepositPayResHandler) ((TaskHolder) delegate).secondary;
    // With no secondary handler set on the TaskHolder, the response is ignored.
    if (host != null) {
      ((TransactionCallback) ((DepositPaymentHandler) host.handler).pageNavigator).depositSuccess(message);
    }
  }

  @Override
  public Object apply(Object object) throws Exception {
    Object[] objects = (Object[]) object;
    // Only a pair is accepted. For example, a length of 3 throws with "Array of size 2 expected
    // but got 3", and a length of 2 calls the delegate with elements 0 and 1.
    if (objects.length != 2) {
      throw new IllegalArgumentException("Array of size 2 expected but got " + objects.length);
    } else {
      return ((ResultFunction) delegate).apply(objects[0], objects[1]);
    }
  }

  public LottieResult loadComposition(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
    if (contentType == null) {
      // A missing content type is treated as JSON, so only the ".lottie" URL check below can still
      // select the zip path.
      contentType = "application/json";
    }

    // The query string is cut off before the extension check. For example, "anim.lottie?v=2"
    // splits to "anim.lottie", which counts as zip whatever the content type says.
    boolean zipFile = contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie");
    LottieResult composition;
    TaskAdapter taskAdapter = (TaskAdapter) delegate;
    if (zipFile) {
      Logger.debug();
      // Without a cache key, the stream is parsed directly and nothing is written to disk. With
      // one, the data is first saved to a temporary cache file, and that file is parsed with the
      // URL as the cache key.
      if (cacheKey == null) {
        composition = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
      } else {
        File taskHolder = taskAdapter.saveToCache(url, inputStream, FileType.ZIP);
        composition = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(taskHolder)), url);
      }
    } else {
      Logger.debug();
      if (cacheKey == null) {
        composition = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
      } else {
        File tempFile = taskAdapter.saveToCache(url, inputStream, FileType.JSON);
        composition = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(tempFile.getAbsolutePath()), url);
      }
    }

    // Promote the temporary cache file once the composition parsed successfully
    if (cacheKey != null && composition.value != null) {
      // The name is rebuilt with the same URL and type used by `saveToCache`, so it points at the
      // temporary file just written. Removing ".temp" from its path gives the final name.
      FileType fileType = zipFile ? FileType.ZIP : FileType.JSON;
      String cacheFileName = TaskAdapter.buildCacheFileName(url, fileType, true);
      File file = new File(taskAdapter.getNetworkCacheDir(), cacheFileName);
      String nameToUse = file.getAbsolutePath().replace(".temp", "");
      File desFile = new File(nameToUse);
      boolean isRename = file.renameTo(desFile);
      desFile.toString();
      Logger.debug();
      // A failed rename is only logged; the parsed composition is still returned, and the
      // temporary file remains.
      if (!isRename) {
        Logger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + desFile.getAbsolutePath() + ".");
      }
    }

    return composition;
  }

  @Override
  public DataFetcher openFetcher(Uri url) {
    // The delegate must be a ContentResolver; each call makes a new fetcher for the given URI.
    return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver) delegate, url, 0);
  }

  // Marks section headers and first items of the trade list and caches formatted times per position
  @Override
  public void subscribe(DataEmitter entries) {
    DealsViewModel viewModel = (DealsViewModel) delegate;
    try {
      ArrayList<Object> arrayList = new ArrayList<>();
      int i = 0;
      // Runs over `sortedItems` in its current order and changes the beans in place; the same list
      // object is emitted at the end.
      for (; i < viewModel.sortedItems.size(); i++) {
        TradesDataBean tradesDataBean = (TradesDataBean) viewModel.sortedItems.get(i);
        // Running trades also get their state refreshed through the view model on every pass,
        // whether or not their strings are cached.
        if (tradesDataBean.isRunning()) {
          if (!arrayList.contains(tradesDataBean.getSymbol())) {
            arrayList.add(tradesDataBean.getSymbol());
          }
          DealsViewModel.refreshBeanState(viewModel, tradesDataBean);
        }
        boolean update = true;
        if (i == 0) {
          tradesDataBean.setTitleItem(true);
        }
        long positionId = tradesDataBean.getPositionId();
        TradesDataBean cachedTrade;
        // A cached bean with interval 0 supplies its formatted strings, and the bean is then not
        // written back, unless a string below still has to be formatted.
        if (viewModel.symbolCache.containsKey(positionId) && (cachedTrade = (TradesDataBean) viewModel.symbolCache.get(positionId)) != null && cachedTrade.getInterval() == 0) {
          tradesDataBean.setStrCloseTime(cachedTrade.getStrCloseTime());
          tradesDataBean.setStrOpenDate(cachedTrade.getStrOpenDate());
          update = false;
        }

        if (TextUtils.isEmpty(tradesDataBean.getStrCloseTime())) {
          long settleTime = tradesDataBean.getSettleTimestamp();
          String productType = tradesDataBean.getProductType();
          String closeTime = TimeUtil.getHourMinuteSecondSSS(settleTime);
          // Close times carry milliseconds except for the "Flash" product type, which is formatted
          // to whole seconds.
          if ("Flash".equals(productType)) {
            closeTime = TimeUtil.getHourMinuteSecond(settleTime);
          }
          tradesDataBean.setStrCloseTime(closeTime);
          update = true;
        }

        if (TextUtils.isEmpty(tradesDataBean.getStrOpenDate())) {
          // Position time is multiplied by 1000 before formatting, so it is taken to be in
          // seconds.
          tradesDataBean.setStrOpenDate(TimeUtil.getDDMMMYYYYTime(tradesDataBean.getPositionTime() * 1000L));
          update = true;
        }

        if (i == 0) {
          tradesDataBean.setFirstItem(true);
        }

        // A closed trade starts a new group after a running one, or when its open date string
        // differs from the previous item's. For example, with running A, then closed B and C
        // sharing one open date, A and B become title and first items, and C is not a first item.
        if (viewModel.sortedItems.size() > 0 && i > 0) {
          TradesDataBean beginItem = (TradesDataBean) viewModel.sortedItems.get(i - 1);
          boolean isRunChange = false;
          if (beginItem.isRunning() && !tradesDataBean.isRunning()) {
            isRunChange = true;
          }

          // Running items after the first never start a group. The continue also skips the
          // symbolCache write below.
          if (tradesDataBean.isRunning()) {
            tradesDataBean.setFirstItem(false);
            continue;
          } else if (isRunChange) {
            tradesDataBean.setTitleItem(true);
            tradesDataBean.setFirstItem(true);
            continue;
          } else {
            String openDate = beginItem.getStrOpenDate();
            if (TextUtils.isEmpty(openDate)) {
              openDate = TimeUtil.getDateYYMMDD(beginItem.getPositionTime() * 1000L);
            }

            if (openDate.equals(tradesDataBean.getStrOpenDate())) {
              tradesDataBean.setFirstItem(false);
            } else {
              tradesDataBean.setFirstItem(true);
            }
          }
        }

        if (update) {
          viewModel.symbolCache.put(positionId, tradesDataBean);
        }
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    ArrayList<Object> value = viewModel.sortedItems;
    ((ResultEmitter) entries).emit(value);
  }

  @Override
  public void onResult(int resultCode, Serializable data) {
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      Throwable exception = (Throwable) data;
    }

    ((ProfileInstallReceiver) delegate).setResultCode(resultCode);
  }

  @Override
  public ResourceLoader createLoader(LoaderRegistry options) {
    // Each call returns a new loader bound to this adapter rather than to a shared instance.
    return new ClickableLinkSpan(this);
  }

  @Override
  public String formatHour(int hour) {
    TimeWheelLayout wheelLayout = (TimeWheelLayout) delegate;
    if (wheelLayout.isTwelveHourFormat()) {
      // In twelve-hour mode, 0 maps to 24 and then to 12, while 15 becomes 3. Values from 1 to 12
      // pass through unchanged, and each result below 10 is passed with a "0" prefix.
      int hour24 = hour == 0 ? 24 : hour;
      int hour12 = hour24 > 12 ? hour24 - 12 : hour24;
      return TextHelper.withPrefix(hour12, hour12 < 10 ? "0" : "");
    } else {
      // In 24-hour mode the hour is used as is, so 7 is passed with a "0" prefix and 13 with none.
      return TextHelper.withPrefix(hour, hour < 10 ? "0" : "");
    }
  }

  @Override
  public String formatMinute(int value) {
    return TextHelper.withPrefix(value, value < 10 ? "0" : "");
  }

  @Override
  public String formatTwoDigits(int value) {
    return TextHelper.withPrefix(value, value < 10 ? "0" : "");
  }

  @Override
  public void onDataResultSuccess(Object result) {
    if (result instanceof NotificationStatusBean) {
      NotificationStatusBean statusBean = (NotificationStatusBean) result;
      // Only the exact string "01" reports true; any other status, including null, reports false,
      // since `equals` is called on the literal.
      boolean isStatus = "01".equals(statusBean.status);

      NotificationPushManager manager = (NotificationPushManager) delegate;
      manager.reportNotificationStatus(isStatus);
    }
  }

  @Override
  public void onDataResultFailure(Object object) {
  }

  @Override
  public void updateDealsCallback() {
    DealsActiveFragment activeFragment = (DealsActiveFragment) delegate;
    // The refresh indicator is finished and paging is reset before loading, so the page read from
    // the fragment is the value after the reset.
    DealsActiveFragment.finishRefresh(activeFragment);
    DealsActiveFragment.resetPaging(activeFragment);
    DealsActiveFragment.loadDeals(activeFragment, DealsActiveFragment.currentPage(activeFragment));
  }

  /** The deal list's pull-to-refresh (refreshLayout.mRefreshListener) reloads the deals. */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    updateDealsCallback();
  }

  @Override
  public Object createFetchRequest() {
    DispatchHolder dispatchHolder = (DispatchHolder) delegate;
    return new FetchRequest((FetchSource) dispatchHolder.source, (FetchParams) dispatchHolder.params);
  }

  @Override
  public int readFully(byte[] buffer, int length) throws IOException {
    int offset = 0;
    int read = 0;
    // Repeats reads because one `read` may return fewer bytes than asked. For example, asking for
    // 4 from a stream holding 3 returns 3.
    for (; offset < length; offset += read) {
      read = ((InputStream) delegate).read(buffer, offset, length - offset);
      if (read == -1) {
        break;
      }
    }

    // End of stream is an error only when no bytes at all were read; a length of 0 skips the loop
    // and returns 0.
    if (offset == 0 && read == -1) {
      throw new DefaultImageHeaderParser.Reader.EndOfFileException();
    } else {
      return offset;
    }
  }

  // Falls back to reading single bytes when the stream's skip makes no progress
  @Override
  public long skip(long byteCount) throws IOException {
    // A negative count skips nothing and returns 0 without touching the stream.
    if (byteCount < 0L) {
      return 0L;
    } else {
      long remaining = byteCount;
      while (remaining > 0L) {
        InputStream stream = (InputStream) delegate;
        long skip = stream.skip(remaining);
        // When `skip` makes no progress, reading one byte tells whether the end has been reached.
        // A successful read counts as one skipped byte.
        if (skip <= 0L) {
          if (stream.read() == -1) {
            break;
          }
          --remaining;
        } else {
          remaining -= skip;
        }
      }

      // Returns the number of bytes actually skipped, which is less than requested only when the
      // stream ended first.
      return byteCount - remaining;
    }
  }

  @Override
  public void onFailure(Exception exception) {
    AnalyticsTracker analyticsTracker = (AnalyticsTracker) delegate;
    if (analyticsTracker != null) {
      exception.getLocalizedMessage();
      analyticsTracker.getClass();
    }

    // The event is logged through the tracker singleton, not through the delegate, so it is sent
    // even when the delegate is null.
    AnalyticsTracker.getInstance().logEvent("get_instanceId", "google", "response", "onFailure:" + exception.getLocalizedMessage());
  }

  @Override
  public void onChanged(Object value) {
    // The observed value must be a String. Null, empty, "0" or any value other than "1" and "-1"
    // changes nothing.
    String type = (String) value;
    if (!TextUtils.isEmpty(type)) {
      if (!type.equals("0")) {
        if (type.equals("1")) {
          DealsListFragment dealsListFragment = (DealsListFragment) delegate;
          DealsListFragment.finishLoadMore(dealsListFragment);
          DealsListFragment.getBinding(dealsListFragment).loadMoreFooter.setVisibility(View.GONE);
        } else if (type.equals("-1")) {
          DealsListFragment dealsListFragment = (DealsListFragment) delegate;
          DealsListFragment.finishLoadMore(dealsListFragment);
          // On the first page the footer is not shown after a "-1" state, but load-more is still
          // finished.
          if (DealsListFragment.getPageNum(dealsListFragment) != 1) {
            DealsListFragment.getBinding(dealsListFragment).loadMoreFooter.setVisibility(View.VISIBLE);
          }
        }
      }
    }
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // Returning false leaves menu item handling to other callbacks.
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menuBuilder) {
    MenuHost menuHost = (MenuHost) delegate;
    boolean isOverflowMenuShowing = menuHost.decorToolbar.toolbar.isOverflowMenuShowing();
    PanelCallback callback = menuHost.windowCallback;
    // If the toolbar's overflow menu is showing, the panel is reported as closed. Otherwise it is
    // reported open only when `onPreparePanel` agrees.
    if (isOverflowMenuShowing) {
      callback.onPanelClosed(108, menuBuilder);
    } else if (callback.onPreparePanel(0, null, menuBuilder)) {
      callback.onMenuOpened(108, menuBuilder);
    }
  }

  @Override
  public short readByte() throws IOException {
    int ch = ((InputStream) delegate).read();
    if (ch == -1) {
      throw new DefaultImageHeaderParser.Reader.EndOfFileException();
    } else {
      // Returns the byte as 0 to 255, since `read` already yields an unsigned value; end of stream
      // throws instead of returning -1.
      return (short) ch;
    }
  }

  @Override
  public int readUnsignedShort() throws IOException {
    // Java evaluates the left operand first, so the first byte becomes the high byte. For example,
    // bytes 0x01 then 0x02 give 258.
    return (readByte() << 8) | readByte();
  }

  public MultiCallbackAdapter(TaskAdapter taskAdapter, FetchClient fetchClient) {
    // Only the task adapter is kept; the cache methods in `loadComposition` rely on it.
    this.delegate = taskAdapter;
  }

  // Creates the delegate that belongs to the given variant
  public MultiCallbackAdapter(int type) {
    switch (type) {
      case 7:
        // Type 7 gets a UrlCache built with 500L, 9 a checked SharedPreferences, 14 an empty
        // HashMap, and any other value an empty Bundle.
        delegate = new UrlCache(500L);
        return;
      case 9:
        {
          SharedPreferences sharedPreferences = FacebookExecutors.getApplicationContext()
              .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE);
          // Throws when the preferences lookup returns null, so `delegate` is never left null for
          // type 9.
          NullChecks.checkParameter(sharedPreferences,
              "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AuthenticationTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
          delegate = sharedPreferences;
          return;
        }
      case 14:
        delegate = new HashMap<>();
        return;
      default:
        delegate = new Bundle();
        return;
    }
  }

  public MultiCallbackAdapter(Context context, GestureDetector.OnGestureListener listener) {
    // The null argument is passed as the detector's handler.
    delegate = new GestureDetector(context, listener, null);
  }

  public MultiCallbackAdapter(TextView view) {
    // Wraps the view, so helpers that expect a TextViewWrapper can use this adapter's delegate.
    delegate = new TextViewWrapper(view);
  }
}
