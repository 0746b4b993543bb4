// Stand-in for MultiDex's ZipUtil, holding its zip central-directory record: where the central directory starts and how long it is.
package androidx.multidex;

public final class ZipUtil {

    private ZipUtil() {
    }

    public static class CentralDirectory {
        /** Offset of the central directory. */
        public long offset;
        /** Size of the central directory. */
        public long size;
    }
}
