package loading;

import app.chart.OnLoadMoreListener;

import chartload.ChartLoadMoreListener;

import com.org.app2wintrade.chart.KChartFrameLayout;

/**
 * The chart's load-more listener: asks the frame for older history.
 */
public final class LoadMoreHandler implements OnLoadMoreListener, ChartLoadMoreListener {
    public final KChartFrameLayout chartLayout;
    public final int kind;

    public LoadMoreHandler(KChartFrameLayout chartLayout, int kind) {
        this.chartLayout = chartLayout;
        this.kind = kind;
    }

    @Override
    public void loadMore() {
        chartLayout.loadMore();
    }
}
