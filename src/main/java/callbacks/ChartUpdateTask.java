package callbacks;

import com.org.app2wintrade.chart.KChartFrameLayout;

import java.util.List;

/**
 * Takes the chart points a ChartDataTask built on the chart thread and merges them into the chart
 * (kind 9) on the main thread.
 */
public final class ChartUpdateTask implements ThrowableHandler {
    public final KChartFrameLayout frame;
    public final int kind;

    public ChartUpdateTask(KChartFrameLayout frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object o) {
        KChartFrameLayout.appendData(frame, (List) o);
    }

    @Override
    public void onError(Throwable th) {
        frame.reportError("chartUpdate", th instanceof Exception ? (Exception) th : new Exception(th));
    }
}
