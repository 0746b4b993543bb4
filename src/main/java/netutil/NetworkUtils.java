/*
 * Answers whether the active network is meant to reach the internet, and answers false when no
 * connectivity service is available.
 */
package netutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network state look-ups.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network can reach the internet. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A null capabilities result gives false. NET_CAPABILITY_INTERNET only means the network
        // is meant to reach the internet, not that this access was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
