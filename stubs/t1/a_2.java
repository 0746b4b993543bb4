// Stand-in for the Cashfree SDK's stored exception (shrunk name): one USER_EXCEPTION row.
package t1;

public final class a_2 {
    public final String a;
    public final long b;
    public final String c;
    public final String d;
    public final String e;

    public a_2(String id, long timestamp, String values, String level, String culprit) {
        this.a = id;
        this.b = timestamp;
        this.c = values;
        this.d = level;
        this.e = culprit;
    }
}
