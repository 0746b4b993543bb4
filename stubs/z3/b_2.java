// Stand-in for SmartRefresh's RefreshState (renamed by the app's shrinker): d = opening, e = finishing.
package z3;

public enum b_2 {
    None(false, false),
    ReleaseToRefresh(false, false),
    Refreshing(true, false),
    Loading(true, false),
    RefreshFinish(false, true),
    LoadFinish(false, true);

    public final boolean d;
    public final boolean e;

    b_2(boolean opening, boolean finishing) {
        this.d = opening;
        this.e = finishing;
    }
}
