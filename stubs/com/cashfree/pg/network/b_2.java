// Stand-in for Cashfree's request options (shrunk name) with a fixed retry count.
package com.cashfree.pg.network;

public class b_2 implements f_2 {
    private final int retryCount;

    public b_2(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }
}
