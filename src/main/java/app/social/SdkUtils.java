/*
 * Static helpers around the Facebook SDK and the platform. They build share Bundles from link or
 * photo content and restore an AccessToken from its JSON form. They also locate a zip file's
 * end-of-central-directory record, read and check the current token from AccessTokenManager,
 * forward messages to UnityPlayer by reflection, and resolve a style attribute. The only shared
 * state is unityPlayerClass, which caches the reflected class after its first successful lookup.
 * The two abstract methods make this a base type, but none of the static helpers calls them.
 */
package app.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import androidx.multidex.ZipUtil;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideoContent;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipException;

import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class SdkUtils {
    /**
     * Null until sendUnityMessage first loads the class; a failed lookup leaves it null, so the
     * next call tries again.
     */
    public static Class unityPlayerClass = null;

    public abstract boolean isEnabled();
    public abstract void onDestroy();

    /**
     * Returns null for ShareVideoContent and for any type other than ShareLinkContent and SharePhotoContent.
     */
    public static final Bundle buildShareBundle(UUID callId, ShareContent shareContent, boolean dataFailuresFatal) {
        Bundle bundle;
        // Both arguments must be non-null; Kotlin's check throws NullPointerException otherwise.
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(shareContent, "shareContent");
        if (shareContent instanceof ShareLinkContent) {
            ShareLinkContent linkContent = (ShareLinkContent) shareContent;
            bundle = buildContentBundle(linkContent, dataFailuresFatal);
        } else if (shareContent instanceof SharePhotoContent) {
            SharePhotoContent photoContent = (SharePhotoContent) shareContent;
            Collection photoUrls = ShareInternalUtility.getPhotoUrls(photoContent, callId);
            // A null URL collection is replaced by EmptyList.INSTANCE so the ArrayList copy below never
            // receives null.
            if (photoUrls == null) {
                photoUrls = EmptyList.INSTANCE;
            }
            Bundle buildContentBundle = buildContentBundle(photoContent, dataFailuresFatal);
            // Photo URLs for this callId are added under the PHOTOS key on top of the common
            // fields from buildContentBundle.
            buildContentBundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", new ArrayList(photoUrls));
            bundle = buildContentBundle;
        } else if (shareContent instanceof ShareVideoContent) {
            bundle = null;
        } else {
            bundle = null;
        }
        return bundle;
    }

    /**
     * Fills the fields shared by all content types. Link, place and ref are stored only when
     * non-empty, the data-failures flag always, and friends only when peopleIds has entries.
     */
    public static Bundle buildContentBundle(ShareContent content, boolean dataFailuresFatal) {
        Bundle bundle = new Bundle();
        Uri uri = content.contentUrl;
        if (uri != null) {
            Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.LINK", uri.toString());
        }
        Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.PLACE", content.placeId);
        Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.REF", content.ref);
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataFailuresFatal);
        Collection collection = content.peopleIds;
        if (collection != null && !collection.isEmpty()) {
            bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList(collection));
        }
        return bundle;
    }

    public static AccessToken parseAccessToken(JSONObject jsonObject) {
        try {
            // Only serialization versions up to 1 are read. A higher version raises
            // FacebookException and a missing required key raises JSONException; sneakyThrow
            // rethrows both unwrapped.
            if (jsonObject.getInt("version") <= 1) {
                String token = jsonObject.getString("token");
                long expiresAtMillis = jsonObject.getLong("expires_at");
                Date expires = new Date(expiresAtMillis);
                JSONArray permissionsArray = jsonObject.getJSONArray("permissions");
                JSONArray declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions");
                // expired_permissions, data_access_expiration_time and graph_domain are optional.
                // When absent they give an empty list, a Date at epoch 0 and null.
                JSONArray expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions");
                long lastRefreshMillis = jsonObject.getLong("last_refresh");
                Date lastRefresh = new Date(lastRefreshMillis);
                String sourceName = jsonObject.getString("source");
                Intrinsics.checkNotNullExpressionValue(sourceName, "jsonObject.getString(SOURCE_KEY)");
                // valueOf throws IllegalArgumentException for a source name that is not an
                // AccessTokenSource constant, and that also propagates.
                AccessTokenSource source = AccessTokenSource.valueOf(sourceName);
                String applicationId = jsonObject.getString("application_id");
                String userId = jsonObject.getString("user_id");
                long dataAccessExpirationMillis = jsonObject.optLong("data_access_expiration_time", 0);
                Date dataAccessExpiration = new Date(dataAccessExpirationMillis);
                String graphDomain = jsonObject.optString("graph_domain", (String) null);
                Object obj = AccessToken.MAX_DATE;
                Intrinsics.checkNotNullExpressionValue(token, "token");
                Intrinsics.checkNotNullExpressionValue(applicationId, "applicationId");
                Intrinsics.checkNotNullExpressionValue(userId, "userId");
                Intrinsics.checkNotNullExpressionValue(permissionsArray, "permissionsArray");
                ArrayList permissions = Utility.jsonArrayToStringList(permissionsArray);
                Intrinsics.checkNotNullExpressionValue(declinedPermissionsArray, "declinedPermissionsArray");
                ArrayList declinedPermissions = Utility.jsonArrayToStringList(declinedPermissionsArray);
                ArrayList expiredPermissions = expiredPermissionsArray == null ? new ArrayList() : Utility.jsonArrayToStringList(expiredPermissionsArray);
                return new AccessToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpiration, graphDomain);
            }
            throw new FacebookException("Unknown AccessToken serialization format.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static ZipUtil.CentralDirectory findEndOfCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        long minOffset;
        long length = randomAccessFile.length();
        // 22 bytes is the size of the record without a comment, so the scan starts at the last
        // offset where a whole record fits; a shorter file is rejected.
        long offset = length - 22;
        if (offset < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        // The record may be followed by a zip comment of up to 64 KiB
        long searchLimit = length - 65558;
        // The lower bound is clamped to 0 for small files. Example: a 1000-byte file is scanned
        // from offset 978 down to 0, and a 100000-byte file from 99978 down to 34442.
        if (searchLimit < 0) {
            minOffset = 0;
        } else {
            minOffset = searchLimit;
        }
        // End of central directory signature 0x06054b50, stored little-endian
        int reverseBytes = Integer.reverseBytes(101010256);
        do {
            randomAccessFile.seek(offset);
            if (randomAccessFile.readInt() == reverseBytes) {
                // Four 2-byte fields after the signature are skipped to reach the directory size
                // and then its offset. Both are little-endian unsigned 32-bit values, widened to
                // long by the mask.
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                ZipUtil.CentralDirectory result = new ZipUtil.CentralDirectory();
                result.size = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                result.offset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                return result;
            }
            offset--;
        } while (offset >= minOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * Returns whatever token AccessTokenManager holds, which may be null or expired; callers check
     * isExpired themselves.
     */
    public static AccessToken getCurrentAccessToken() {
        return AccessTokenManager.Companion.getInstance().currentAccessTokenField;
    }

    /**
     * False when there is no token or when its isExpired() check returns true.
     */
    public static boolean hasValidAccessToken() {
        AccessToken token = AccessTokenManager.Companion.getInstance().currentAccessTokenField;
        if (token == null || token.isExpired()) {
            return false;
        }
        return true;
    }

    public static final void sendUnityMessage(String methodName, String message) {
        try {
            // The class is looked up once and cached. If it cannot be loaded, or the method lookup
            // or call fails, the catch below drops the message with no signal to the caller.
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }
            Class unityplayer = unityPlayerClass;
            if (unityplayer != null) {
                Method method = unityplayer.getMethod("UnitySendMessage", new Class[]{String.class, String.class, String.class});
                Class c = unityPlayerClass;
                if (c != null) {
                    method.invoke(c, new Object[]{"UnityFacebookSDKPlugin", methodName, message});
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("unityPlayer");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("unityPlayer");
                throw null;
            }
        } catch (Exception unused) {
        }
    }

    public static int resolveThemeResourceId(Context context, int attr) {
        // Attributes are read from the platform Animation.Activity style, not from the context's
        // theme. The result is the resource id found there, or -1 when it is unset. The TypedArray
        // is recycled before returning.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
