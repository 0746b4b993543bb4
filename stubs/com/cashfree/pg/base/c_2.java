// Stand-in for Cashfree's background task base (shrunk name): runs work on its executor and turns the raw answer into the task's result.
package com.cashfree.pg.base;

import java.util.concurrent.ExecutorService;

public abstract class c_2 {
    protected final ExecutorService executor;

    public c_2(ExecutorService executor) {
        this.executor = executor;
    }

    public abstract Object transformResponse(Object response);
}
