// Stand-in for Cashfree's request options (shrunk name): how many times a failed request is retried.
package com.cashfree.pg.network;

public interface f_2 {
    int getRetryCount();
}
