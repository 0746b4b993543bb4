// Stand-in for Volley's Cache.Entry (shrunk name): e is the hard expiry (ms since the epoch).
package N0;

public class a_2 {
    public long e;
}
