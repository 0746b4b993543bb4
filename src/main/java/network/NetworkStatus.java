package network;

/**
 * Whether the device last reported a usable network.
 */
public final class NetworkStatus {

    public static volatile boolean isNetworkAvailable = true;

    private NetworkStatus() {
    }
}
