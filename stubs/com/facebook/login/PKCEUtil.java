// Stand-in for the Facebook SDK's PKCEUtil: the PKCE code-verifier check.
package com.facebook.login;

public final class PKCEUtil {
    private PKCEUtil() {
    }

    /** 43 to 128 characters of letters, digits and - . _ ~ . */
    public static boolean isValidCodeVerifier(String verifier) {
        return verifier != null && verifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }
}
