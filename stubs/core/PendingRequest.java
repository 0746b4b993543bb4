// Stand-in for a pending access-token refresh of the Facebook SDK.
package core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

public class PendingRequest {
    public AccessToken accessToken;
    public AccessTokenManager.RefreshResult refreshResult;
    public AtomicBoolean permissionsCallSucceeded;
    public Set permissions;
    public Set declinedPermissions;
    public Set expiredPermissions;
    public AccessTokenManager tokenManager;
}
