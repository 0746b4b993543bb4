// Stand-in for the Facebook SDK's FetchedAppSettings (shrunk name): the login button's tooltip text (b) and whether it is shown (c).
package p2;

public final class z_2 {
    public final String b;
    public final boolean c;

    public z_2(String b, boolean c) {
        this.b = b;
        this.c = c;
    }
}
