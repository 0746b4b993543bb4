/*
 * Reports whether the network is connected for a stored context, with the mode choosing the check:
 * mode 0 checks the application context, mode 1 uses the payment service's static check, and any
 * other value checks the given context directly.
 */
package app.payment.sheet;

import android.content.Context;

import com.cashfree.pg.ui.api.CFNativePaymentService;

import netutil.NetworkUtils;

public final class ConnectivityChecker implements com.cashfree.pg.network.c_2 {

    public final int mode;
    public final Context context;

    @Override
    public boolean isNetworkConnected() {
        switch (mode) {
            case 0:
                return NetworkUtils.isConnected(context.getApplicationContext());
            case 1:
                return CFNativePaymentService.a(context);
            default:
                return NetworkUtils.isConnected(context);
        }
    }

    public ConnectivityChecker(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
}
