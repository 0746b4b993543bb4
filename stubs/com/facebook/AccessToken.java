// Stand-in for the Facebook SDK's AccessToken: the token of a signed-in user; the stand-in LoginManager makes it on the device.
package com.facebook;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AccessToken {
    /** Expiry of a token that never expires. */
    public static final Date MAX_DATE = new Date(Long.MAX_VALUE);
    /** The time the token class was loaded. */
    public static final Date DEFAULT_LAST_REFRESH_TIME = new Date();

    public final Date expires;
    public final Set<String> permissions;
    public final Set<String> declinedPermissions;
    public final Set<String> expiredPermissions;
    /** The token string. */
    public final String token;
    public final AccessTokenSource source;
    public final Date lastRefresh;
    public final String applicationId;
    /** The user id. */
    public final String userId;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions, Collection<String> declinedPermissions, Collection<String> expiredPermissions, AccessTokenSource source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.expires = expires == null ? MAX_DATE : expires;
        this.permissions = permissions == null ? new HashSet<>() : new HashSet<>(permissions);
        this.declinedPermissions = declinedPermissions == null ? new HashSet<>() : new HashSet<>(declinedPermissions);
        this.expiredPermissions = expiredPermissions == null ? new HashSet<>() : new HashSet<>(expiredPermissions);
        this.token = token;
        this.source = source == null ? AccessTokenSource.FACEBOOK_APPLICATION_WEB : source;
        this.lastRefresh = lastRefresh == null ? new Date() : lastRefresh;
        this.applicationId = applicationId;
        this.userId = userId;
        this.dataAccessExpirationTime = dataAccessExpiration == null ? MAX_DATE : dataAccessExpiration;
        this.graphDomain = graphDomain == null ? "facebook" : graphDomain;
    }

    /** The current access token, or null. */
    public static AccessToken getCurrentAccessToken() {
        return AccessTokenManager.Companion.getInstance().currentAccessTokenField;
    }

    /** Whether the token has expired. */
    public boolean isExpired() {
        return new Date().after(expires);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + permissions + "}";
    }
}
