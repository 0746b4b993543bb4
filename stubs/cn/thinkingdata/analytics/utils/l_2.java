// Stand-in for MultiDex's zip central-directory record (shrunk name): where the central directory starts and how long it is.
package cn.thinkingdata.analytics.utils;

public class l_2 {
    /** Offset of the central directory. */
    public long a;
    /** Size of the central directory. */
    public long b;
}
