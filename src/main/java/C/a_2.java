package C;

import app.data.EventDatabaseHelper;
import app.payment.handler.PaymentHandler;

/**
 * Work queued on the image store's executor; kind 1 closes the CF_IMAGES database after the
 * writes queued before it.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((EventDatabaseHelper) ((PaymentHandler) target).target).close();
        }
    }
}
