// Stand-in for androidx.gridlayout's GridLayout.Axis (gridlayout AAR) under its R8 name: f gives the number of grid lines' highest index.
package androidx.gridlayout.widget;

public class a_2 {
    private final int count;

    public a_2(int count) {
        this.count = count;
    }

    /** The highest group index of the axis. */
    public int f() {
        return count;
    }
}
