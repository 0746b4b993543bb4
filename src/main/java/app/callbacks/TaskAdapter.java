/*
 * Pairs one target object with a kind code behind many callback and adapter interfaces, so one
 * class serves as content wrapper, cache writer, stream encoder, permission handler, network
 * callback, list observer and label formatter. Each interface method casts target to the type it
 * expects, so only the methods that match the stored object work and the rest throw
 * ClassCastException. The constructors decide the target: some wrap or build it (a ContentInfo, a
 * thread pool, a byte buffer, preferences), while the two-argument form takes any object with a
 * caller-chosen kind. Only toString reads kind.
 */
package app.callbacks;

import io.reactivex.disposables.Disposable;

import tasks.AlertDelayTask;


import image.options.FileEncoder;

import reactive.ResultSubscriber;

import app.lottie.CacheDirProvider;

import app.facebook.FacebookExecutors;

import tracking.EventTracker;

import app.payment.TaskHolder;

import app.chart.DispatchTask;

import app.tracking.ChartHost;

import app.ui.AppUtil;
import app.ui.NotificationPushManager;
import app.ui.PermissionCallback;
import app.ui.TypedHolder;

import app.deals.DealsViewModel;

import callbacks.ThrowableHandler;

import analytics.AnalyticsTracker;

import app.results.ResultCallback;

import app.formatter.LabelFormatter;

import app.labels.LabelTable;

import app.result.ResultPayload;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import threading.PoolThreadFactory;

import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.paytm.pgsdk.PaytmWebView;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;
import androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK.InstanceProcessor;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class TaskAdapter implements ResultCallback, ContentInfoCompat.Compat,

FileEncoder, ThrowableHandler,

EmojiProcessCallback,
        InstanceProcessor,

Observer<Object>,
ResultSubscriber,

PermissionCallback,

LabelFormatter, Callback {



        /**
         * Tag set by each constructor (3 content, 4 executor, 6 preferences, 7 byte buffer, 8 text
         * tracker, otherwise caller-given); only toString tests it.
         */
        public final int kind;

        /**
         * The object every interface method casts to its own expected type; the int-only
         * constructor leaves it null for any kind but 6.
         */
        public Object target;



        public TaskAdapter(Object target, int kind) {
                this.kind = kind;
                this.target = target;
        }

        public TaskAdapter(ContentInfo contentInfo) {
                this.kind = 3;
                // Dereferences the argument so that a null ContentInfo fails here with
                // NullPointerException instead of at the first delegated call.
                contentInfo.getClass();
                this.target = contentInfo;
                }

        public TaskAdapter(EditText editText) {
                this.kind = 8;
                // The text field itself is not kept; only the tracker built from it is stored as
                // target.
                this.target = new AnalyticsTracker(editText);
        }

        public static String buildCacheFileName(String cacheKey, FileType extension, boolean isTemp) {
                return "lottie_cache_" + cacheKey.replaceAll("\\W+", "") + (isTemp ? ".temp" : "") + extension;
        }

        /**
         * Returns the cache folder under the app's cache directory and creates it when needed;
         * target must be a CacheDirProvider with a usable context.
         */
        public File getNetworkCacheDir() {
                CacheDirProvider cacheDirProvider = (CacheDirProvider)this.target;
                cacheDirProvider.getClass();
                File cacheFile = new File(cacheDirProvider.context.getCacheDir(), "lottie_network_cache");
                // A plain file with the folder's name would stop mkdirs, so it is removed first.
                if (cacheFile.isFile()) {
                        cacheFile.delete();
                }

                if (!cacheFile.exists()) {
                        // Runs only when nothing exists at the path, either on first use or after
                        // the delete above.
                        cacheFile.mkdirs();
                }

                return cacheFile;
        }

        /**
         * Copies the whole stream into a temp-named file in the cache folder and returns that
         * file; a file already there with the same name is overwritten.
         */
        public File saveToCache(String url, InputStream stream, FileType extension) throws IOException {
                String filename = buildCacheFileName(url, extension, true);
                File file = new File(getNetworkCacheDir(), filename);

                try {
                        OutputStream output = new FileOutputStream(file);

                        try {
                                byte[] buffer = new byte[1024];

                                int read;
                                // Copies in 1 KB chunks until read returns -1 at the end of the
                                // stream.
                                while ((read = stream.read(buffer)) != -1) {
                                        output.write(buffer, 0, read);
                                }

                                output.flush();
                        } finally {
                                output.close();
                        }
                } finally {
                        // The nested finally blocks close the output first and then the input,
                        // even when copying throws, and the IOException still reaches the caller.
                        stream.close();
                }

                return file;
        }


        /**
         * The four Compat accessors delegate to the wrapped ContentInfo and throw
         * ClassCastException unless target holds one.
         */
        @Override
        public ClipData getClip() {
                ContentInfo contentInfo = (ContentInfo) this.target;
                return contentInfo.getClip();
        }

        @Override
        public ContentInfo getWrapped() {
                ContentInfo contentInfo = (ContentInfo) this.target;
                return contentInfo;
        }

        @Override
        public int getFlags() {
                ContentInfo contentInfo = (ContentInfo) this.target;
                return contentInfo.getFlags();
        }

        @Override
        public int getSource() {
                ContentInfo contentInfo = (ContentInfo) this.target;
                return contentInfo.getSource();
        }

        /**
         * Returns the adapter itself, not a separate result value.
         */
        public Object getResult() {
                return this;
        }

        @Override
        public String toString() {
                // Only kind 3 gets a custom form, ContentInfoCompat{...} around the wrapped
                // object's own text; every other kind uses Object's default.
                switch (kind) {
                        case 3:
                                return "ContentInfoCompat" + "{" + ((ContentInfo) this.target) + "}";
                        default:
                                return super.toString();
                }
        }

        /**
         * Ignores the error details; target must be a TypedHolder whose second field is a
         * ChartHost, and that host is told the checkout failed.
         */
        @Override
        public void onCheckoutError(CFErrorResponse error) {
                ((ChartHost)(
                (TypedHolder)this.target).second).onCheckoutFailed();
        }

        @Override
        public void process(ThinkingAnalyticsSDK sdk) {
                // Passes target and the SDK instance to a static routine, then flushes the SDK
                // right away.
                cn.thinkingdata.analytics.utils.plugin.b_2.a((cn.thinkingdata.analytics.utils.plugin.a_2)this.target, sdk);
                sdk.flush();
        }

        @Override
        public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer spanned) {
                // Compares the matched span's text with the String held in target; any
                // non-matching span returns true so the scan goes on.
                String string = charSequence.subSequence(start, end).toString();
                if (TextUtils.equals(string, (String)this.target)) {
                        // & binds before |, so this keeps the two low bits of mCache, sets 4 and clears
                        // the rest: 9 becomes 5. Returning false stops at the first match.
                        spanned.mCache = spanned.mCache & 3 | 4;
                        return false;
                } else {
                        return true;
                }
        }

        @Override
        public void onPermissionDenied(int requestCode, String permission, boolean showRationale) {
                // Records status 0, then logs one of two events. When the rationale flag is set
                // and the activity is still alive, it also opens this app's system notification
                // settings with request code 121.
                NotificationPushManager manager = (NotificationPushManager)this.target;
                manager.systemNotificationStatus = 0;
                if (showRationale){
                        Reference activityRef = manager.activityRef;
                        // The event for the rationale case is logged only inside this check, so
                        // when no activity is alive nothing is logged.
                        if (activityRef != null && activityRef.get() != null) {
                                try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        intent.putExtra("android.provider.extra.APP_PACKAGE", ((Activity)manager.activityRef.get()).getPackageName());
                                        ((Activity)manager.activityRef.get()).startActivityForResult(intent, 121);
                                } catch (Exception e) {
                                        // A failure to start the settings screen is sent to the
                                        // crash reporter rather than thrown.
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                }

                                EventTracker.logEvent("notification", "main", "response", "denied,to_system_setting", null);
                                }
                }else {


                        EventTracker.logEvent("notification", "main", "response", "denied", null);
                }

                }

        @Override
        public void onPermissionGranted(int requestCode, String permission) {
                // Records status 1, refreshes the dialog if it is showing and any settings holder,
                // then reports the granted status both through the manager and to the analytics
                // tracker.
                NotificationPushManager manager = (NotificationPushManager)this.target;
                manager.systemNotificationStatus = 1;
                if (manager.dialog != null && manager.dialog.isShowing()) {
                        manager.dialog.updateSelectBtnSucess(true);
                }

                if (manager.settingsActivityHolder != null) {
                        manager.settingsActivityHolder.onNotificationSettingUpdated(true, true);
                }

                manager.reportNotificationStatus(true);
                AnalyticsTracker.getInstance().report("notification", "main", "response", "granted", null);
        }


        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }

        public void handle(Throwable e) {

        }

        @Override
        public void onNext(Object deals) {

                DealsViewModel viewModel = (DealsViewModel) this.target;
                // postValue may be called from a background thread; LiveData delivers to observers
                // on the main thread, and only the latest value if several arrive before delivery.
                viewModel.dealsLiveData.postValue((List) deals);
        }

        public short readShortAt(int index) {
                // Reads a short at an absolute index without moving the position. For the kind 7
                // buffer with limit 10 and position 0, index 8 reads bytes 8 and 9 big-endian,
                // while index 9 returns -1.
                ByteBuffer byteBuffer = (ByteBuffer) this.target;

                // Ensure enough bytes remain before reading a 16-bit value
                return (byteBuffer.remaining() - index) >= 2
                        ? byteBuffer.getShort(index)
                        : (short) -1;
        }

        public void onChanged(Object obj) {
                // Observer callback that hands the new list to the fragment held in target.
                List dealsList = (List) obj;
                DealsListFragment.fragmentShowData((DealsListFragment) this.target, dealsList);
        }

        @Override
        public void onTaskResult(TaskHolder taskHolder) {
                // Code 1 counts as success and makes no further call; any other code tells the
                // ChartHost in the holder's second field that the task failed.
                int status = ((ResultPayload) taskHolder.primary).code;
                TypedHolder holder = (TypedHolder) this.target;
                if (status == 1) {
                        Object second = holder.second;
                } else {
                        ((ChartHost) holder.second).onTaskFailed();
                }
        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onFailure(Call call, IOException e) {
                // OkHttp calls this on a background thread, so the reaction is posted to the UI
                // thread of the Activity that owns the web view; the view's context must be an
                // Activity.
                Activity act = (Activity) ((PaytmWebView) this.target).getContext();
                act.runOnUiThread(new DispatchTask(this, 19));
        }

        @Override
        public void onResponse(Call call, Response response) {
                // Hands the response, unread, to a task that runs on the UI thread.
                Activity act = (Activity) ((PaytmWebView) this.target).getContext();
                act.runOnUiThread(new AlertDelayTask(this, response, 23, false));
        }

        @Override
        public boolean encode(Object data, File file, image.options.Options options) {
                // Copies the stream into the file with a 64 KB array borrowed from the Glide pool.
                // It returns true only when the copy and the first close succeed, and false on any
                // IOException.
                InputStream is = (InputStream) data;
                ArrayPool byteArrayPool = (ArrayPool) this.target;
                byte[] bytes = byteArrayPool.get(65536, byte[].class);
                boolean success = false;
                OutputStream os = null;

                try {
                        os = new FileOutputStream(file);

                        int len;
                        while ((len = is.read(bytes)) != -1) {
                                os.write(bytes, 0, len);
                        }

                        os.close();
                        success = true;
                        return success;
                } catch (IOException e) {
                        Log.isLoggable("StreamEncoder", 3);
                        return success;
                } finally {
                        // Closes again so the file is released when an exception skips the close
                        // above; closing a file stream that is already closed has no effect.
                        if (os != null) {
                                try {
                                        os.close();
                                } catch (IOException ignored) {
                                }
                        }

                        // The borrowed array goes back to the pool on every path, so nothing may
                        // use it after this.
                        byteArrayPool.put(bytes);
                }
        }

        @Override
        public void onSuccess(Object result) {

                List cmnInstrumentObjects = (List) result;

                AppUtil.truncateText("kchart add line notify success");
                // Target must be the chart layout, and the received list is appended to its data.
                KChartFrameLayout.appendData((KChartFrameLayout) this.target, cmnInstrumentObjects);
        }

        @Override
        public String formatLabel(Object value) {
                // value must be a non-null Integer, because unboxing null throws.
                int index = (Integer)value;
                return ((LabelTable)this.target).labelAt(index);
        }

                public TaskAdapter(PoolThreadFactory threadFactory) {
                        super();
                        this.kind = 4;

                        // With no core threads and a SynchronousQueue, each task goes straight to
                        // an idle thread or to a new one with no upper bound, and threads that
                        // stay idle for 60 seconds end.
                        ThreadPoolExecutor executor =
                                new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.SynchronousQueue(), threadFactory);

                        this.target = executor;

                }

        public TaskAdapter(byte[] bytes, int limit) {
                super();
                this.kind = 7;
                // Big-endian is also ByteBuffer's default order. The limit caps later reads, and a
                // limit below zero or above the array length throws IllegalArgumentException.
                ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
                buffer.limit(limit);
                this.target = buffer;
                        }

public TaskAdapter(int kind) {
        this.kind = kind;
        // Only kind 6 sets a target, the SDK's access-token preferences; for any other kind target
        // stays null until it is assigned from outside.
        if (kind == 6) {

                        SharedPreferences preferences = FacebookExecutors.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
                                // Fails with an exception carrying the given text if the
                                // preferences came back null.
                                Intrinsics.checkNotNullExpressionValue(preferences, "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
                                this.target = preferences;
                                        }
                        }}
