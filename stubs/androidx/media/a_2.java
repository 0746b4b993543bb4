// Stand-in for androidx.media's MediaBrowserServiceCompat disconnect task (shrunk name): b = the client's callbacks (b its Messenger), d = the service's table of connections by binder (b).
package androidx.media;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static class Callbacks {
        public Object b;
    }

    public static class Connections {
        public final Map<Object, Object> b = new HashMap<>();
    }

    public Callbacks b;
    public Connections d;
}
