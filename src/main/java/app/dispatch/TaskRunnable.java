/*
 * Bundles a target object, a payload and an integer kind into one Runnable, so that work from many
 * parts of the app can be posted to a thread, handler or executor as a single object. That work
 * includes payment-sheet UI, image callbacks, access-token refresh, app-event queuing and upload,
 * view-tree indexing, serial work queues and a payment-event SQLite table. run() switches on kind,
 * casts target and payload to the types that branch expects, and either does the work itself or
 * forwards it to a helper. Several branches read or change static state held elsewhere, such as
 * the app-event collection and its scheduled flush, the coordinate buffer and its counter, and the
 * current access token. Branches guarded by CrashShield do nothing while the named class is
 * reported as crashing, and they pass any throwable to its handler instead of letting it escape.
 */
package app.dispatch;

import app.payment.sheet.CheckoutHost;
import app.payment.sheet.PaymentProgressSheet;
import app.payment.sheet.ViewAnimationListener;
import checkout.modes.UpiAppClickListener;
import checkout.modes.UpiClickHandler;
import checkout.modes.UpiPaymentMode;

import analytics.PaymentEvent;
import com.facebook.appevents.AccessTokenAppId;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import sdkinternal.EventLogger;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import appevents.SessionEvent;
import app.social.SdkUtils;
import buffers.BufferRegistry;
import codeless.CodelessLogging;
import app.tree.ProofTimerTask;
import app.tree.ViewTreeIndexer;
import collections.CollectionHelper;
import app.customtabs.DatabaseHolder;
import com.facebook.internal.Utility;
import com.facebook.internal.WorkQueue;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import app.facebook.FacebookExecutors;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import core.PendingRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AppEventCollection;
import database.SessionManager;
import executor.SerialExecutor;
import gateway.EventType;
import gateway.EventUploader;
import gateway.RemoteEventSender;
import app.ui.AppCommonHelper;
import kotlin.collections.CollectionsKt;
import matching.PredictionHandler;
import matching.ViewMatcher;
import nodes.Node;
import androidx.core.os.HandlerCompat;
import app.payment.handler.PaymentHandler;
import com.facebook.appevents.AppEventStore;
import resources.Ids;
import resources.Layouts;
import crash.CrashShield;
import appevents.EventDispatcher;
import kotlin.text.Charsets;
import watchers.ViewTextWatcher;

import android.animation.Animator;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.gridlayout.widget.GridLayout;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.B_2;
import com.cashfree.pg.core.api.ui.BaseCFWebView;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.view.CFCircularNetworkImageView;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.card.MaterialCardView;
import com.sellanor.inappchat.ChatWindowViewImpl;
import com.org.app2wintrade.fragment.BaseTradeFragment;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.sellanor.inappchat.models.NewMessageModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred tasks, selected by {@code kind}, on a target with a payload.
 */
public final  class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 28 have their own case, and every other value falls
     * into the default branch, which inserts a payment event row.
     */
    public final int kind;
    /**
     * Cast in run() to the type the chosen kind expects, so a mismatched object surfaces as a
     * ClassCastException only when the task runs, not when it is built.
     */
    public final Object target;
    /**
     * Second argument of the chosen branch, cast the same way as target; in several branches it is
     * the data and target is the receiver.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind, which differs from the field order;
     * callers must keep that order or the casts in run() will fail.
     */
    public TaskRunnable(Object target,
                               Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case is wrapped in its own block, so local names such as sheet, event or holder can
        // repeat across branches without clashing.
        switch (kind){
            // Delivers a loaded typeface to the waiting font callback; the payload must already be
            // a Typeface.
            case 0:
                {
                    ((FontCallback) target).onFontRetrieved((Typeface) payload);
                }
                break;
            // Hands raw image bytes to the circular image view, which decodes and shows them
            // itself.
            case 1:
                {
                    ((CFCircularNetworkImageView) target).onImageFetchSuccess((byte[]) payload);
                }
                break;
            // Same as the previous case, but for the rectangular network image view.
            case 2:
                {
                    ((CFNetworkImageView) target).onImageFetchSuccess((byte[]) payload);
                }
                break;
            case 3:
                {
                    // The listener's firstTarget field is read as the progress sheet, so whoever
                    // builds this listener must have stored a PaymentProgressSheet there.
                    ViewAnimationListener participantReturnFactory   = (ViewAnimationListener) target;
                    PaymentProgressSheet sheet = (PaymentProgressSheet) participantReturnFactory.firstTarget;
                    CheckoutHost checkoutHost = sheet.checkoutHost;
                    // The order id comes from the checkout payment's session, so the session must
                    // not be null when this task runs.
                    String orderId = ((CFDropCheckoutPayment) payload).getCfSession().getOrderId();
                    ((CashfreeNativeCheckoutActivity) checkoutHost).q(orderId);
                    // The order id is handed to the host activity first and the sheet is dismissed
                    // after, so the host gets the id while the sheet still exists.
                    sheet.dismiss();
                }
                break;
            case 4:
                {
                    PaymentHandler paymentProcessor   = (PaymentHandler) target;
                    PaymentProgressSheet sheet = (PaymentProgressSheet) paymentProcessor.helper;

                    // The centre of the success view is computed in its parent's coordinates; for
                    // example, left 100 and right 300 give cx 200, and top 40 and bottom 240 give
                    // cy 140.
                    int left = sheet.successView.getLeft();
                    int cx = (sheet.successView.getRight() + left) / 2;
                    int top = sheet.successView.getTop();
                    int cy = (sheet.successView.getBottom() + top) / 2;

                    int initialRadius = 0;
                    // The reveal circle grows from radius 0 to the larger of the view's width and
                    // height, measured from the centre; for a 200 by 200 view that is 200, which
                    // reaches past the corners at about 141.
                    int finalRadius = Math.max(sheet.successView.getWidth(), sheet.successView.getHeight());


                    Animator anim = ViewAnimationUtils.createCircularReveal(sheet.successView, cx, cy, initialRadius, finalRadius);
                    anim.setDuration(500);
                    // The listener gets the sheet and the checkout payment, so the animation
                    // callbacks can reach both once the reveal runs.
                    anim.addListener(new ViewAnimationListener(sheet, (CFDropCheckoutPayment) payload, 0));
                    // The success view is made visible even when the sheet is not showing; the
                    // animation is only started while the sheet is on screen.
                    sheet.successView.setVisibility(View.VISIBLE);
                    if (sheet.isShowing()) {
                        anim.start();
                    }
                }
                break;
            case 5:
                {
                    UpiPaymentMode upiPaymentMode   = (UpiPaymentMode) target;
                    ArrayList upiCards = upiPaymentMode.cards;
                    // Old card references are dropped before new views are inflated, so after this
                    // branch the list holds only the cards built in this pass.
                    upiCards.clear();
                    ArrayList<CFUPIApp> upiApps = (ArrayList<CFUPIApp>) payload;
                    // At most six apps are shown inline; with 9 apps the sublist holds indexes 0
                    // to 5, and with 4 apps it holds all four.
                    List<CFUPIApp> upiAppsSublist = upiApps.subList(0, Math.min(upiApps.size(), 6));
                    for (CFUPIApp app : upiAppsSublist) {
                        // Each item is inflated against the root view for its layout parameters
                        // but not attached to it (false), because it is added to the apps grid
                        // further down.
                        View upiAppView = upiPaymentMode.inflater.inflate(Layouts.cf_item_upi_option, (ViewGroup) upiPaymentMode.rootView, false);
                        MaterialCardView appCard = (MaterialCardView) upiAppView.findViewById(Ids.cv_app);
                        // The card is tagged with the app id, which lets code that only holds the
                        // card find out which UPI app it stands for.
                        appCard.setTag(app.getAppId());
                        appCard.setOnClickListener(new UpiAppClickListener(upiPaymentMode, appCard, app));
                        ImageView image = (ImageView) upiAppView.findViewById(Ids.iv_cf_upi_app);
                        // Icons arrive as Base64 text and are decoded with NO_WRAP before being
                        // turned into a bitmap; a malformed string makes Base64.decode throw and
                        // stops the loop.
                        byte[] decodedString = Base64.decode(app.getBase64Icon(), Base64.NO_WRAP);
                        image.setImageBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                        TextView textView = (TextView) upiAppView.findViewById(Ids.tv_name);
                        textView.setText(app.getDisplayName());
                        upiCards.add(appCard);
                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each cell is sized by its
                        // content before the grid weight stretches it.
                        layoutParams.height = -2;
                        layoutParams.width = -2;

                        layoutParams.topMargin = 8;
                        layoutParams.a();
                        // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places each cell
                        // in the next free column; the FILL alignment with weight 1.0 makes all
                        // columns share the width equally.
                        layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
                        upiAppView.setLayoutParams(layoutParams);
                        upiPaymentMode.appsGrid.addView(upiAppView);
                    }
                    View showMore = upiPaymentMode.showMore;
                    // The show-more control appears only when apps were left out; with exactly 6
                    // apps it is hidden. Its handler gets the full list, not the truncated
                    // sublist.
                    if (upiApps.size() > 6) {
                        showMore.setOnClickListener(new UpiClickHandler(upiPaymentMode, upiApps, 1));
                        showMore.setVisibility(View.VISIBLE);
                    } else {
                        showMore.setVisibility(View.GONE);
                    }
                }
                break;
            case 6:
                {
                    ArrayList originalCallbacks   = (ArrayList) target;

                    GraphRequestBatch requests = (GraphRequestBatch) payload;

                    // Each pair holds an original request callback and the response it should
                    // receive, and each callback is invoked in list order before any token refresh
                    // is applied.
                    for (Pair pair : (ArrayList<Pair>) originalCallbacks) {
                        GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                        Object responseObject = pair.second;

                        callback.onCompleted((GraphResponse) responseObject);
                    }
                    for (PendingRequest pendingRequest : (ArrayList<PendingRequest>) requests.callbacks) {
                        AccessToken accessToken = pendingRequest.accessToken;
                        AccessTokenManager.RefreshResult refreshResult = pendingRequest.refreshResult;
                        AtomicBoolean permissionsCallSucceeded = pendingRequest.permissionsCallSucceeded;
                        Set permissions = pendingRequest.permissions;
                        Set declinedPermissions = pendingRequest.declinedPermissions;
                        Set expiredPermissions = pendingRequest.expiredPermissions;
                        AccessTokenManager tokenManager = pendingRequest.tokenManager;
                        // The manager's refresh-in-progress flag is cleared in the finally block
                        // for every pending request, including when a continue skips it, so a
                        // later refresh is not blocked.
                        AtomicBoolean refreshInProgress = tokenManager.tokenRefreshInProgress;
                        String newToken = (String) refreshResult.accessToken;
                        int expiresAt = refreshResult.expiresAt;
                        Long dataAccessExpirationTime = (Long) refreshResult.dataAccessExpirationTime;
                        String graphDomain = (String) refreshResult.graphDomain;
                        try {
                            AccessTokenManager.Companion companion = AccessTokenManager.Companion;
                            // If no current token exists, such as after logout, nothing is
                            // applied.
                            if (companion.getInstance().currentAccessTokenField == null) {
                                continue;
                            }
                            // Only apply the refresh if the current token still belongs to the same user
                            AccessToken currentToken = companion.getInstance().currentAccessTokenField;
                            if (!Objects.equals(currentToken == null ? null : currentToken.userId, accessToken.userId)) {
                                continue;
                            }
                            // Nothing is applied when the permissions call failed and the refresh
                            // returned neither a token nor an expiry, because the new token would
                            // then be the same as the old one.
                            if (!permissionsCallSucceeded.get() && newToken == null && expiresAt == 0) {
                                continue;
                            }
                            Date expires = accessToken.expires;
                            // An absolute expiresAt in seconds wins over a relative expiresIn. The
                            // int is multiplied by 1000L so the product is a long and cannot
                            // overflow; expiresIn 3600 gives now plus 3,600,000 ms.
                            if (refreshResult.expiresAt != 0) {
                                expires = new Date(refreshResult.expiresAt * 1000L);
                            } else if (refreshResult.expiresIn != 0) {
                                long now = new Date().getTime();
                                expires = new Date(refreshResult.expiresIn * 1000L + now);
                            }
                            // Any field the refresh did not return keeps the old token's value.
                            // Permission sets are replaced only when the permissions call
                            // succeeded, and the refresh time is set to now.
                            AccessToken refreshedToken = new AccessToken(
                                    newToken == null ? accessToken.token : newToken,
                                    accessToken.applicationId,
                                    accessToken.userId,
                                    !permissionsCallSucceeded.get() ? accessToken.permissions : permissions,
                                    !permissionsCallSucceeded.get() ? accessToken.declinedPermissions : declinedPermissions,
                                    !permissionsCallSucceeded.get() ? accessToken.expiredPermissions : expiredPermissions,
                                    accessToken.source,
                                    expires,
                                    new Date(),
                                    dataAccessExpirationTime != null
                                            ? new Date(dataAccessExpirationTime.longValue() * 1000L)
                                            : accessToken.dataAccessExpirationTime,
                                    graphDomain == null ? accessToken.graphDomain : graphDomain);
                            // The true argument is passed along with the new token to
                            // setCurrentAccessToken, the same call that replaces the current
                            // token.
                            companion.getInstance().setCurrentAccessToken(refreshedToken, true);
                        } finally {
                            refreshInProgress.set(false);
                        }
                    }
                }
                break;
            case 7:
                {
                    AccessTokenAppId accessTokenAppId   = (AccessTokenAppId) target;
                    AppEvent event = (AppEvent) payload;

                    if (!CrashShield.isCrashing(AppEventQueue.class)) {
                        try {
                            AppEventCollection eventCollection = AppEventQueue.appEventCollection;
                            // The event is added while holding the collection's lock, so it cannot
                            // interleave with another thread working on the same collection. If
                            // the collection has no state for this token and app pair, the event
                            // is dropped.
                            synchronized (eventCollection) {
                                SessionEventsState eventsState = eventCollection.getSessionEventsState(accessTokenAppId);
                                if (eventsState != null) {
                                    eventsState.addEvent(event);
                                }
                            }
                            // An immediate flush happens only when the flush behaviour is not
                            // explicit-only and more than 100 events are queued; for example, the
                            // 101st event triggers it.
                            if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && AppEventQueue.appEventCollection.getEventCount() > 100) {
                                AppEventQueue.flush(FlushReason.EVENT_THRESHOLD);
                            } else if (AppEventQueue.scheduledFuture == null) {
                                AppEventQueue.scheduledFuture = AppEventQueue.singleThreadExecutor.schedule(AppEventQueue.flushRunnable, 15, TimeUnit.SECONDS);
                            }
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, AppEventQueue.class);
                        }
                    }
                }
                break;
            case 8:
                {
                    AccessTokenAppId accessTokenAppId        = (AccessTokenAppId) target;

                    SessionEventsState eventsToPersist = (SessionEventsState) payload;
                    if (!CrashShield.isCrashing(AppEventQueue.class)) {
                        try {
                            // Writes the session's events to persistent storage for this token and
                            // app pair; any failure goes to CrashShield instead of the caller.
                            AppEventStore.persistEvents(accessTokenAppId, eventsToPersist);
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, AppEventQueue.class);
                        }
                    }
                }
                break;
            case 9:
                {
                    Context context   = (Context) target;
                    EventLogger appEventsLogger = (EventLogger) payload;
                    Bundle  parameters = new Bundle();
                    // The two arrays are parallel: the probe class at index i maps to the event
                    // parameter at index i, so both must keep the same length and order.
                    String[] kits =
                            {
                                    "com.facebook.core.Core",
                                    "com.facebook.login.Login",
                                    "com.facebook.share.Share",
                                    "com.facebook.places.Places",
                                    "com.facebook.messenger.Messenger",
                                    "com.facebook.applinks.AppLinks",
                                    "com.facebook.marketing.Marketing",
                                    "com.facebook.gamingservices.GamingServices",
                                    "com.facebook.all.All",
                                    "com.android.billingclient.api.BillingClient",
                                    "com.android.vending.billing.IInAppBillingService"
                            };

                    String[] kitsInitializationEvent =
                            {
                                    "core_lib_included",
                                    "login_lib_included",
                                    "share_lib_included",
                                    "places_lib_included",
                                    "messenger_lib_included",
                                    "applinks_lib_included",
                                    "marketing_lib_included",
                                    "gamingservices_lib_included",
                                    "all_lib_included",
                                    "billing_client_lib_included",
                                    "billing_service_lib_included"
                            };

                    int bitmask = 0;
                    for (int i = 0; i < kits.length; ++i) {
                        String kit = kits[i];
                        String eventName = kitsInitializationEvent[i];
                        try {
                            // A class that loads counts as present; the bit for its index is set
                            // and the matching parameter is set to 1. For example, finding only
                            // the first two classes gives bitmask 3.
                            Class.forName(kit);
                            parameters.putInt(eventName, 1);
                            bitmask |= 1 << i;
                        } catch (ClassNotFoundException e) {
                            // no-op
                        }
                    }
                    SharedPreferences preferences
                            = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE);
                    // The stored bitmask defaults to 0, so the first run that finds any class logs
                    // the event. A later run with the same set of classes logs nothing.
                    int previousBitmask = preferences.getInt("kitsBitmask", 0);
                    if (previousBitmask != bitmask) {
                        // The new bitmask is saved before the event is logged, so a failure while
                        // logging does not lead to the event being sent again for the same set.
                        preferences.edit().putInt("kitsBitmask", bitmask).apply();
                        //send the event
                        appEventsLogger.logEvent(parameters, "fb_sdk_initialize");
                    }
                }
                break;
            case 10:
                {
                    View view   = (View) target;

                    ViewTextWatcher watcher = (ViewTextWatcher) payload;

                    if (!CrashShield.isCrashing(ViewTextWatcher.class)) {
                        try {
                            // Only EditText views are handed to the watcher; any other view is
                            // ignored.
                            if (view instanceof EditText) {
                                watcher.handleView(view);
                            }
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, ViewTextWatcher.class);
                        }
                    }
                }
                break;
            case 11:
                {
                    Integer viewIdentifier   = (Integer) target;

                    List coordinates = (List) payload;

                    // Coordinates are recorded only for view ids that are tracked and not ignored;
                    // an id in both lists is skipped.
                    if (!CollectionHelper.contains(viewIdentifier, BufferRegistry.ignoredViewIds) && CollectionHelper.contains(viewIdentifier, BufferRegistry.trackedViewIds)) {
                        // Once five batches have been recorded, the next qualifying call clears
                        // the buffer and resets the counter to 0 without adding its own
                        // coordinates, so calls six, twelve and so on are dropped.
                        if (BufferRegistry.bufferCount >= 5) {

                            BufferRegistry.getBuffer().clear();
                            BufferRegistry.bufferCount = 0;
                        } else {
                            // New coordinates are inserted at index 0, so the newest batch comes
                            // before older ones in the shared buffer.
                            BufferRegistry.getBuffer().addAll(0, coordinates);
                            BufferRegistry.bufferCount++;
                        }
                    }
                }
                break;
            case 12:
                {
                    String eventName   = (String) target;

                    Bundle sessionParameters = (Bundle) payload;
                    if (!CrashShield.isCrashing(CodelessLogging.class)) {
                        try {
                            Context context = FacebookExecutors.getApplicationContext();
                            // A new logger is built on the application context for each event, so
                            // this branch does not depend on any activity still being alive.
                            new EventLogger(context, null).logEvent(sessionParameters, eventName);
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, CodelessLogging.class);
                        }
                    }
                }
                break;
            case 13:
                {
                    ViewTreeIndexer indexer   = (ViewTreeIndexer) target;

                    ProofTimerTask timerTask = (ProofTimerTask) payload;
                    if (!CrashShield.isCrashing(ViewTreeIndexer.class)) {
                        try {
                            try {
                                Timer timer = indexer.timer;
                                if (timer != null) {
                                    // Any timer already running is cancelled first, so only one
                                    // periodic task runs per indexer.
                                    timer.cancel();
                                }
                                // Clearing the last sent digest makes the next tree be sent even
                                // if it matches the one sent before the restart.
                                indexer.sentTreeDigest = null;
                                Timer t = new Timer();
                                // The task runs right away and then every 1000 ms at a fixed rate.
                                // Exceptions from the timer setup are swallowed by the inner
                                // catch, so only other throwables reach CrashShield.
                                t.scheduleAtFixedRate(timerTask, 0, 1000);
                                indexer.timer = t;
                            } catch (Exception e2) {
                                // no-op
                            }
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, ViewTreeIndexer.class);
                        }
                    }
                }
                break;
            case 14:
                {
                    String key   = (String) target;

                    ViewTreeIndexer indexer = (ViewTreeIndexer) payload;

                    if (!CrashShield.isCrashing(ViewTreeIndexer.class)) {
                        try {
                            // The tree text is encoded as UTF-8 and hashed with MD5 to make a
                            // digest that can be compared with the last one sent.
                            byte[] bytes = key.getBytes(Charsets.UTF_8);
                            String  str = Utility.hashWithAlgorithm("MD5", bytes);
                            Date referenceDate = AccessToken.DEFAULT_LAST_REFRESH_TIME;
                            com.facebook.AccessToken appAuthToken = SdkUtils.getCurrentAccessToken();
                            // Sending happens when the digest could not be computed (null) or
                            // differs from the last one sent, so an unchanged tree is not sent
                            // twice in a row; the new digest goes to onTreeSent with the result.
                            if (str == null || !str.equals(indexer.sentTreeDigest)) {
                                String tag = ViewTreeIndexer.TAG;
                                indexer.onTreeSent(com.bumptech.glide.c_2.b(key, appAuthToken, FacebookExecutors.getApplicationId()), str);
                            }
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, ViewTreeIndexer.class);
                        }
                    }
                }
                break;
            case 15:
            {
                // Forwards the sharing settings and the activity handler to a static helper on
                // ActivityHandler, in that argument order.
                ActivityHandler adjust = (ActivityHandler) target;
                AdjustThirdPartySharing adjustThirdPartySharing = (AdjustThirdPartySharing) payload;
                ActivityHandler.U(adjustThirdPartySharing, adjust);
            }break;
            case 16:
                {
                    ActivityHandler adjust   = (ActivityHandler) target;
                    AdjustConfig adConf = (AdjustConfig) payload          ;
                    // Passes the handler and its configuration to a static helper on
                    // ActivityHandler.
                    com.adjust.sdk.ActivityHandler.g(adjust, adConf);
                }
                break;
            case 17:
                {
                    BaseCFWebView webView   = (BaseCFWebView) this.target;
                    String url            = (String) this.payload;
                    // Passes the web view and the URL string to a static helper on BaseCFWebView.
                    BaseCFWebView.a(webView, url);
                }
                break;
            case 18:
                {
                    CFUpiIntentPaymentHandler paymentHandler   = (CFUpiIntentPaymentHandler) this.target;
                    PaymentResponse response             = (PaymentResponse) this.payload;
                    // Passes the payment handler and the payment response to a static helper of
                    // the UPI intent handler.
                    CFUpiIntentPaymentHandler.a(paymentHandler, response);
                }
                break;
            case 19:
                {
                    JobInfoSchedulerService service   = (JobInfoSchedulerService) this.target;
                    JobParameters params           = (JobParameters) this.payload;
                    // Passes the scheduler service and its job parameters to a static helper on
                    // the service class.
                    JobInfoSchedulerService.a(service, params);
                }
                break;
            case 20:
                {
                    Node node   = (Node) this.target;
                    // The node carries both the message listener and the chat window. The listener
                    // is told whether the window is currently shown, so it can treat a visible and
                    // a hidden window differently.
                    com.sellanor.inappchat.c_2 messageListener =  (com.sellanor.inappchat.c_2) node.listener;
                    ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) node.item;
                    boolean b = chatWindowViewImpl   .isShown();
                    messageListener.onNewMessage((NewMessageModel) this.payload, b);
                }
                break;
            case 21:
                {
                    // Hands the trade data to the fragment through a static method of its base
                    // class.
                    com.org.app2wintrade.fragment.BaseTradeFragment.applyTradesData((BaseTradeFragment) target, (TradesDataBean) payload);
                }
                break;
            case 22:
                {
                    EventDispatcher dispatcher = (EventDispatcher) target;
                    SessionEvent event = (SessionEvent) payload;
                    if (!CrashShield.isCrashing(EventDispatcher.class)) {
                        try {
                            // The listener list is copied before dispatch, so listeners added or
                            // removed during dispatch do not change the list being iterated.
                            dispatcher.dispatch(new ArrayList(dispatcher.listeners), event);
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, EventDispatcher.class);
                        }
                    }
                }
                break;
            case 23:
                {
                    SerialExecutor executor   = (SerialExecutor) target;
                    Runnable r = (Runnable) payload;
                    try {
                        // The next queued task is scheduled in finally, so a task that throws
                        // still lets the serial executor move on; the exception still reaches the
                        // thread that ran this task.
                        r.run();
                    } finally {
                        executor.scheduleNext();
                    }
                }
                break;
            case 24:
                {
                    String applicationId = (String) target;
                    AppEvent event = (AppEvent) payload;
                    if (!CrashShield.isCrashing(RemoteEventSender.class)) {
                        try {
                            // The single event is wrapped in a one-element list because the
                            // uploader takes a batch. Each of the two layers has its own
                            // CrashShield guard, so a failure is charged to the class it came
                            // from.
                            List eventsToPersist = CollectionsKt.listOf(event);
                            if (!CrashShield.isCrashing(EventUploader.class)) {
                                try {
                                    EventUploader.INSTANCE.upload(EventType.CUSTOM_APP_EVENTS, applicationId, eventsToPersist);
                                } catch (Throwable th) {
                                    CrashShield.handleThrowable(th, EventUploader.class);
                                }
                            }
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, RemoteEventSender.class);
                        }
                    }
                }
                break;
            case 25:
                {
                    String expectedText = (String) target;
                    String buttonText = (String) payload;
                    HashSet hashSet = ViewMatcher.processedViews;
                    // The expected text and button text are passed with an empty feature array, so
                    // the handler gets no numeric features.
                    PredictionHandler.handle(expectedText,  buttonText, new float[0]);
                }
                break;
            case 26:
                {
                    Context appContext                   = (Context) payload;

                    Handler handler;
                    // From API 28 on, an async handler on the main looper is used, whose messages
                    // are not held back by vsync barriers; older versions get a plain main-looper
                    // handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    } else {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    Random random = new Random();
                    // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms and the total
                    // delay falls between 5000 and 5999 ms.
                    int randomDelay = random.nextInt(Math.max(1000, 1));
                    // Only the payload context is used; the posted B_2 object is built from it and
                    // runs on the main looper after the delay.
                    handler.postDelayed(new B_2(appContext, 2), randomDelay + 5000);
                }
                break;
            case 27:
                {
                    Node node   = (Node) target;
                    WorkQueue queue           = (WorkQueue) payload;

                    try {
                        ((Runnable) node.item).run();
                    } finally {
                        queue.finishItemAndStartNew(node);
                    }
                }
                break;
            case 28:
                {
                    DatabaseHolder holder   = (DatabaseHolder) target;
                    com.cashfree.pg.base.d_2 resultCallback = (com.cashfree.pg.base.d_2) this.payload;
                    SQLiteDatabase db = ((SessionManager) holder.helper).getReadableDatabase();
                    // Counts rows in the payment event table and reports true when there is at
                    // least one; an empty table gives false.
                    Boolean hasEvents = DatabaseUtils.queryNumEntries(db, "PAYMENT_EVENT") > 0;
                    resultCallback.a(hasEvents);
                }
                break;
            default:
                {
                    // Reached for every kind not listed above, and inserts one payment event row
                    // unless it already exists.
                    DatabaseHolder holder    = (DatabaseHolder) this.target;
                    SQLiteDatabase sqLiteDatabase  = ((SessionManager) holder.helper).getWritableDatabase();
                    PaymentEvent event             = (PaymentEvent) this.payload;
                    // The table is queried for the event's _id first; the cursor is closed before
                    // any insert so it is not left open.
                    Cursor cursor                  = sqLiteDatabase.query("PAYMENT_EVENT", new String[] { "_id" }, "_id = ?", new String[] { event.id }, null, null, null);
                    boolean exists                 = cursor.getCount() > 0;
                    cursor.close();

                    // An event whose id is already stored is skipped, so posting the same event
                    // twice leaves a single row.
                    if (!exists) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_id", event.id);
                        contentValues.put("environment", event.environment);
                        contentValues.put("sdk_version", event.sdkVersion);
                        contentValues.put("release_version", event.releaseVersion);
                        contentValues.put("source", event.source);
                        contentValues.put("request_id", event.requestId);
                        contentValues.put("contexts", event.contexts);
                        // The timestamp is stored as a Long object so ContentValues keeps it as an
                        // integer column value.
                        contentValues.put("timestamp", Long.valueOf(event.timestamp));
                        sqLiteDatabase.insert("PAYMENT_EVENT", null, contentValues);
                    }
                }
        }
    }
}
