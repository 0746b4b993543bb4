package app.results;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

import app.payment.TaskHolder;

/**
 * Told how a checkout order check ended: with an error, or with the task holding its status.
 */
public interface ResultCallback {
    void onCheckoutError(CFErrorResponse error);

    void onTaskResult(TaskHolder taskHolder);
}
