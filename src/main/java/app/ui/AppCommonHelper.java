/*
 * One class stands in for many library callback interfaces, among them Glide's bitmap pool, disk
 * cache, model-loader and pool factories, a Lottie keyframe wrapper, a blur view, refresh header
 * and footer creators and a data-result listener, mostly with fixed or empty behaviour. The final
 * type chosen at construction picks what create() and toString() do. Two shared instances exist:
 * getInstance returns a lazily built type-0 object, and getCompatInstance returns a type-21 one.
 * It also carries separate helpers for deleting and renaming files, encoding OkHttp protocol
 * lists, mapping Facebook share content to dialog features, opening GET connections and filtering
 * hop-by-hop headers. onDataResultSuccess stores its results in AppState.state.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.LockedResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.KeyframesWrapper;
import app.animation.Keyframe;
import com.facebook.AccessTokenCache;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.internal.DialogFeature;
import com.facebook.share.internal.CameraEffectFeature;
import com.facebook.share.internal.ShareDialogFeature;
import com.facebook.share.internal.ShareStoryFeature;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;
import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Response;

import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurViewFacade;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public class AppCommonHelper implements BitmapPool, image.options.DigestUpdater, FactoryPools.Factory, DiskCache, BlurViewFacade, KeyframesWrapper, BlurController, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, UIViewDataResultListener, ModelLoaderFactory {
    /**
     * Volatile so that the unlocked read in getInstance2 never sees a reference to a
     * half-constructed object.
     */
    public static volatile AppCommonHelper instance;
    /**
     * Built on the first call to getCompatInstance with type 21, without any locking.
     */
    public static AppCommonHelper compatInstance;
    /**
     * Fixed per instance. Value 14 makes create() return a LockedResource and value 20 changes
     * toString(); every other value takes the default branches.
     */
    public final int type;

    public static AppCommonHelper getInstance2() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (AppCommonHelper.class) {
                if (instance == null) {
                    instance = new AppCommonHelper(0);
                }
            }
        }
        return instance;
    }

    public static AppCommonHelper getInstance() {
        return getInstance2();
    }

    public static AppCommonHelper getCompatInstance() {
        if (compatInstance == null) {
            compatInstance = new AppCommonHelper(21);
        }
        return compatInstance;
    }

    public AppCommonHelper(int type) {
        this.type = type;
    }

    public static boolean isDalvikVm() {
        // Calls equals on the literal, so a missing java.vm.name property gives false instead of
        // throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static final Response stripResponseBody(Response response) {
        // Null input and responses with no body come back unchanged. Otherwise a rebuilt copy is
        // returned whose body is null, leaving the original response untouched.
        return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // No bitmap is ever reused: each request allocates a new one of the exact size and config,
        // so getDirty behaves identically.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Rather than pooling the bitmap, put recycles it at once, so the caller must not draw or
        // read it afterwards.
        bitmap.recycle();
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public Object create() {
        // Type 14 yields a LockedResource. Every other type wraps a fresh SHA-256 digest, and the checked
        // lookup failure is rethrown unchecked.
        switch (type) {
            case 14:
                return new LockedResource();
            default:
                try {
                    return new app.digest.DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Delegates to whatever loader the given factory has registered for GlideUrl to
        // InputStream. The second argument is passed through unchanged.
        return new UrlLoader(factory.build(GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public boolean isCachedValueEnabled(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartDelayProgress() {
        return 0.0f;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void trimMemory(int value) {
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return this;
    }

    @Override
    public void onDataResultFailure(Object obj) {
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        // Only these two result types are kept, each replacing the previous value; any other
        // object, null included, is ignored because instanceof is false for null.
        if (obj instanceof TransactionRestrictionsDataBean) {
            AppState.state.transactionRestrictions = (TransactionRestrictionsDataBean) obj;
        } else if (obj instanceof RechargeAmountDataBean) {
            AppState.state.rechargeAmount = (RechargeAmountDataBean) obj;
        }
    }

    @Override
    public boolean isValueChanged(float value) {
        return false;
    }

    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void updateBlurViewSize() {
    }

    @Override
    public String toString() {
        // Type 20 reports a fixed name. Every other type falls back to Object's class-and-hash
        // string.
        switch (this.type) {
            case 20:
                return "FileSystem.SYSTEM";
            default:
                return super.toString();
        }
    }

    /**
     * Empties a directory depth-first but keeps the directory itself. listFiles gives null for a
     * non-directory or unreadable path, which ends in the IOException at the bottom.
     */
    public void deleteRecursively(File file) throws IOException {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                Intrinsics.checkNotNullExpressionValue(child, "file");
                // A subdirectory must be emptied before its own delete() can succeed. The first
                // failure throws, and files already deleted stay deleted.
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                if (!child.delete()) {
                    throw new IOException("failed to delete " + child);
                }
            }
            return;
        }
        throw new IOException("not a readable directory: " + file);
    }

    public boolean fileExists(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.exists();
    }

    public void deleteFile(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            // A failed delete counts as an error only if the file is still there, so deleting a
            // file that does not exist passes silently.
            if (!file.delete() && file.exists()) {
                throw new IOException("failed to delete ".concat(file.toString()));
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the IOException as it is, so callers can receive a checked
            // exception that this signature does not declare.
            throw sneakyThrow(th);
        }
    }

    public void renameFile(File from, File to) {
        try {
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(to, "to");
            // Removes any existing target first so the rename replaces it. A missing target is not
            // an error, per deleteFile.
            deleteFile(to);
            if (!from.renameTo(to)) {
                throw new IOException("failed to rename " + from + " to " + to);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Drops HTTP_1_0 and converts the rest to their string ids, keeping their order. For example,
     * [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
     */
    public static ArrayList protocolsToStrings(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList arrayList = new ArrayList();
        Iterator it = protocols.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        // The capacity is the filtered list's size, since that list is a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<Protocol> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().toString());
        }
        return arrayList2;
    }

    /**
     * Produces the ALPN wire form: each name is written as one length byte followed by its UTF-8
     * bytes. For example, ["h2", "http/1.1"] becomes 02 'h' '2' 08 'h' 't' 't' 'p' '/' '1' '.'
     * '1', which is 12 bytes.
     */
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        okio.Buffer buffer = new okio.Buffer();
        for (String name : (ArrayList<String>) protocolsToStrings(protocols)) {
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray();
    }

    /**
     * Opens with append set to false, so an existing file is truncated. If the open fails, the
     * parent directories are created and the open is retried once; a second failure propagates.
     */
    public okio.Sink openFileSink(File file) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            return okio.Okio.sink(new FileOutputStream(file, false));
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return okio.Okio.sink(new FileOutputStream(file, false));
        }
    }

    public AccessTokenManager getDatabase() {
        // Unlocked read first, so calls after creation return without taking the lock.
        AccessTokenManager manager = AccessTokenManager.instanceField;
        // Creates the shared manager once and publishes it in AccessTokenManager.instanceField. The recheck under the lock
        // prevents a second creation.
        if (manager == null) {
            synchronized (AppCommonHelper.class) {
                manager = AccessTokenManager.instanceField;
                if (manager == null) {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
                    Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
                    manager = new AccessTokenManager(broadcastManager, new AccessTokenCache());
                    AccessTokenManager.instanceField = manager;
                }
            }
        }
        return manager;
    }

    public static DialogFeature getShareType(Class cls) {
        // Checks run in a fixed order and the first match wins. isAssignableFrom also maps
        // subclasses to their parent's feature, and an unmatched class gives null.
        if (ShareLinkContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.SHARE_DIALOG;
        }
        if (SharePhotoContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.PHOTOS;
        }
        if (ShareVideoContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.VIDEO;
        }
        if (ShareMediaContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.MULTIMEDIA;
        }
        if (ShareCameraEffectContent.class.isAssignableFrom(cls)) {
            return CameraEffectFeature.SHARE_CAMERA_EFFECT;
        }
        if (ShareStoryContent.class.isAssignableFrom(cls)) {
            return ShareStoryFeature.SHARE_STORY_ASSET;
        }
        return null;
    }

    public static H0.a_2 openHttpConnection(String urlString) throws IOException {
        URL url = new URL(urlString);
        // The cast requires an HTTP or HTTPS URL. connect() runs immediately, so network failures
        // surface here as IOException.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new H0.a_2(connection);
    }
    
    public static boolean isNotHopByHopHeader(String name) {
        // Matches the eight names case-insensitively and returns false for them. For example,
        // "keep-alive" gives false and "Content-Type" gives true.
        return !("Connection".equalsIgnoreCase(name)
                || "Keep-Alive".equalsIgnoreCase(name)
                || "Proxy-Authenticate".equalsIgnoreCase(name)
                || "Proxy-Authorization".equalsIgnoreCase(name)
                || "TE".equalsIgnoreCase(name)
                || "Trailers".equalsIgnoreCase(name)
                || "Transfer-Encoding".equalsIgnoreCase(name)
                || "Upgrade".equalsIgnoreCase(name));
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with no
        // ClassCastException. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
