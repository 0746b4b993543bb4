/*
 * Serves as the chart's load-more listener under both listener interfaces. loadMore forwards
 * straight to the held KChartFrameLayout to request older history.
 */
package loading;

import app.chart.OnLoadMoreListener;

import chartload.ChartLoadMoreListener;

import com.org.app2wintrade.chart.KChartFrameLayout;

/**
 * The chart's load-more listener: asks the frame for older history.
 */
public final class LoadMoreHandler implements OnLoadMoreListener, ChartLoadMoreListener {
    public final KChartFrameLayout target;
    public final int kind;

    public LoadMoreHandler(KChartFrameLayout target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void loadMore() {
        target.loadMore();
    }
}
