// Stand-in for Cashfree's INetworkDetails.
package com.cashfree.pg.core.api.network.request;

import java.util.Map;

public interface INetworkDetails {
    /** Headers every request carries. */
    Map getDefaultHeaders();

    boolean isNetworkConnected();
}
