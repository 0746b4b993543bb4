package app.payment.service;

import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.network.c_2;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import java.util.concurrent.ExecutorService;

import analytics.AnalyticsTracker;
import app.callbacks.TaskAdapter;

/**
 * The checkout's order calls; tracker is the call in flight (null when none). The payment
 * service's order status can't be reached from here (stand-in): a status subscription answers
 * on the executor that the order is not completed.
 */
public final class OrderClient {
    public final ExecutorService executor;
    public final c_2 network;
    public AnalyticsTracker tracker;

    public OrderClient(ExecutorService executor, c_2 network) {
        this.executor = executor;
        this.network = network;
    }

    public void subscribe(final CFDropCheckoutPayment payment, final TaskAdapter callback, boolean retry) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onCheckoutError(CFUtil.getResponseFromError(
                        CFUtil.getFailedResponse("order " + payment.getCfSession().getOrderId() + " not completed")));
            }
        });
    }
}
