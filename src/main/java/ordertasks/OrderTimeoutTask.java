package ordertasks;

import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;

/**
 * Removes the lines of an order whose result never came once its time is well past.
 */
public final class OrderTimeoutTask implements Runnable {
    public final KChartFrameLayout layout;
    public final long orderTimestamp;
    public final TradesDataBean order;
    public final int kind;

    public OrderTimeoutTask(KChartFrameLayout layout, long orderTimestamp, TradesDataBean order, int kind) {
        this.layout = layout;
        this.orderTimestamp = orderTimestamp;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void run() {
        layout.removeExpiredOrders(order.getTimeUnit(), orderTimestamp);
    }
}
