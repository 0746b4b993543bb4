package clicks;

import android.view.View;

import com.org.app2wintrade.chart.KChartFrameLayout;

/**
 * A tap on the price tag scrolls the chart back to the latest point.
 */
public final class ValueClickHandler implements View.OnClickListener {
    public final KChartFrameLayout frame;
    public final int kind;

    public ValueClickHandler(KChartFrameLayout frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        frame.scrollToLatest(false);
    }
}
