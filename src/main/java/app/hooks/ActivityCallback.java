package app.hooks;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

import app.payment.TaskHolder;

/**
 * Result of a checkout step: an error response, or the finished task.
 */
public interface ActivityCallback {
    void onError(CFErrorResponse errorResponse);

    void handleTask(TaskHolder taskHolder);
}
