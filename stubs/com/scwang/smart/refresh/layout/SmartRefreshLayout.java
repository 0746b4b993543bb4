// Stand-in for SmartRefresh's SmartRefreshLayout: a frame around the list; a refresh or load-more calls the listeners the code set, and finish calls end that state. Both the library's names and the app's shrunk names are served.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import z3.b_2;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, y3.d_2, g.p.a.b.d.a.f_2 {
    private static Object defaultHeaderCreator;
    private static Object defaultFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;

    /** Refresh listener (shrunk API). */
    public B3.e_2 a0;
    /** Load-more listener (shrunk API). */
    public B3.d_2 c0;
    /** Refresh listener (older shrunk API). */
    public g.p.a.b.d.d.f_2 f0;
    /** Load-more listener (older shrunk API). */
    public g.p.a.b.d.d.e_2 g0;
    /** Refresh listener that receives this layout. */
    public app.refresh.RefreshListener b0;
    /** Current header offset in pixels. */
    public int b;
    /** State and vice state. */
    public b_2 y0 = b_2.None;
    public b_2 z0 = b_2.None;
    /** Rebound animator, while one runs. */
    public ValueAnimator I0;
    /** Pending refresh request, while a release animation runs. */
    public Object s0;
    /** Whether a load-more finish animation runs. */
    public boolean E0;
    /** When the last load-more started, in ms. */
    public long A0;
    /** The kernel the header and footer drive the layout through. */
    public final Kernel x0 = new Kernel();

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

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** setOnLoadMoreListener (shrunk API). */
    public SmartRefreshLayout t(B3.d_2 listener) {
        this.c0 = listener;
        return this;
    }

    /** setOnLoadMoreListener (older shrunk API). */
    public SmartRefreshLayout x(g.p.a.b.d.d.e_2 listener) {
        this.g0 = listener;
        return this;
    }

    /** Starts a refresh as if pulled down: the refresh listeners run on the main looper. */
    public boolean autoRefresh() {
        if (y0 == b_2.Refreshing) {
            return false;
        }
        q(b_2.Refreshing);
        handler.post(() -> {
            noMoreData = false;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
            if (a0 != null) {
                a0.h();
            }
            if (f0 != null) {
                f0.a(this);
            }
            if (b0 != null) {
                b0.onRefresh(this);
            }
        });
        return true;
    }

    /** autoRefresh (shrunk API). */
    public boolean h() {
        return autoRefresh();
    }

    /** Starts a load-more as if pulled up at the end of the list. */
    public boolean autoLoadMore() {
        if (y0 == b_2.Loading || noMoreData) {
            return false;
        }
        q(b_2.Loading);
        A0 = System.currentTimeMillis();
        handler.post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
            if (c0 != null) {
                c0.m(this);
            }
            if (g0 != null) {
                g0.a(this);
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (y0 == b_2.Refreshing) {
            q(b_2.None);
        }
        return this;
    }

    /** finishRefresh (shrunk APIs). */
    public SmartRefreshLayout l() {
        return finishRefresh();
    }

    public SmartRefreshLayout o() {
        return finishRefresh();
    }

    public SmartRefreshLayout finishLoadMore() {
        if (y0 == b_2.Loading) {
            q(b_2.None);
        }
        return this;
    }

    /** finishLoadMore (shrunk APIs). */
    public SmartRefreshLayout i() {
        return finishLoadMore();
    }

    public SmartRefreshLayout k() {
        return finishLoadMore();
    }

    /** Finishes a load-more after delay ms (the delay sits in the high 16 bits when shifted), noting whether it succeeded. */
    public SmartRefreshLayout j(int delayed, boolean success) {
        int delay = delayed >> 16 != 0 ? delayed >> 16 : delayed;
        handler.postDelayed(this::finishLoadMore, Math.max(0, delay));
        return this;
    }

    /** Sets whether all data is loaded, so that no further load-more starts. */
    public SmartRefreshLayout s(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Moves to a state. */
    public void q(b_2 state) {
        y0 = state;
        z0 = state;
    }

    public void setViceState(b_2 state) {
        z0 = state;
    }

    /** Enters refreshing, calling the refresh listeners when notify is set. */
    public void setStateRefreshing(boolean notify) {
        s0 = null;
        if (notify) {
            autoRefresh();
        } else {
            q(b_2.Refreshing);
        }
    }

    /** The kernel the shrunk header and footer code drives the layout through. */
    public final class Kernel {
        /** Moves the header by offset pixels. */
        public void s(int offset, boolean isDragging) {
            b = offset;
        }

        /** Moves to a state. */
        public void w(b_2 state) {
            q(state);
        }
    }
}
