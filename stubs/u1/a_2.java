// Stand-in for the Cashfree SDK's stored user event (shrunk name): one USER_EVENT row.
package u1;

public final class a_2 {
    /** The payment attempt the event belongs to (the row's _id). */
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final long f;

    public a_2(long timestamp, String id, String name, String networkType, String freeRam, String extraParams) {
        this.a = id;
        this.b = name;
        this.c = networkType;
        this.d = freeRam;
        this.e = extraParams;
        this.f = timestamp;
    }
}
