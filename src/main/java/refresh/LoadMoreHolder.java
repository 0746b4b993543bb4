package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refresh layout whose load-more finish animates, and whether no more data follows
 * (AnimationCallbackListener mode 5).
 */
public final class LoadMoreHolder {
    public SmartRefreshLayout layout;
    public boolean finished;
}
