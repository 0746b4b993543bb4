package app.payment.task;

import com.cashfree.pg.core.api.CFSession;

/**
 * A payment status request: start sends it for the session (request describes it, callback hears
 * the answer); cancel drops an answer still outstanding.
 */
public interface HelperCanceller {
    void start(CFSession session, Object request, Object callback);

    void cancel();
}
