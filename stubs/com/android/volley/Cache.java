// Stand-in for Volley's Cache: only its Entry is used.
package com.android.volley;

public interface Cache {

    class Entry {
        /** The hard expiry (ms since the epoch). */
        public long ttl;
    }
}
