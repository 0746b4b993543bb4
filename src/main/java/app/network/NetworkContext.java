package app.network;

import com.cashfree.pg.core.api.network.request.INetworkDetails;

/**
 * The network state the payment requests read.
 */
public class NetworkContext {
    public INetworkDetails network;

    public NetworkContext(INetworkDetails network) {
        this.network = network;
    }
}
