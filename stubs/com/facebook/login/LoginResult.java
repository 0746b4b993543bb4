// Stand-in for the Facebook SDK's LoginResult: the token a login handed back.
package com.facebook.login;

import Y1.a_2;

public class LoginResult {
    private final a_2 accessToken;

    public LoginResult(a_2 accessToken) {
        this.accessToken = accessToken;
    }

    public a_2 getAccessToken() {
        return accessToken;
    }
}
