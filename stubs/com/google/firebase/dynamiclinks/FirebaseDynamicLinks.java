// Stand-in for Firebase Dynamic Links: a link is the launch intent's data uri, if it has one; else, once, the link the app was
// installed from (setting server.installLink), as the link service hands it on the first open after such an install.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    /** The time the service takes to answer a look-up of the install's link. */
    private static final long LOOKUP_MS = 2000;
    /** The install's pending link, until it is handed out. */
    private String pending = System.getProperty("server.installLink");

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null || intent.getData() == null) {
            Uri link = pending == null ? null : Uri.parse(pending);
            pending = null;
            if (link == null) {
                return Tasks.forResult(null);
            }
            // the service looks the install up over the network, so its answer comes after the app's first requests
            return Tasks.call(() -> {
                Thread.sleep(LOOKUP_MS);
                return new PendingDynamicLinkData(link);
            });
        }
        return Tasks.forResult(new PendingDynamicLinkData(intent.getData()));
    }
}
