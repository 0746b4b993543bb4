/*
 * Checks the chart view's coordinate math on tiny data sets built by a shared helper. Times and
 * indices map to x at pointWidth per point, the visible points' closes stretch over a 400 pixel
 * main area, and a flat price range is widened. The last test checks that tapping the tabs of
 * KChartTabView moves the selection and reports each tab's index to the listener.
 */
package com.github.zaldavex.kchartlib.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chart.data.CandlePoint;
import app.payment.handler.PaymentHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The line chart's mapping: time to x by pointWidth per second, and the visible closes' range to the main area's height. */
@RunWith(RobolectricTestRunner.class)
public class KChartBaseViewTest {

    /** A line chart (type 1) over points one second apart, held as KChartFrameLayout holds them. */
    private static KChartBaseView chart(float... closes) {
        KChartBaseView v = new KChartBaseView(RuntimeEnvironment.getApplication());
        PaymentHandler adapter = new PaymentHandler(15, false);
        ArrayList<CandlePoint> points = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            CandlePoint p = new CandlePoint();
            // Points are one second apart, so with pointWidth 10 point i sits at x = 10 times i.
            p.endTime = 1_700_000_000_000L + 1000L * i;
            p.close = closes[i];
            points.add(p);
        }
        adapter.dataList = points;
        v.adapter = adapter;
        v.dataCount = closes.length;
        v.pointWidth = 10f;
        v.totalWidth = 10f * closes.length;
        return v;
    }

    @Test
    public void visibleClosesSpanTheMainAreaAndTimesMapToX() {
        // x = 0, 10, 20, 30, 40; the view shows x 10..32, i.e. points 1..3
        KChartBaseView v = chart(50f, 100f, 104f, 96f, 200f);
        // The height is the paddings plus 400, and the tests expect a main area 400 pixels tall.
        v.onSizeChanged(22, v.topPadding + v.bottomPadding + 400, 0, 0);
        v.scrollX = 10f;
        // This is content x, not shifted by scrollX, so the point 3000 ms in maps to 3 times 10 =
        // 30.
        assertEquals(30f, v.timeToX(1_700_000_003_000L), 0f);
        assertEquals(20f, v.indexToX(2), 0f);
        // Among indices 0 to 4, x 33 is nearest to point 3 at x 30.
        assertEquals(3, v.findNearestIndex(0, 33f, 4));
        KChartBaseView.calculateValueRange(v);
        assertEquals(1, v.startIndex);
        assertEquals(3, v.stopIndex);
        // The visible closes 100, 104 and 96 span 96 to 104 over 400 px, which is 50 px per unit,
        // so 100 sits 4 times 50 = 200 below the top.
        assertEquals(v.mainRect.top, v.valueToY(104f), 0.01f);
        assertEquals(v.mainRect.bottom, v.valueToY(96f), 0.01f);
        assertEquals(v.mainRect.top + 200, v.valueToY(100f), 0.01f);
    }

    @Test
    public void flatPricesAreWidenedByFivePercent() {
        KChartBaseView v = chart(100f, 100f, 100f);
        v.onSizeChanged(30, v.topPadding + v.bottomPadding + 400, 0, 0);
        KChartBaseView.calculateValueRange(v);
        // All closes equal 100, so the range is empty. Widening by 5% each way yields 95 to 105,
        // and 400 / 10 = 40 px per unit.
        assertEquals(105f, v.displayMaxValue, 0.001f);
        assertEquals(95f, v.displayMinValue, 0.001f);
        assertEquals(40f, v.yScale, 0.01f);
    }

    @Test
    public void tabTapSelectsTheTabAndTellsTheListener() {
        KChartTabView bar = new KChartTabView(RuntimeEnvironment.getApplication());
        TabView first = new TabView(RuntimeEnvironment.getApplication());
        TabView second = new TabView(RuntimeEnvironment.getApplication());
        bar.tabContainer.addView(first);
        bar.tabContainer.addView(second);
        ArrayList<Integer> chosen = new ArrayList<>();
        bar.setOnTabSelectListener(chosen::add);
        // Each tap selects that tab, clears the other and passes its index, giving 0 then 1.
        bar.onClick(first);
        bar.onClick(second);
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
        assertEquals(List.of(0, 1), chosen);
    }
}
