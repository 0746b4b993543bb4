package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the refresh layout whose header AnimatorUpdateHandler mode 8 moves.
 */
public final class RefreshAnimationHolder {
    public SmartRefreshLayout layout;

    public RefreshAnimationHolder(SmartRefreshLayout layout) {
        this.layout = layout;
    }
}
