/*
 * Serves many unrelated roles from one object: the int `type`, chosen by the constructor, decides
 * which role an instance plays, and the untyped slots `target` and `helper` hold that role's
 * collaborators. The roles include a payment gateway that routes drop-in checkouts and other
 * payments to two services, and a network callback that checks a payment status response against
 * the current order. Others are a grouped linked map cache (type 12), a digest cache, a candle
 * chart adapter backed by `dataList`, and UPI app discovery that emits app beans. It also handles
 * window insets for a ViewPager (type 17), analytics crash and instance-id callbacks, a Facebook
 * profile result, and email suggestions. Each method casts the slots to the types its own role
 * expects, so calling a method meant for another role fails with ClassCastException or
 * NullPointerException.
 */
package app.payment.handler;

import app.social.ResultCallback;
import app.social.SdkUtils;
import app.social.LoginHelper;
import app.social.UserInfoCallback;
import loading.LoadMoreHandler;
import app.chart.OnLoadMoreListener;
import app.chart.data.CandlePoint;
import app.animation.AnimationValues;
import app.ui.CallbackHub;
import app.ui.TypedHolder;
import app.ui.UpiState;
import app.ui.UpiAppManager;
import app.ui.AppCommonHelper;
import app.tracking.ChartHost;
import app.tracking.AppInstanceManager;
import observable.ResultEmitter;
import checkout.modes.AppOrderComparator;

import chartbase.ChartAdapter;
import app.share.ValueFormatter;

import app.view.InsetsListener;
import app.view.ViewInsets;
import viewcompat.ViewCompatTags;
import app.view.Callback;
import app.view.ScrollHelper;

import app.cache.LinkedNode;
import app.cache.CacheKey;
import app.cache.BitmapTarget;

import reactive.DataEmitter;
import reactive.DataSource;

import app.io.ScrollCallback;
import app.io.ByteChunk;

import app.digest.DigestWriter;
import app.digest.DigestHolder;

import app.render.Renderer;

import app.util.TimedCache;
import app.util.ClassKey;
import app.util.HexUtil;
import app.util.ResponseHolder;
import app.util.ExecutorFactory;

import callbacks.ThrowableHandler;

import app.request.RequestCallback;
import app.request.Session;

import app.network.NetworkContext;
import app.network.RequestState;
import app.network.ApiRequest;

import app.log.Logger;

import analytics.AnalyticsTracker;

import app.data.EventDatabaseHelper;

import app.collection.CacheMap;

import com.org.app2wintrade.activity.home.DepositOrderStatusListener;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.user.UserActionCallback;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.util.InputEmailCheckView;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.network.e_2;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import cn.thinkingdata.analytics.TDPresetProperties;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK.InstanceProcessor;
import cn.thinkingdata.analytics.utils.TDUtils;
import cn.thinkingdata.core.router.provider.callback.ISensitivePropertiesCallBack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.u_2;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandler implements IPaymentService, RequestCallback, ResultCallback, ValueFormatter, e_2, INetworkDetails, ScrollCallback, ChartAdapter, InsetsListener, InstanceProcessor, ISensitivePropertiesCallBack, cn.thinkingdata.analytics.utils.ITime, OnCompleteListener, Callback, ThrowableHandler, DataSource {
    public static int defaultFlags = 4097;
    public static PaymentHandler primaryInstance;
    /**
     * Only the constructors and the switches in toString and subscribe read this; every other
     * method relies on the caller having built the right kind of instance.
     */
    public final int type;
    /**
     * Holds a different object in each role, such as the core gateway service, the list head
     * sentinel, the digest cache, an insets Rect or a Context; the casts in each method show what
     * it must be.
     */
    public Object target;
    /**
     * Built lazily by getSharedInstance as type 24, with target and helper left null.
     */
    public static PaymentHandler sharedInstance = null;
    public Object helper;
    /** Id of the last push notification shown; each new one takes the next number. */
    public static int notificationId;
    /** The candle list of the chart adapter (type 15); the chart methods read it. */
    public Object dataList;

    /**
     * Leaves target and helper null; the boolean is not read.
     */
    public PaymentHandler(int type, boolean ignored) {
        this.type = type;
    }

    /**
     * Returns "source&campaign" from the part after the first '?', or null. For
     * "x?source=ads&campaign=spring" the pairs give source "ads" and campaign "spring", so the
     * result is "ads&spring". A later pair with the same key replaces an earlier one, and the
     * handler argument is not read.
     */
    public static String parseSourceCampaign(PaymentHandler payHandler, String s) {
        String result = null;
        if (!TextUtils.isEmpty(s)) {
            try {
                // The '?' is escaped because split takes a regex. Only split[1] is scanned, so
                // text after a second '?' is ignored.
                String[] split = s.split("\\?");
                String source = null;
                String campaign = null;
                if (split.length > 1) {
                    for (String pair : split[1].split("&")) {
                        String[] split2 = pair.split("=");
                        // A pair without '=' or with an empty value ("source=") splits into one
                        // element and is skipped, because split drops trailing empty strings.
                        if (split2.length > 1) {
                            if ("source".equals(split2[0])) {
                                source = split2[1];
                            }
                            if ("campaign".equals(split2[0])) {
                                campaign = split2[1];
                            }
                        }
                    }
                }
                // Both values must be non-empty; with only one of them the result stays null.
                if (!(TextUtils.isEmpty(source) || TextUtils.isEmpty(campaign))) {
                    result = source + "&" + campaign;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * picture.data.url, name, id and permissions.data must all exist, or getJSONObject/getString
     * throws JSONException; only email may be missing and then becomes null. The fields are stored
     * as extra=Uri, holder=name, target=id and queue=email, which is the layout onResult reads
     * back.
     */
    public static ListenerHub parseUserProfile(PaymentHandler payHandler, JSONObject profile) throws JSONException {
        // Throws NullPointerException when no handler is passed.
        payHandler.getClass();
        Uri pictureUri = Uri.parse(profile.getJSONObject("picture").getJSONObject("data").getString("url"));
        String name = profile.getString("name");
        String id = profile.getString("id");
        String email = profile.has("email") ? profile.getString("email") : null;
        JSONArray permissions = profile.getJSONObject("permissions").getJSONArray("data");
        for (int i = 0; i < permissions.length(); i++) {
            // Each permission entry must contain permission and status, or get throws; the strings
            // built here are not kept.
            Objects.toString(permissions.getJSONObject(i).get("permission"));
            Objects.toString(permissions.getJSONObject(i).get("status"));
        }
        ListenerHub listenerHub = new ListenerHub();
        listenerHub.extra = pictureUri;
        listenerHub.holder = name;
        listenerHub.target = id;
        listenerHub.queue = email;
        return listenerHub;
    }

    /**
     * Returns the same instance on every later call.
     */
    public static PaymentHandler getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new PaymentHandler(24, false);
        }
        return sharedInstance;
    }

    /**
     * Makes the payment gateway service (bound to the two Cashfree services) that the deposit's
     * Cashfree route reads; the start-up calls it once.
     */
    public static synchronized void initialize() {
        // The method is synchronized, so concurrent callers end up sharing one instance. Type 0
        // falls into the constructor's default branch, which stores the core gateway service in
        // target and the native checkout service in helper.
        if (primaryInstance == null) {
            primaryInstance = new PaymentHandler(0);
        }
    }

    /**
     * Type 26 role: helper is a CacheMap, and the three classes form one ClassKey. The lock is the
     * map itself, so any reader must lock the same object.
     */
    public void cacheList(Class cls, Class cls2, Class cls3, List list) {
        synchronized (((CacheMap) this.helper)) {
            ((CacheMap) this.helper).put(new ClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Type 12 role: target is the sentinel head of a circular doubly linked list, and helper maps
     * each key to its node. The walk starts at head.next and pops the last value of the first node
     * that has one. Empty nodes met on the way are unlinked, removed from the map, and their keys
     * released. Returns null once it is back at the head.
     */
    public Object removeLeastRecent() {
        LinkedNode head = (LinkedNode) this.target;
        LinkedNode node = head.next;
        while (!node.equals(head)) {
            Object value = null;
            int size = node.values != null ? node.values.size() : 0;
            if (size > 0) {
                value = node.values.remove(size - 1);
            }
            // A stored null value is treated like an empty node, so that node is unlinked as well.
            if (value != null) {
                return value;
            }
            // unlink the empty node and drop its key
            LinkedNode nextNode = node.next;
            nextNode.prev = node.prev;
            node.prev.next = nextNode;
            ((HashMap) this.helper).remove(node.key);
            node.key.release();
            // node.next still points to the old neighbour, because unlinking only rewired the
            // neighbours and not the node's own fields.
            node = node.next;
        }
        return null;
    }

    /**
     * target must be a Messenger. Every message carries arg1 = 1 and the caller's replyTo, and
     * send throws RemoteException when the receiving side is gone.
     */
    public void sendMessage(int what, Bundle bundle, Messenger messenger) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = messenger;
        ((Messenger) this.target).send(message);
    }

    /**
     * helper holds the offset as a Double; null is returned when none is stored.
     */
    @Override
    public Double getZoneOffset() {
        return (Double) this.helper;
    }

    /**
     * target holds the crash reason text and helper holds the crash file. Nothing happens unless
     * the SDK tracks crashes, and the property is left out whenever "#app_crashed_reason" is in
     * the disable list.
     */
    @Override
    public void process(ThinkingAnalyticsSDK thinkingAnalyticsSDK) {
        String crashReason = (String) this.target;
        if (thinkingAnalyticsSDK.mTrackCrash) {
            try {
                JSONObject properties = new JSONObject();
                try {
                    // Reasons over 16384 UTF-8 bytes go through the SDK helper first; shorter ones
                    // are stored unchanged.
                    if (crashReason.getBytes("UTF-8").length > 16384) {
                        if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                            properties.put("#app_crashed_reason", new String(cn.thinkingdata.analytics.utils.k_2.b(crashReason), "UTF-8"));
                        }
                    } else if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        properties.put("#app_crashed_reason", crashReason);
                    }
                } catch (UnsupportedEncodingException unused) {
                    if (crashReason.length() > 8192 && !TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        properties.put("#app_crashed_reason", crashReason.substring(0, 8192));
                    }
                }
                // The file is deleted only after the event has been handed over; a JSONException
                // in this block skips both steps and leaves the file in place.
                thinkingAnalyticsSDK.trackAppCrashAndEndEvent(properties);
                ((File) this.helper).delete();
            } catch (JSONException unused2) {
            }
        }
    }

    /**
     * target is the session, whose id goes in, and helper is the share content. getContentBundle
     * builds the same bundle.
     */
    @Override
    public Bundle getShareBundle() {
        return SdkUtils.buildShareBundle(((Session) this.target).getId(), (com.facebook.share.model.ShareContent) this.helper, false);
    }

    /**
     * Only the core service in target is told to cancel.
     */
    @Override
    public void cancelPayment() {
        ((CFCorePaymentGatewayService) this.target).cancelPayment();
    }

    @Override
    public Bundle getContentBundle() {
        return SdkUtils.buildShareBundle(((Session) this.target).getId(), (com.facebook.share.model.ShareContent) this.helper, false);
    }

    /**
     * A drop-in checkout goes to the native service in helper, and every other payment goes to the
     * core service in target; setCheckoutCallback registers one callback on both, so either path
     * reports to it.
     */
    @Override
    public void doPayment(Context context, CFPayment cfPayment) throws CFException {
        if (cfPayment instanceof CFDropCheckoutPayment) {
            ((CFNativePaymentService) this.helper).doPayment(context, (CFDropCheckoutPayment) cfPayment);
        } else {
            ((CFCorePaymentGatewayService) this.target).doPayment(context, cfPayment);
        }
    }

    /**
     * helper carries a possible earlier IOException. When one is set, a non-null bitmap is still
     * handed to the target before the error is rethrown; with no error the bitmap is not set at
     * all.
     */
    @Override
    public void setBitmap(BitmapTarget target, Bitmap bitmap) throws IOException {
        IOException error = ((ResponseHolder) this.helper).error;
        if (error != null) {
            if (bitmap != null) {
                target.setBitmap(bitmap);
            }
            throw error;
        }
    }

    /**
     * Resets the chunk's length to its full buffer size while holding the chunk's lock, so readers
     * locking the chunk never see a half-done change.
     */
    @Override
    public void reset() {
        ByteChunk byteChunk = (ByteChunk) this.target;
        synchronized (byteChunk) {
            byteChunk.length = byteChunk.data.length;
        }
    }

    /**
     * helper is the LoginHelper whose listener gets the result, and target is a String passed
     * through as the first argument. The hub fields are those filled by parseUserProfile.
     */
    @Override
    public void onResult(ListenerHub listenerHub) {
        LoginHelper loginHelper = (LoginHelper) this.helper;
        if (listenerHub == null) {
            UserActionCallback listener = loginHelper.listener;
            if (listener != null) {
                listener.onFacebookError("user is null");
            }
            return;
        }
        // holder is the name, extra is the picture Uri, queue is the email (may be null), and
        // target is the id.
        String name = (String) listenerHub.holder;
        String uri = ((Uri) listenerHub.extra).toString();
        UserActionCallback listener = loginHelper.listener;
        if (listener != null) {
            listener.onFacebookSuccess((String) this.target, name, (String) listenerHub.queue, (String) listenerHub.target, uri);
        }
    }

    /**
     * The fixed JSON object is copied into the map key by key, and x-request-id is then built from
     * the session token and environment name. If parsing failed, the map holds only x-request-id.
     * helper must be non-null, since getClass throws on null.
     */
    @Override
    public Map getDefaultHeaders() {
        ((NetworkContext) this.helper).getClass();
        Map hashMap = new HashMap();
        try {
            JSONObject fixedHeaders = new JSONObject("{\"x-api-version\":\"2021-05-21\"}");
            Iterator keys = fixedHeaders.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                hashMap.put(key, fixedHeaders.getString(key));
            }
        } catch (JSONException unused) {
        }
        CFDropCheckoutPayment payment = (CFDropCheckoutPayment) this.target;
        hashMap.put("x-request-id", CFUtil.getRequestId(payment.getCfSession().getToken(), payment.getCfSession().getCFEnvironment().name()));
        return hashMap;
    }

    /**
     * Failures reported this way are dropped.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public boolean isNetworkConnected() {
        return ((NetworkContext) this.helper).network.isNetworkConnected();
    }

    /**
     * The pooled holder in helper is borrowed, filled by the writer, and always returned in
     * finally, even if update throws. digest() also resets the MessageDigest, so the holder can be
     * reused.
     */
    public String computeDigest(DigestWriter digestWriter) {
        DigestHolder digestHolder = (DigestHolder) ((TypedHolder) this.helper).obtain();
        String hex;
        try {
            digestWriter.update(digestHolder.digest);
            byte[] bytes = digestHolder.digest.digest();
            // HexUtil.BUFFER is shared by all callers, so it is locked while written; its length
            // must be exactly twice the digest length, because the whole array becomes the string.
            char[] buffer = HexUtil.BUFFER;
            // hex-encode the digest into the shared buffer
            synchronized (buffer) {
                for (int i = 0; i < bytes.length; i++) {
                    byte value = bytes[i];
                    int index = i * 2;
                    char[] digits = HexUtil.DIGITS;
                    // The mask turns the signed byte into 0–255 before shifting. For byte 0xA7
                    // (-89) this gives digits[10] then digits[7]; without the mask the shift of
                    // -89 would index far out of range.
                    buffer[index] = digits[(value & 0xff) >>> 4];
                    buffer[index + 1] = digits[value & 0xf];
                }
                hex = new String(buffer);
            }
        } finally {
            ((TypedHolder) this.helper).release(digestHolder);
        }
        return hex;
    }

    /**
     * Type 12 role. A missing key gets a new, empty node that is stored, so the call returns null
     * but a later putEntry finds the node. A found node keeps its own stored key, so the caller's
     * key is released.
     */
    public Object getAndPromote(CacheKey cacheKey) {
        LinkedNode node = (LinkedNode) ((HashMap) this.helper).get(cacheKey);
        if (node == null) {
            node = new LinkedNode(cacheKey);
            ((HashMap) this.helper).put(cacheKey, node);
        } else {
            cacheKey.release();
        }
        // move the node right next to the head
        LinkedNode nextNode = node.next;
        nextNode.prev = node.prev;
        node.prev.next = nextNode;
        // The node lands between head.prev and head, last in forward order. removeLeastRecent
        // reaches promoted nodes last, and toString, which walks from head.prev, lists them first.
        node.next = (LinkedNode) this.target;
        node.prev = node.next.prev;
        node.prev.next = node;
        node.next.prev = node;
        int size = node.values != null ? node.values.size() : 0;
        // Values are taken from the end of the list, so the last value put for a key comes out
        // first.
        return size > 0 ? node.values.remove(size - 1) : null;
    }

    /**
     * The index is clamped to [0, size-1], so with size 5 an index of 9 reads 4 and -3 reads 0.
     * The flag picks startTime over endTime. A null or empty list gives 0.
     */
    public long getTimestamp(int index, boolean useStart) {
        long timestamp;
        // Indexes outside the range are clamped instead of throwing; updateChartScale calls this
        // with 0 and size-1.
        ArrayList candles = (ArrayList) this.dataList;
        if (candles != null) {
            if (candles.size() != 0) {
                if (index < 0) {
                    index = 0;
                }
                if (index >= candles.size()) {
                    index = candles.size() - 1;
                }
                if (useStart) {
                    timestamp = ((CandlePoint) candles.get(index)).startTime;
                } else {
                    timestamp = ((CandlePoint) candles.get(index)).endTime;
                }
                return timestamp;
            }
        }
        return 0;
    }

    /**
     * Same as size(): a null list counts as 0 candles.
     */
    public int getCount() {
        return size();
    }

    public int size() {
        ArrayList arrayList = (ArrayList) this.dataList;
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * target caches the token. When it is empty it is filled from shared preferences, with "" as
     * the default. A fresh token is then always requested asynchronously through CallbackHub, but
     * this call returns the cached value, not the one requested.
     */
    public String fetchPushToken() {
        if (TextUtils.isEmpty((String) this.target)) {
            this.target = (String) SharePreferenceUtil.get("AppFirebaseMessagePushToken", "");
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackHub(this, 11));
        return (String) this.target;
    }

    /**
     * Type 17 role. When the pager's own insets are not consumed, each child gets them dispatched.
     * Per side, the smallest of the pager's value and every child's returned value is kept in the
     * scratch Rect, and the pager's insets are inset by those amounts.
     */
    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets viewInsets) {
        ViewInsets applyInsets = ViewCompatTags.applyInsets(view, viewInsets);
        if (applyInsets.impl.isConsumed()) {
            return applyInsets;
        }
        int left = applyInsets.getLeft();
        Rect rect = (Rect) this.target;
        rect.left = left;
        rect.top = applyInsets.getTop();
        rect.right = applyInsets.getRight();
        rect.bottom = applyInsets.getBottom();
        ViewPager viewPager = (ViewPager) this.helper;
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewInsets childInsets = ViewCompatTags.applyChildInsets(viewPager.getChildAt(i), applyInsets);
            // For a top inset of 50 where one child returns 50 and another returns 0, rect.top
            // becomes 0, so the top inset is reduced by 0.
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applyInsets.inset(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * getResult throws if the task failed. The id always goes into helper's manager; if a tracker
     * is in target, its manager gets it too, but only a non-empty id marks that manager ready and
     * uploads.
     */
    @Override
    public void onComplete(Task task) {
        String result = (String) task.getResult();
        AppInstanceManager appInstanceManager = (AppInstanceManager) this.helper;
        appInstanceManager.instanceId = result;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
        if (analyticsTracker != null) {
            AppInstanceManager manager = (AppInstanceManager) analyticsTracker.status;
            manager.instanceId = result;
            if (!TextUtils.isEmpty(result)) {
                manager.instanceIdReady = true;
                manager.uploadInstanceInfo((DepositOrderStatusListener) analyticsTracker.data);
            }
        }
        // The event is sent whether or not the id is empty; a null id is sent as "id:null".
        AnalyticsTracker.getInstance().trackEvent("get_instanceId", "google", "response", "id:" + appInstanceManager.instanceId);
    }

    /**
     * target is the handler that holds the order state; the body is not read. Clearing its request
     * callback is the same cleanup handlePaymentResult ends with.
     */
    @Override
    public void onError(byte[] body) {
        PaymentHandler paymentHandler = (PaymentHandler) this.target;
        if (paymentHandler != null) {
            ((TypedHolder) paymentHandler.target).subscribeUpdates();
            ((RequestState) paymentHandler.helper).callback = null;
        }
    }

    /**
     * These request lifecycle hooks do nothing; only onResponse and onError(byte[]) act on the
     * request.
     */
    @Override
    public void onErrorAfterRetry() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNetworkNotConnected() {
    }

    @Override
    public void onRequestCancelled() {
    }

    /**
     * The response needs orderId, transactionId and txStatus. transactionId is read only so that a
     * missing field throws. A JSONException from these reads is logged and the partly filled
     * result is still forwarded. An unknown txStatus name makes valueOf throw
     * IllegalArgumentException, which only the outer catch handles; it hands the response to onError.
     */
    @Override
    public void onResponse(byte[] body) {
        try {
            // Decoded with the platform default charset, which on Android is UTF-8.
            String text = new String(body);
            JSONObject response = new JSONObject(text);
            // The tracker is only a two-slot holder here: data gets the order id and status gets
            // the parsed TxnState.
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(8, false);
            try {
                analyticsTracker.data = response.getString("orderId");
                response.getString("transactionId");
                analyticsTracker.status = TxnState.valueOf(response.getString("txStatus"));
            } catch (JSONException e) {
                Logger logger = Logger.getInstance();
                e.getMessage();
                logger.getClass();
            }
            PaymentHandler paymentHandler = (PaymentHandler) this.target;
            if (paymentHandler != null) {
                // If orderId was missing, data stays null, handlePaymentResult throws
                // NullPointerException on equals, and the outer catch routes the body to onError.
                paymentHandler.handlePaymentResult(analyticsTracker);
            }
        } catch (Exception e2) {
            Logger logger2 = Logger.getInstance();
            e2.getMessage();
            logger2.getClass();
            e2.printStackTrace();
            onError(body);
        }
    }

    @Override
    public void onStart() {
    }

    /**
     * helper supplies the object the response is merged into, and target is told of success with
     * null afterwards. A merge failure is printed, and success is still reported.
     */
    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            TDUtils.mergeJSONObject(jSONObject, ((cn.thinkingdata.analytics.data.a_2) this.helper).g, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((cn.thinkingdata.analytics.h) this.target).onSuccess(null);
    }

    public Object getItem(int index) {
        ArrayList candles = (ArrayList) this.dataList;
        // Clamps the same way as getTimestamp: with 3 candles, index 7 reads 2 and -1 reads 0; a
        // null or empty list gives null.
        return (candles == null || candles.size() == 0) ? null : candles.get(index < 0 ? 0 : index >= candles.size() ? candles.size() - 1 : index);
    }

    /**
     * Always reads endTime, with the same clamping and the same 0 for a null or empty list.
     */
    public long getTimestampAt(int index) {
        long timestamp;
        ArrayList candles = (ArrayList) this.dataList;
        if (candles != null) {
            if (candles.size() != 0) {
                if (index < 0) {
                    index = 0;
                }
                if (index >= candles.size()) {
                    index = candles.size() - 1;
                }
                // updateChartScale uses this for both ends when chartType is 1.
                timestamp = ((CandlePoint) candles.get(index)).endTime;
                return timestamp;
            }
        }
        return 0;
    }

    /**
     * target is the digest cache. Lookup and store each lock it, but hashing runs outside the lock
     * so other callers are not blocked. Two threads that miss the same writer both compute it, and
     * the later put stores an equal string. The value is stored again even on a hit.
     */
    public String getOrComputeDigest(DigestWriter digestWriter) {
        String digest;
        synchronized (((TimedCache) this.target)) {
            digest = (String) ((TimedCache) this.target).get(digestWriter);
        }
        if (digest == null) {
            digest = computeDigest(digestWriter);
        }
        synchronized (((TimedCache) this.target)) {
            ((TimedCache) this.target).put(digestWriter, digest);
        }
        return digest;
    }

    /**
     * The same callback goes to both services, so whichever one doPayment picks reports through
     * it.
     */
    @Override
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        ((CFCorePaymentGatewayService) this.target).setCheckoutCallback(callback);
        ((CFNativePaymentService) this.helper).setCallback(callback);
    }

    /**
     * Type 28 reads UpiState and a TopUpHomeActivity; every other type reads UpiAppManager and a
     * Context. Both list the activities that open the UPI URL, encode each icon as a PNG in Base64
     * with NO_WRAP, and emit the list.
     */
    @Override
    public void subscribe(DataEmitter dataEmitter) {
        switch (this.type) {
            case 28:
                System.currentTimeMillis();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                UpiState upiState = (UpiState) this.helper;
                // The activities that can view this URL are the installed UPI apps offered to the
                // user.
                intent.setData(Uri.parse(upiState.defaultUpiUrl));
                TopUpHomeActivity topUpHomeActivity = (TopUpHomeActivity) this.target;
                PackageManager packageManager = topUpHomeActivity.getPackageManager();
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                List apps = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    CharSequence label = packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo);
                    Drawable icon = resolveInfo.activityInfo.loadIcon(packageManager);
                    // Each icon must report a positive intrinsic width and height, since
                    // createBitmap rejects sizes of 0 or less.
                    Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    icon.draw(canvas);
                    ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                    byte[] iconBytes = Base64.encode(pngStream.toByteArray(), Base64.NO_WRAP);
                    String packageName = resolveInfo.activityInfo.packageName;
                    UPIAppBean appBean = new UPIAppBean();
                    appBean.setAppId(packageName);
                    appBean.setDisplayName(label.toString());
                    appBean.setBase64Icon(new String(iconBytes));
                    apps.add(appBean);
                }
                List packageNames = upiState.packageNames;
                if (packageNames != null && packageNames.size() > 0) {
                    // Sorting happens only when a package order is configured; the comparator is
                    // built from this handler with mode 2.
                    Collections.sort(apps, new AppOrderComparator(this, 2));
                    List parallelList = upiState.sourceIcons;
                    // sourceIcons is applied only when it has exactly as many entries as
                    // packageNames; with 3 packages and 2 icons, no source ids are set.
                    if (parallelList != null && parallelList.size() == upiState.packageNames.size()) {
                        for (int i = 0; i < apps.size(); i++) {
                            UPIAppBean appBean = (UPIAppBean) apps.get(i);
                            int indexOf = upiState.packageNames.indexOf(appBean.getAppId());
                            if (indexOf >= 0 && indexOf < upiState.sourceIcons.size()) {
                                appBean.setSourceId((Integer) upiState.sourceIcons.get(indexOf));
                            }
                        }
                    }
                    parallelList = upiState.labelTexts;
                    // labelTexts and upiUrl are read at the package's index as the class name and
                    // target class name; an empty entry leaves that field unchanged.
                    if (parallelList != null && parallelList.size() == upiState.packageNames.size()) {
                        for (int i = 0; i < apps.size(); i++) {
                            UPIAppBean appBean = (UPIAppBean) apps.get(i);
                            int indexOf = upiState.packageNames.indexOf(appBean.getAppId());
                            if (indexOf >= 0 && indexOf < upiState.labelTexts.size()) {
                                String className = (String) upiState.labelTexts.get(indexOf);
                                String targetClassName = (String) upiState.upiUrl.get(indexOf);
                                if (!TextUtils.isEmpty(className)) {
                                    appBean.setClassName(className);
                                }
                                if (!TextUtils.isEmpty(targetClassName)) {
                                    appBean.setTargetClassName(targetClassName);
                                }
                            }
                        }
                    }
                }
                ((ResultEmitter) dataEmitter).emit(apps);
                return;
            default:
                System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                UpiAppManager upiAppManager = (UpiAppManager) this.helper;
                intent2.setData(Uri.parse(upiAppManager.upiUrl));
                Context context = (Context) this.target;
                PackageManager packageManager2 = context.getPackageManager();
                List<ResolveInfo> queryIntentActivities2 = packageManager2.queryIntentActivities(intent2, 0);
                List result = new ArrayList();
                List matchedBeans = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentActivities2) {
                    CharSequence label = packageManager2.getApplicationLabel(resolveInfo.activityInfo.applicationInfo);
                    Drawable icon = resolveInfo.activityInfo.loadIcon(packageManager2);
                    Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    icon.draw(canvas);
                    ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                    byte[] iconBytes = Base64.encode(pngStream.toByteArray(), Base64.NO_WRAP);
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    String name = activityInfo.name;
                    // Apps not listed in packageIds get a fresh bean. A listed app reuses the
                    // configured bean at the same index, updated with its installed label,
                    // activity and icon. If that index is past the end of appBeans, the app is
                    // left out: with packageIds [a,b,c] and two beans, an installed c is dropped.
                    int index = upiAppManager.packageIds.indexOf(packageName);
                    if (index < 0) {
                        UPIAppBean newBean = new UPIAppBean();
                        newBean.setAppId(packageName);
                        newBean.setDisplayName(label.toString());
                        newBean.setBase64Icon(new String(iconBytes));
                        newBean.setAcName(name);
                        result.add(newBean);
                    } else if (index < upiAppManager.appBeans.size()) {
                        UPIAppBean configuredBean = (UPIAppBean) upiAppManager.appBeans.get(index);
                        if (configuredBean != null) {
                            matchedBeans.add(configuredBean);
                            configuredBean.setAppId(packageName);
                            configuredBean.setDisplayName(label.toString());
                            configuredBean.setAcName(name);
                            String iconText = new String(iconBytes);
                            // The configured icon is kept if the encoded icon comes out empty.
                            if (!TextUtils.isEmpty(iconText)) {
                                configuredBean.setBase64Icon(iconText);
                            }
                            result.add(configuredBean);
                        }
                    }
                    // Every resolved app is logged as "label(activity),", including the ones left
                    // out of the result.
                    sb.append(label);
                    sb.append("(");
                    sb.append(name);
                    sb.append("),");
                }
                List packageIds = upiAppManager.packageIds;
                if (packageIds != null && packageIds.size() > 0) {
                    // Sorting uses the same comparator class with mode 4, and only when a package
                    // order is configured.
                    Collections.sort(result, new AppOrderComparator(this, 4));
                }
                List configuredBeans = upiAppManager.appBeans;
                if (configuredBeans != null && configuredBeans.size() > 0) {
                    if (matchedBeans.size() > 0) {
                        matchedBeans.size();
                        upiAppManager.appBeans.size();
                        // removeAll changes the manager's own list, so matched beans are gone from
                        // appBeans after this call, and a later subscribe finds only the beans
                        // never matched.
                        upiAppManager.appBeans.removeAll(matchedBeans);
                        upiAppManager.appBeans.size();
                    }
                    if (upiAppManager.appBeans.size() > 0) {
                        // Configured apps that are not installed are appended after the installed
                        // ones.
                        result.addAll(upiAppManager.appBeans);
                        upiAppManager.appBeans.size();
                        result.size();
                        result.toString();
                    }
                }
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                String appList = "app list:" + sb;
                analyticsTracker.getClass();
                // The collected "app list:" text is reported as a UPI check event before the list
                // is emitted.
                AnalyticsTracker.trackEventWithExtra("checkUpiInstallAppByHost", "upi_check", "response", appList, null);
                ((ResultEmitter) dataEmitter).emit(result);
                return;
        }
    }

    /**
     * Returns the first candle's candleTime, or 0 for a null or empty list.
     */
    public long getTimestamp() {
        return getFirstTimestamp();
    }

    public long getFirstTimestamp() {
        long timestamp;
        ArrayList candles = (ArrayList) this.dataList;
        if (candles != null) {
            if (candles.size() != 0) {
                // The list is non-empty here, so the index always resolves to 0.
                int size = candles.size() <= 0 ? candles.size() - 1 : 0;
                timestamp = ((CandlePoint) candles.get(size)).candleTime;
                return timestamp;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // Type 12 walks backward from head.prev, so the most recently promoted keys print first,
        // each with its value count. For two keys this gives "GroupedLinkedMap( {k1:2}, {k2:0} )",
        // and an empty map gives "GroupedLinkedMap(  )".
        switch (this.type) {
            case 12:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode head = (LinkedNode) this.target;
                LinkedNode node = head.prev;
                boolean printedAny = false;
                while (!node.equals(head)) {
                    printedAny = true;
                    sb.append('{');
                    sb.append(node.key);
                    sb.append(':');
                    sb.append(node.values != null ? node.values.size() : 0);
                    sb.append("}, ");
                    node = node.prev;
                }
                if (printedAny) {
                    // Drops the trailing ", " after the last entry.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The argument is not read; the renderer in helper is returned, which is null for an instance
     * made with type 7 through the int constructor.
     */
    public Object getCachedResult(AnimationValues animationValues) {
        return (Renderer) this.helper;
    }

    /**
     * Every call overwrites the same AnimationValues held in target, so values from an earlier
     * call do not survive the next one.
     */
    public Object obtainTransform(float startX, float startY, Object startValue, Object endValue, float endX, float endY, float progress) {
        AnimationValues animationValues = (AnimationValues) this.target;
        animationValues.startX = startX;
        animationValues.startY = startY;
        animationValues.startValue = startValue;
        animationValues.endValue = endValue;
        animationValues.endX = endX;
        animationValues.endY = endY;
        animationValues.progress = progress;
        return getCachedResult(animationValues);
    }

    public void notifyDataChanged() {
        notifyChartDataChanged();
    }

    /**
     * helper is the chart view, and both branches do the same thing. The change passed on is the
     * adapter's current size minus the count the view last recorded: growing from 100 to 120
     * candles passes 20, and shrinking passes a negative number. The view's adapter must be a
     * PaymentHandler.
     */
    public void notifyChartDataChanged() {
        if (((KChartBaseView) this.helper) != null) {
            if (size() > 0) {
                KChartBaseView kChartBaseView = (KChartBaseView) this.helper;
                int size = ((PaymentHandler) kChartBaseView.getAdapter()).size() - kChartBaseView.dataCount;
                kChartBaseView.dataCount = ((PaymentHandler) kChartBaseView.getAdapter()).size();
                kChartBaseView.notifyDataChanged(size);
            } else {
                KChartBaseView kChartBaseView2 = (KChartBaseView) this.helper;
                int size2 = ((PaymentHandler) kChartBaseView2.getAdapter()).size() - kChartBaseView2.dataCount;
                kChartBaseView2.dataCount = ((PaymentHandler) kChartBaseView2.getAdapter()).size();
                kChartBaseView2.notifyDataChanged(size2);
            }
        }
    }

    /**
     * Does nothing when there is no view or the adapter is empty; the view's adapter must be a PaymentHandler
     * adapter.
     */
    public void onLoadMoreFinished(boolean clampScroll) {
        updateChartScale(clampScroll);
    }

    public void updateChartScale(boolean clampScroll) {
        KChartBaseView kChartBaseView = (KChartBaseView) this.helper;
        if (kChartBaseView != null) {
            // The count is refreshed first, so an empty adapter stops here before any timestamp is
            // read.
            kChartBaseView.dataCount = ((PaymentHandler) kChartBaseView.getAdapter()).size();
            if (kChartBaseView.dataCount != 0) {
                long start;
                long end;
                // When chartType is 1, both ends use endTime; otherwise the first candle's startTime and
                // the last candle's endTime are used.
                if (kChartBaseView.chartType != 1) {
                    start = ((PaymentHandler) kChartBaseView.adapter).getTimestamp(0, true);
                    PaymentHandler adapter = (PaymentHandler) kChartBaseView.adapter;
                    end = adapter.getTimestamp(adapter.size() - 1, false);
                } else {
                    start = ((PaymentHandler) kChartBaseView.adapter).getTimestampAt(0);
                    PaymentHandler adapter = (PaymentHandler) kChartBaseView.adapter;
                    end = adapter.getTimestampAt(adapter.size() - 1);
                }
                // The gap between totalWidth and scrollX is kept across the rescale: with totalWidth 500 and scrollX 100 the gap
                // is 400, so a new totalWidth of 800 gives scrollX 400.
                float gap = kChartBaseView.totalWidth - kChartBaseView.scrollX;
                // The span is in milliseconds and is converted to seconds before scaling by pointWidth: a
                // 60,000 ms span with pointWidth 2 gives 120.
                kChartBaseView.totalWidth = (end - start) / 1000.0f * kChartBaseView.pointWidth;
                kChartBaseView.scrollX = kChartBaseView.totalWidth - gap;
                OnLoadMoreListener loadMoreListener = kChartBaseView.onLoadMoreListener;
                if (loadMoreListener != null) {
                    // The loading view comes from the load-more handler's target; the listener
                    // must be a LoadMoreHandler.
                    View loadingView = ((LoadMoreHandler) loadMoreListener).target.loadingView;
                    if (loadingView != null && loadingView.getVisibility() == View.VISIBLE && clampScroll) {
                        // Overscroll past the left edge is disabled only in this loading case.
                        kChartBaseView.overScrollLimitX = 0.0f;
                        // scrollX is clamped at 0 only while the loading view is visible and the caller
                        // passed true.
                        if (kChartBaseView.scrollX < 0.0f) {
                            kChartBaseView.scrollX = 0.0f;
                        }
                    }
                }
                // The range flag is set so the view recomputes its visible range on the next pass.
                kChartBaseView.requestRender();
                kChartBaseView.needRecalcRange = true;
            }
        }
    }

    /**
     * target holds the current drop-in payment as first and the ChartHost as second. A response
     * for another order id triggers subscribeUpdates instead of a result. For a matching order,
     * SUCCESS reports success, CANCELLED, FAILED or FAILURE reports failure, and any other state
     * reports nothing. The request callback is cleared in every case.
     */
    public void handlePaymentResult(AnalyticsTracker analyticsTracker) {
        TypedHolder typedHolder = (TypedHolder) this.target;
        typedHolder.getClass();
        // data must be a non-null order id String, or equals throws NullPointerException.
        if (!((String) analyticsTracker.data).equals(((CFDropCheckoutPayment) typedHolder.first).getCfSession().getOrderId())) {
            typedHolder.subscribeUpdates();
        } else {
            TxnState status = (TxnState) analyticsTracker.status;
            ChartHost chartHost = (ChartHost) typedHolder.second;
            if (status == TxnState.SUCCESS) {
                chartHost.onPaymentSuccess();
            } else if (status == TxnState.CANCELLED || status == TxnState.FAILED || status == TxnState.FAILURE || status == TxnState.SUCCESS) {
                chartHost.onPaymentFailure();
            }
        }
        ((RequestState) this.helper).callback = null;
    }

    /**
     * Type 12 role. A new key's node is linked right after the head, the end removeLeastRecent
     * reaches first. An existing key keeps its node, and the caller's equal key is released. After
     * putEntry(k,A) and putEntry(k,B), getAndPromote(k) returns B, then A, then null.
     */
    public void putEntry(CacheKey cacheKey, Object value) {
        LinkedNode node = (LinkedNode) ((HashMap) this.helper).get(cacheKey);
        if (node == null) {
            node = new LinkedNode(cacheKey);
            node.next = node;
            node.next = ((LinkedNode) this.target).next;
            node.prev = (LinkedNode) this.target;
            ((LinkedNode) this.target).next = node;
            node.next.prev = node;
            ((HashMap) this.helper).put(cacheKey, node);
        } else {
            cacheKey.release();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        node.values.add(value);
    }

    /**
     * Takes target first and helper second, the reverse of the four-argument constructor below.
     */
    public PaymentHandler(Object target, Object helper, int type) {
        this.type = type;
        this.target = target;
        this.helper = helper;
    }

    /**
     * target and helper are the two views passed to the offset helper along with the scroll view.
     */
    @Override
    public void onScrolled(NestedScrollView nestedScrollView) {
        ScrollHelper.applyScrollOffset(nestedScrollView, (View) this.target, (View) this.helper);
    }

    /**
     * Takes helper first and target second; the boolean is not read.
     */
    public PaymentHandler(Object helper, Object target, int type, boolean ignored) {
        this.type = type;
        this.helper = helper;
        this.target = target;
    }

    /**
     * Type 8. Only a JSON config request running on the given executor is stored, in helper; the
     * payment argument is not kept and target stays null.
     */
    public PaymentHandler(CFDropCheckoutPayment payment, ExecutorService executorService) {
        this.type = 8;
        this.helper = new ApiRequest("ConfigRequest", com.cashfree.pg.network.a_2.APPLICATION_JSON, new com.cashfree.pg.network.b_2(0), executorService);
    }

    /**
     * target holds the current text. Empty text or an empty list clears and hides the suggestions.
     * A non-empty list replaces them. Non-empty text with a null list changes nothing.
     */
    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        int visibility = View.VISIBLE;
        // An empty list clears only when it is non-null; a null list with non-empty text falls
        // through both branches.
        if (TextUtils.isEmpty((String) this.target) || (list != null && list.size() <= 0)) {
            InputEmailCheckView inputEmailCheckView = (InputEmailCheckView) this.helper;
            inputEmailCheckView.suggestions.clear();
            inputEmailCheckView.adapter.notifyDataSetChanged();
            inputEmailCheckView.recyclerView.setVisibility(View.GONE);
        } else if (list != null && list.size() > 0) {
            InputEmailCheckView inputEmailCheckView2 = (InputEmailCheckView) this.helper;
            inputEmailCheckView2.suggestions.clear();
            inputEmailCheckView2.suggestions.addAll(list);
            inputEmailCheckView2.adapter.notifyDataSetChanged();
            // This makes the list visible only if it is hidden: when it is already VISIBLE the
            // flag stays VISIBLE and nothing is set, and when it is hidden the flag turns GONE and
            // setVisibility(VISIBLE) runs.
            if (inputEmailCheckView2.recyclerView.getVisibility() != View.VISIBLE) {
                visibility = View.GONE;
            }
            if (visibility != View.VISIBLE) {
                inputEmailCheckView2.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Types 7, 12, 13 and 26 build their own storage here. Type 12 gets the sentinel head and the
     * key-to-node map, and type 13 gets the digest cache and an executor. Every other type,
     * including 0 from initialize, gets the two gateway services.
     */
    public PaymentHandler(int type) {
        this.type = type;
        switch (type) {
            case 7:
                this.target = new AnimationValues();
                this.helper = null;
                return;
            case 12:
                this.target = new LinkedNode(null);
                this.helper = new HashMap();
                return;
            case 13:
                this.target = new TimedCache(1000L);
                this.helper = ExecutorFactory.create(10, new AppCommonHelper(19));
                return;
            case 26:
                this.target = new AtomicReference();
                this.helper = new CacheMap(0);
                return;
            default:
                this.target = CFCorePaymentGatewayService.getInstance();
                this.helper = CFNativePaymentService.getInstance();
                return;
        }
    }

    /**
     * target holds the time text.
     */
    @Override
    public String getTime() {
        return (String) this.target;
    }

    /**
     * Type 22, with an empty HashMap in target and the given provider in helper.
     */
    public PaymentHandler(u_2 provider) {
        this.type = 22;
        this.target = new HashMap();
        this.helper = provider;
    }

    /**
     * Type 1 keeps an event database helper named "CF_IMAGES" at version 1, with the executor in
     * helper.
     */
    public PaymentHandler(Context context, ExecutorService executorService) {
        this.type = 1;
        this.target = new EventDatabaseHelper(context, "CF_IMAGES", null, 1, 0);
        this.helper = executorService;
    }

    /**
     * Type 7 with a renderer, so getCachedResult returns it.
     */
    public PaymentHandler(Renderer renderer) {
        this.type = 7;
        this.target = new AnimationValues();
        this.helper = renderer;
    }

    /**
     * Type 4. The given callback goes in target, and helper gets a UserInfoCallback built around
     * this handler.
     */
    public PaymentHandler(ResultCallback resultCallback) {
        this.type = 4;
        this.target = resultCallback;
        this.helper = new UserInfoCallback(this);
    }

    /**
     * Type 17; the Rect is scratch space reused by every onApplyWindowInsets call.
     */
    public PaymentHandler(ViewPager viewPager) {
        this.type = 17;
        this.helper = viewPager;
        this.target = new Rect();
    }
}
