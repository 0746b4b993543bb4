// Stand-in for the Facebook SDK's ServerProtocol: the host dialogs open on.
package com.facebook.internal;

public final class ServerProtocol {
    private ServerProtocol() {
    }

    /** The authority dialogs open on. */
    public static String getDialogAuthority() {
        return "m.facebook.com";
    }
}
