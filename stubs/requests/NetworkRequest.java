// Stand-in for Cashfree's analytics request (shrunk): goes through the local-only request base.
package requests;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class NetworkRequest extends com.cashfree.pg.network.d_2 {
    public final int kind;

    public NetworkRequest(String name, com.cashfree.pg.network.a_2 contentType, com.cashfree.pg.network.f_2 options, ExecutorService executor, int kind) {
        super(name, contentType, options, executor);
        this.kind = kind;
    }

    @Override
    public String getDescription() {
        return "analytics";
    }

    public void execute(Object body, Map params, com.cashfree.pg.network.e_2 listener, com.cashfree.pg.network.c_2 networkChecks) {
        setNetworkChecks(networkChecks);
        setResponseListener(listener);
        execute("analytics/events", body, params);
    }
}
