// Stand-in for the Facebook SDK's access-token refresh result.
package refresh;

public class RefreshResult {
    public Object accessToken;
    public int expiresAt;
    public int expiresIn;
    public Object dataAccessExpirationTime;
    public Object graphDomain;
}
