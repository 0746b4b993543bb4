// Stand-in for SmartRefresh's RefreshState (its flags keep the shrunk names): d = opening, e = finishing.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None(false, false),
    ReleaseToRefresh(false, false),
    Refreshing(true, false),
    Loading(true, false),
    RefreshFinish(false, true),
    LoadFinish(false, true);

    public final boolean d;
    public final boolean e;

    RefreshState(boolean opening, boolean finishing) {
        this.d = opening;
        this.e = finishing;
    }
}
