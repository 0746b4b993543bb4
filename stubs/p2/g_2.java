// Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset (shrunk name).
package p2;

public enum g_2 {
    Login(0);

    private final int offset;

    g_2(int offset) {
        this.offset = offset;
    }

    /** The request code: the SDK's base 0xface plus the offset. */
    public int a() {
        return 0xface + offset;
    }
}
