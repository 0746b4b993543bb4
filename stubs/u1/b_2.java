// Stand-in for the Cashfree SDK's stored payment event (shrunk name): one PAYMENT_EVENT row with its user events (i) and exceptions (j).
package u1;

import java.util.List;

public final class b_2 {
    public final long a;
    /** The row's _id; user events and exceptions are keyed by it. */
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public List i;
    public List j;

    public b_2(String id, String environment, String sdkVersion, String source, String requestId, String releaseVersion, String contexts, long timestamp, List userEvents) {
        this.b = id;
        this.c = environment;
        this.d = sdkVersion;
        this.e = source;
        this.f = requestId;
        this.g = releaseVersion;
        this.h = contexts;
        this.a = timestamp;
        this.i = userEvents;
    }
}
