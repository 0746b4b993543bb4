/*
 * Runs one of two passes over the chart layout's view lists, chosen by mode. Mode 0 counts down
 * the value stored on each order label's TradesDataBean tag, and when one runs out it posts an
 * alert task to the UI thread. Any other mode fades older trade markers. It walks lineViews from
 * the newest (last) to the oldest, giving the newest full opacity and each older one less. It
 * applies the same alpha to the result, start and end views at the same index.
 */
package app.chart.data;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.resources.ViewIds;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;

import java.util.Iterator;

public final class ChartFadeTask implements Runnable {
    public final int mode;
    public final KChartFrameLayout layout;

    public ChartFadeTask(KChartFrameLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                KChartFrameLayout chartFrameLayout = this.layout;
                Iterator it = chartFrameLayout.orderLabelViews.iterator();
                while (it.hasNext()) {
                    View orderLabelView = (View) it.next();
                    if (orderLabelView != null) {
                        Object tag = orderLabelView.getTag();
                        if (tag instanceof TradesDataBean) {
                            TradesDataBean order = (TradesDataBean) tag;
                            // Only orders with a non-zero result count down, and a count already
                            // below 0 is left alone. The alert therefore fires once, when the
                            // count steps from 0 to -1.
                            if (order.getResult() != 0) {
                                int alarm = order.getCountDownTime();
                                if (alarm >= 0) {
                                    int i = alarm - 1;
                                    order.setCountDownTime(i);
                                    if (i < 0) {
                                        Context context = chartFrameLayout.context;
                                        if (context == null) {
                                            // With no context the loop stops, so later labels are
                                            // not counted down in this run.
                                            break;
                                        }
                                        ((Activity) context).runOnUiThread(new tasks.AlertDelayTask(this, order, 8, false));
                                    }
                                }
                            }
                        }
                    }
                }
                return;

            default:
                KChartFrameLayout layout = this.layout;
                float f = 1.0f;
                float alpha = 1.0f;
                // Walking backwards lets f fall with age: with four lines, indices 3, 2, 1 and 0
                // get 1.0, 0.9, 0.8 and 0.7. The fifth older line reaches 0.5, and every line
                // older than that stays clamped at 0.5.
                for (int i = layout.lineViews.size() - 1; i >= 0; i--) {
                    View lineView = layout.lineViews.get(i);
                    // A null line skips its whole index, including the companion views at that
                    // index, and does not lower f.
                    if (lineView != null) {
                        if (i == layout.lineViews.size() - 1) {
                            lineView.setAlpha(1.0f);
                        } else {
                            f -= 0.1f;
                            if (f < 0.5f) {
                                f = 0.5f;
                            }
                            lineView.setAlpha(f);
                        }

                        View view;
                        if (i < layout.resultViews.size()) {
                            view = layout.resultViews.get(i);
                            if (i == layout.lineViews.size() - 1) {
                                view.setAlpha(1.0f);
                            } else {
                                view.setAlpha(f);
                            }
                        }

                        // Labels use their own alpha, which steps down only after a label whose
                        // result background is visible. Labels with a hidden result keep their
                        // current alpha and use up no step.
                        if (i < layout.orderLabelViews.size()) {
                            view = layout.orderLabelViews.get(i);
                            if (view.findViewById(ViewIds.layout_result_bg).getVisibility() == View.VISIBLE) {
                                view.setAlpha(alpha);
                                alpha -= 0.1f;
                                if (alpha < 0.5f) {
                                    alpha = 0.5f;
                                }
                            }
                        }

                        if (i < layout.orderEndViews.size()) {
                            view = layout.orderEndViews.get(i);
                            if (i == layout.lineViews.size() - 1) {
                                view.setAlpha(1.0f);
                            } else {
                                view.setAlpha(f);
                            }
                        }

                        if (i < layout.orderStartViews.size()) {
                            view = layout.orderStartViews.get(i);
                            if (i == layout.lineViews.size() - 1) {
                                view.setAlpha(1.0f);
                            } else {
                                view.setAlpha(f);
                            }
                        }
                    }
                }
                return;
        }
    }
}
