// Stand-in for the Facebook SDK's AccessToken (shrunk name): the token of a signed-in user; the stand-in LoginManager makes it on the device.
package Y1;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    /** Expiry of a token that never expires. */
    public static final Date m = new Date(Long.MAX_VALUE);

    public final Date a;
    public final Set<String> b;
    public final Set<String> c;
    public final Set<String> d;
    /** The token string. */
    public final String e;
    public final g_2 f;
    public final Date g;
    public final String h;
    /** The user id. */
    public final String i;
    public final Date j;
    public final String k;

    public a_2(String token, String applicationId, String userId, Collection<String> permissions, Collection<String> declinedPermissions, Collection<String> expiredPermissions, g_2 source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.a = expires == null ? m : expires;
        this.b = permissions == null ? new HashSet<>() : new HashSet<>(permissions);
        this.c = declinedPermissions == null ? new HashSet<>() : new HashSet<>(declinedPermissions);
        this.d = expiredPermissions == null ? new HashSet<>() : new HashSet<>(expiredPermissions);
        this.e = token;
        this.f = source == null ? g_2.FACEBOOK_APPLICATION_WEB : source;
        this.g = lastRefresh == null ? new Date() : lastRefresh;
        this.h = applicationId;
        this.i = userId;
        this.j = dataAccessExpiration == null ? m : dataAccessExpiration;
        this.k = graphDomain == null ? "facebook" : graphDomain;
    }

    /** Whether the token has expired. */
    public boolean a() {
        return new Date().after(a);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + b + "}";
    }
}
