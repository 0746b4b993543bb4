// Stand-in for Cashfree's network check (shrunk name).
package com.cashfree.pg.network;

public interface c_2 {
    boolean isNetworkConnected();
}
