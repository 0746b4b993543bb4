// Stand-in for SmartRefresh's SmartRefreshLayout: a frame around the list; a refresh or load-more calls the listeners the code set, and finish calls end that state.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static Object defaultHeaderCreator;
    private static Object defaultFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean noMoreData;

    /** Refresh listener. */
    public OnRefreshListener mRefreshListener;
    /** Load-more listener. */
    public OnLoadMoreListener mLoadMoreListener;
    /** Refresh listener that receives this layout. */
    public app.refresh.RefreshListener b0;
    /** Current header offset in pixels. */
    public int mSpinner;
    /** State and vice state. */
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    /** Rebound animator, while one runs. */
    public ValueAnimator reboundAnimator;
    /** Pending refresh request, while a release animation runs. */
    public Object s0;
    /** Whether a load-more finish animation runs. */
    public boolean mFooterLocked;
    /** When the last load-more started, in ms. */
    public long mLastOpenTime;
    /** The kernel the header and footer drive the layout through. */
    public final RefreshKernelImpl mKernel = new RefreshKernelImpl();

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(Object creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(Object creator) {
        defaultFooterCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as if pulled down: the refresh listeners run on the main looper. */
    public boolean autoRefresh() {
        if (mState == RefreshState.Refreshing) {
            return false;
        }
        notifyStateChanged(RefreshState.Refreshing);
        handler.post(() -> {
            noMoreData = false;
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
            if (b0 != null) {
                b0.onRefresh(this);
            }
        });
        return true;
    }

    /** Starts a load-more as if pulled up at the end of the list. */
    public boolean autoLoadMore() {
        if (mState == RefreshState.Loading || noMoreData) {
            return false;
        }
        notifyStateChanged(RefreshState.Loading);
        mLastOpenTime = System.currentTimeMillis();
        handler.post(() -> {
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    /** Finishes a load-more after delay ms (the delay sits in the high 16 bits when shifted), noting whether it succeeded. */
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success) {
        int delay = delayed >> 16 != 0 ? delayed >> 16 : delayed;
        handler.postDelayed(this::finishLoadMore, Math.max(0, delay));
        return this;
    }

    /** Sets whether all data is loaded, so that no further load-more starts. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Moves to a state. */
    public void notifyStateChanged(RefreshState state) {
        mState = state;
        mViceState = state;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /** Enters refreshing, calling the refresh listeners when notify is set. */
    public void setStateRefreshing(boolean notify) {
        s0 = null;
        if (notify) {
            autoRefresh();
        } else {
            notifyStateChanged(RefreshState.Refreshing);
        }
    }

    /** The kernel the header and footer code drives the layout through. */
    public final class RefreshKernelImpl {
        /** Moves the header by spinner pixels. */
        public void moveSpinner(int spinner, boolean isDragging) {
            mSpinner = spinner;
        }

        /** Moves to a state. */
        public void setState(RefreshState state) {
            notifyStateChanged(state);
        }
    }
}
