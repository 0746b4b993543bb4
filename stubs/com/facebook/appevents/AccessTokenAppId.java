// Stand-in for the Facebook SDK's AccessTokenAppId: the key app events are grouped under (token and app id).
package com.facebook.appevents;

import java.util.Objects;

public final class AccessTokenAppId {
    public final String accessTokenString;
    public final String applicationId;

    public AccessTokenAppId(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccessTokenAppId)) {
            return false;
        }
        AccessTokenAppId other = (AccessTokenAppId) o;
        return Objects.equals(accessTokenString, other.accessTokenString) && Objects.equals(applicationId, other.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessTokenString, applicationId);
    }
}
