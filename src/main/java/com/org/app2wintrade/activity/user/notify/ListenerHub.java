/*
 * Bundles several unrelated callback roles into one object whose four untyped fields extra,
 * holder, queue and target mean something different in each role. Each method casts those fields
 * to the types it needs, so a method works only on an instance whose fields were filled with
 * matching objects. In the request role, holder maps cache keys to waiting requests, and
 * holdIfInFlight, onResponseReceived and onNoUsableResponseReceived share that map under this
 * object's lock. In the resource role, target maps keys to weak entries that addEntry and
 * onEntryReleased share.
 */
package com.org.app2wintrade.activity.user.notify;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.SimpleArrayMap;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.j_2;
import androidx.viewpager2.widget.ViewPager2;

import cn.thinkingdata.analytics.H_2;
import cn.thinkingdata.analytics.TDWebAppInterface;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyLog;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.ActiveResources.ResourceWeakReference;
import com.bumptech.glide.load.engine.EngineResource;
import com.bumptech.glide.load.engine.Resource;

import app.payment.ImageRequest;
import app.payment.SessionManager;
import app.payment.handler.PaymentHandler;

import androidx.emoji2.text.flatbuffer.Table;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network, request completion, analytics and action mode callback interfaces, so
 * one instance can be registered with each API directly; which interface actually works depends on
 * how the fields were set.
 */
public class ListenerHub implements com.cashfree.pg.network.e_2, Request.NetworkRequestCompleteListener, ThinkingAnalyticsSDK.InstanceProcessor, androidx.appcompat.view.ActionMode.Callback {
    public Object extra;
    public Object holder;
    public Object queue;
    public Object target;
    /**
     * Created lazily by getInstance from the no-argument constructor, so all four of its fields
     * start out null.
     */
    public static ListenerHub instance;

    public ListenerHub() {
    }

    /**
     * Sets up the media service role: extra holds the service that startService later passes on,
     * and holder starts as an empty list.
     */
    public ListenerHub(MediaBrowserServiceCompat service) {
        this.extra = service;
        this.holder = new ArrayList();
    }

    public ListenerHub(E0.a_2 first, E0.a_2 second, E0.b_2 third, E0.b_2 fourth) {
        this.holder = first;
        this.target = second;
        this.queue = third;
        this.extra = fourth;
    }

    /**
     * Sets up the action mode role: the wrapper list in queue and the menu cache in extra start
     * empty and fill lazily through getWrapper and the two menu callbacks.
     */
    public ListenerHub(Context context, ActionMode.Callback callback) {
        this.target = context;
        this.holder = callback;
        this.queue = new ArrayList();
        this.extra = new SimpleArrayMap();
    }

    /**
     * Builds an emoji lookup index from flatbuffer metadata, with queue as the root node that
     * every item is inserted into.
     */
    public ListenerHub(Typeface typeface, MetadataList metadata) {
        this.extra = typeface;
        this.holder = metadata;
        this.queue = new MetadataRepo.Node(1024);
        // size of the metadata vector, read from the flatbuffer table
        int listOffset = metadata.fieldOffset(6);
        int listSize = listOffset != 0 ? ((ByteBuffer) metadata.buffer).getInt(((ByteBuffer) metadata.buffer).getInt(listOffset + metadata.position) + (listOffset + metadata.position)) : 0;
        // Allows two chars per item, enough for any codepoint, since Character.toChars writes one
        // char below the supplementary range and a surrogate pair above it; for example, 3 items
        // give a 6-char array.
        this.target = new char[listSize * 2];
        int countOffset = metadata.fieldOffset(6);
        int count = countOffset != 0 ? ((ByteBuffer) metadata.buffer).getInt(((ByteBuffer) metadata.buffer).getInt(countOffset + metadata.position) + (countOffset + metadata.position)) : 0;
        // Each item's codepoint is written starting at slot index*2, so item 2 starts at char 4; a
        // one-char codepoint leaves the second slot as 0.
        for (int index = 0; index < count; index++) {
            TypefaceEmojiRasterizer item = new TypefaceEmojiRasterizer(this, index);
            Table table = item.getMetadataItem();
            int codepointOffset = table.fieldOffset(4);
            // Field 4 of the item table holds the codepoint; when the field is absent the value is
            // 0.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) table.buffer).getInt(codepointOffset + table.position) : 0;
            Character.toChars(codepoint, (char[]) this.target, index * 2);
            // Throws IllegalArgumentException for an item with no codepoints before it is
            // inserted, because end would otherwise be -1.
            androidx.core.util.Preconditions.checkArgument(item.getCodepointsLength() > 0, "invalid metadata codepoint length");
            // Inserts the item along its codepoints from position 0 to end inclusive; a
            // two-codepoint sequence uses end 1.
            int end = item.getCodepointsLength() - 1;
            ((MetadataRepo.Node) this.queue).put(item, 0, end);
        }
    }

    /**
     * Uses double-checked creation: the unlocked null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static ListenerHub getInstance() {
        if (instance == null) {
            synchronized (ListenerHub.class) {
                if (instance == null) {
                    instance = new ListenerHub();
                }
            }
        }
        return instance;
    }

    /**
     * Clears all four page actions first and re-adds only those that fit the current position and
     * orientation, so no stale action survives a page change. Nothing is added with no adapter,
     * zero items, or when mUserInputEnabled is false.
     */
    public void configurePagerAccessibility() {
        // In this role, extra holds the pager, holder the forward action handler and target the
        // backward one.
        ViewPager2 viewPager2 = (ViewPager2) this.extra;
        ViewCompat.removeActionWithId(android.R.id.accessibilityActionPageLeft, viewPager2);
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(0, viewPager2);
        ViewCompat.removeActionWithId(android.R.id.accessibilityActionPageRight, viewPager2);
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(0, viewPager2);
        ViewCompat.removeActionWithId(android.R.id.accessibilityActionPageUp, viewPager2);
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(0, viewPager2);
        ViewCompat.removeActionWithId(android.R.id.accessibilityActionPageDown, viewPager2);
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(0, viewPager2);
        if (viewPager2.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager2.getAdapter().getItemCount();
        // Worked example with 5 items: at item 0 only the forward action is added, at item 4 only
        // the backward one, and at item 2 both.
        if (itemCount != 0 && viewPager2.mUserInputEnabled) {
            cn.thinkingdata.analytics.tasks.DelegateHolder delegateHolder = (cn.thinkingdata.analytics.tasks.DelegateHolder) this.target;
            Q1.a_2 callbackHub = (Q1.a_2) this.holder;
            // Orientation 0 is horizontal, and layout direction 1 is right-to-left, where moving
            // forward means paging left, so the left and right ids swap.
            if (viewPager2.getOrientation() == 0) {
                boolean isRtl = viewPager2.mRecyclerView.getLayoutDirection() == 1;
                int forwardAction = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                int backwardAction = isRtl ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
                if (viewPager2.mCurrentItem < itemCount - 1) {
                    ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(forwardAction, (String) null), callbackHub);
                }
                if (viewPager2.mCurrentItem > 0) {
                    ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(backwardAction, (String) null), delegateHolder);
                    return;
                }
                return;
            }
            // Vertical pagers use page down for forward and page up for backward, with the same
            // two handlers as the horizontal case.
            if (viewPager2.mCurrentItem < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, (String) null), callbackHub);
            }
            if (viewPager2.mCurrentItem > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, (String) null), delegateHolder);
            }
        }
    }

    /**
     * A new entry replaces any earlier one for the key; the displaced entry has its resource nulled and is
     * cleared so it stops holding the old value.
     */
    public synchronized void addEntry(Key key, EngineResource entryValue) {
        // The weak entry is tied to the ReferenceQueue in queue, so once the collector clears it,
        // the runtime enqueues it there.
        ResourceWeakReference weakEntry = new ResourceWeakReference(key, entryValue, (ReferenceQueue) this.queue);
        ResourceWeakReference weakEntry2 = (ResourceWeakReference) ((HashMap) this.target).put(key, weakEntry);
        if (weakEntry2 != null) {
            weakEntry2.resource = null;
            // Reference.clear does not enqueue the displaced entry, so only the new entry stays
            // tracked for this key.
            weakEntry2.clear();
        }
    }

    /**
     * A non-empty extra is returned unchanged and the other fields are ignored. Otherwise only
     * non-empty strings among queue, holder and target become keys: queue "m1", an empty holder
     * and target "b2" give {"msgId":"m1","batchId":"b2"}, while three empty fields give an empty
     * string rather than "{}".
     */
    public String buildTrackingJson() {
        if (!TextUtils.isEmpty((String) this.extra)) {
            return (String) this.extra;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty((String) this.queue)) {
                jSONObject.put("msgId", (String) this.queue);
            }
            if (!TextUtils.isEmpty((String) this.holder)) {
                jSONObject.put("direction", (String) this.holder);
            }
            if (!TextUtils.isEmpty((String) this.target)) {
                jSONObject.put("batchId", (String) this.target);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jSONObject.length() == 0) {
            return "";
        }
        return jSONObject.toString();
    }

    /**
     * Called when a network response arrives; the cache entry counts as valid while its expiry ttl
     * is not yet past.
     */
    public void onResponseReceived(Request request, Response response) {
        Cache.Entry entry = response.cacheEntry;
        if (entry != null) {
            // a cached entry that is still valid answers all requests waiting on the same key
            if (entry.ttl >= System.currentTimeMillis()) {
                // In this role, holder maps cache keys to lists of waiting requests, and target
                // holds the delivery used to post results.
                String cacheKey = request.getCacheKey();
                List<Request> remove;
                synchronized (this) {
                    // Removing the key under the lock ends its in-flight state, so a later request
                    // for it goes to the network on its own; delivery to the waiters happens
                    // outside the lock.
                    remove = (List) ((HashMap) this.holder).remove(cacheKey);
                }
                if (remove != null) {
                    if (VolleyLog.DEBUG) {
                        VolleyLog.d("Releasing %d waiting requests for cacheKey=%s.", Integer.valueOf(remove.size()), cacheKey);
                    }
                    for (Request waiting : remove) {
                        ((ResponseDelivery) this.target).postResponse(waiting, response, null);
                    }
                }
                return;
            }
        }
        // With no entry, or an expired one, waiting requests are not answered with this response;
        // onNoUsableResponseReceived passes the key on to the next waiting request instead.
        onNoUsableResponseReceived(request);
    }

    /**
     * The first request for a key maps the key to null, marking it in flight, and returns false so
     * it goes to the network. Later requests with the same key are queued under it and return
     * true. The key stays until onResponseReceived or onNoUsableResponseReceived removes it.
     */
    public synchronized boolean holdIfInFlight(Request request) {
        String cacheKey = request.getCacheKey();
        if (((HashMap) this.holder).containsKey(cacheKey)) {
            List<Request> list = (List) ((HashMap) this.holder).get(cacheKey);
            // The key maps to null while only the first request is in flight, so the second
            // request creates the list: A goes to the network, B makes [B], then C makes [B, C].
            if (list == null) {
                list = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            list.add(request);
            ((HashMap) this.holder).put(cacheKey, list);
            if (VolleyLog.DEBUG) {
                VolleyLog.v("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
        ((HashMap) this.holder).put(cacheKey, null);
        // Registering this object makes the finished request call back into onResponseReceived or
        // onNoUsableResponseReceived, which release or resend the waiters.
        request.setNetworkRequestCompleteListener(this);
        if (VolleyLog.DEBUG) {
            VolleyLog.v("new request, sending to network %s", cacheKey);
        }
        return false;
    }

    /**
     * Each of the four failure callbacks does the same thing: the view in queue must be a
     * SessionManager, and it is told that the fetch failed.
     */
    @Override
    public void onError(byte[] data) {
        AppCompatImageView imageView = (AppCompatImageView) this.queue;
        ((ImageRequest) this.extra).getClass();
        ((SessionManager) imageView).onImageFetchFailure();
    }

    @Override
    public void onErrorAfterRetry() {
        AppCompatImageView imageView = (AppCompatImageView) this.queue;
        ((ImageRequest) this.extra).getClass();
        ((SessionManager) imageView).onImageFetchFailure();
    }

    /**
     * Nothing to do here; outcomes are handled in onResponse and in the failure callbacks.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onNetworkNotConnected() {
        AppCompatImageView imageView = (AppCompatImageView) this.queue;
        ((ImageRequest) this.extra).getClass();
        ((SessionManager) imageView).onImageFetchFailure();
    }

    @Override
    public void onRequestCancelled() {
        AppCompatImageView imageView = (AppCompatImageView) this.queue;
        ((ImageRequest) this.extra).getClass();
        ((SessionManager) imageView).onImageFetchFailure();
    }

    @Override
    public void onResponse(byte[] data) {
        // Seconds since the epoch, truncated by integer division.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        PaymentHandler paymentHandler = (PaymentHandler) this.target;
        paymentHandler.getClass();
        // saveTask carries the key string from holder, the bytes and the timestamp; both tasks go
        // to the executor in helper, so onImageFetchSuccess below runs without waiting for them.
        C1.b_2 saveTask = new C1.b_2(paymentHandler, (String) this.holder, data, currentTimeMillis);
        Executor executor = (ExecutorService) paymentHandler.helper;
        executor.execute(saveTask);
        executor.execute(new C.a_2(paymentHandler, 1));
        AppCompatImageView imageView = (AppCompatImageView) this.queue;
        ((ImageRequest) this.extra).getClass();
        ((SessionManager) imageView).onImageFetchSuccess(data);
    }

    @Override
    public void onStart() {
    }

    /**
     * Each action mode callback wraps the support mode and menu in framework types and forwards to
     * the framework callback in holder, which sees the same wrapper objects across calls.
     */
    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.holder).onActionItemClicked(getWrapper(mode), new MenuItemWrapperICS((Context) this.target, (androidx.core.internal.view.SupportMenuItem) menuItem));
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, MenuBuilder menu) {
        SupportActionModeWrapper wrapper = getWrapper(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.extra;
        // Menu wrappers are cached by the original menu, and onCreateActionMode and
        // onPrepareActionMode share this cache.
        Menu wrapped = (Menu) menus.getOrDefault(menu, null);
        if (wrapped == null) {
            wrapped = new MenuWrapperICS((Context) this.target, menu);
            menus.put(menu, wrapped);
        }
        return ((ActionMode.Callback) this.holder).onCreateActionMode(wrapper, wrapped);
    }

    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ((ActionMode.Callback) this.holder).onDestroyActionMode(getWrapper(mode));
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        SupportActionModeWrapper wrapper = getWrapper(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.extra;
        Menu wrapped = (Menu) menus.getOrDefault(menu, null);
        if (wrapped == null) {
            // The parameter here is typed as Menu, so on a cache miss it must be a MenuBuilder for
            // the cast to succeed.
            wrapped = new MenuWrapperICS((Context) this.target, (MenuBuilder) menu);
            menus.put(menu, wrapped);
        }
        return ((ActionMode.Callback) this.holder).onPrepareActionMode(wrapper, wrapped);
    }

    @Override
    public void process(ThinkingAnalyticsSDK thinkingAnalyticsSDK) {
        // Only the SDK instance whose token equals holder tracks the event string in target
        // through the web interface in extra; all other instances are skipped.
        if (thinkingAnalyticsSDK.getToken().equals((String) this.holder)) {
            ((H_2) this.queue).a = true;
            ((TDWebAppInterface) this.extra).trackFromH5((String) this.target, thinkingAnalyticsSDK);
        }
    }

    /**
     * The key is removed under the lock. Nothing more happens when isCacheable is false or the entry no
     * longer holds a resource.
     */
    public void onEntryReleased(ResourceWeakReference weakEntry) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.target).remove(weakEntry.key);
            if (!weakEntry.isCacheable) {
                return;
            }
            // Reading resource inside the lock pairs with addEntry, which nulls resource on a
            // displaced entry under the same lock, so a replaced entry is not handed back.
            resource = weakEntry.resource;
            if (resource == null) {
                return;
            }
        }
        // hand the still referenced resource back to the listener outside the lock
        EngineResource entryValue2 = new EngineResource(resource, true, false, weakEntry.key, (EngineResource.ResourceListener) this.extra);
        ((EngineResource.ResourceListener) this.extra).onResourceReleased(weakEntry.key, entryValue2);
    }

    /**
     * Finds, by identity, the wrapper already made for this mode, so that all callbacks for one
     * mode share a wrapper. A new wrapper is appended otherwise, and onDestroyActionMode does not
     * remove it, so the list keeps every mode seen.
     */
    public SupportActionModeWrapper getWrapper(androidx.appcompat.view.ActionMode mode) {
        ArrayList<SupportActionModeWrapper> arrayList = (ArrayList) this.queue;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            SupportActionModeWrapper wrapper = arrayList.get(i);
            if (wrapper != null && wrapper.mWrappedObject == mode) {
                return wrapper;
            }
        }
        SupportActionModeWrapper created = new SupportActionModeWrapper((Context) this.target, mode);
        arrayList.add(created);
        return created;
    }

    /**
     * Promotes the first waiting request to go to the network in place of one that gave no usable
     * response; waiters [B, C] send B and leave [C] under the key. With no list, or an empty one,
     * the key is simply dropped, so the next request for it is sent on its own.
     */
    public synchronized void onNoUsableResponseReceived(Request request) {
        String cacheKey = request.getCacheKey();
        List<Request> list = (List) ((HashMap) this.holder).remove(cacheKey);
        if (list != null) {
            if (!list.isEmpty()) {
                if (VolleyLog.DEBUG) {
                    VolleyLog.d("%d waiting requests for cacheKey=%s; resend to network", Integer.valueOf(list.size()), cacheKey);
                }
                Request remove = list.remove(0);
                ((HashMap) this.holder).put(cacheKey, list);
                remove.setNetworkRequestCompleteListener(this);
                // The request is requeued only when both the dispatcher in queue and the blocking
                // queue in extra are set.
                if (((CacheDispatcher) this.queue) != null) {
                    BlockingQueue priorityBlockingQueue = (PriorityBlockingQueue) this.extra;
                    if (priorityBlockingQueue != null) {
                        try {
                            priorityBlockingQueue.put(remove);
                        } catch (InterruptedException e) {
                            VolleyLog.v("Couldn't add request to queue. %s", e.toString());
                            // Restores the thread's interrupt flag and stops the dispatcher,
                            // because the request could not be queued.
                            Thread.currentThread().interrupt();
                            ((CacheDispatcher) this.queue).quit();
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs an instance from the MediaBrowserServiceCompat constructor; the created service is
     * kept in target and started right away.
     */
    public void startService() {
        MediaBrowserService service = new j_2((MediaBrowserServiceCompat) this.extra, this);
        this.target = service;
        service.onCreate();
    }
}
