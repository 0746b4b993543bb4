// Stand-in for the Facebook SDK's codeless manager: whether the server has switched app indexing on.
package com.facebook.appevents.codeless;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CodelessManager {
    public static final CodelessManager INSTANCE = new CodelessManager();
    public static final AtomicBoolean isAppIndexingEnabled = new AtomicBoolean(false);

    private CodelessManager() {
    }
}
