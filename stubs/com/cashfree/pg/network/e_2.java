// Stand-in for Cashfree's network response listener (shrunk name).
package com.cashfree.pg.network;

public interface e_2 {
    void onStart();

    void onResponse(byte[] data);

    void onError(byte[] data);

    void onErrorAfterRetry();

    void onFinish();

    void onNetworkNotConnected();

    void onRequestCancelled();
}
