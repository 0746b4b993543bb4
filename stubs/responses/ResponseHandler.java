// Stand-in for Cashfree's response handler of one request: tells listener how the request ended.
package responses;

public class ResponseHandler implements com.cashfree.pg.network.e_2 {
    public Object request;
    public Object listener;

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(byte[] body) {
        if (listener instanceof com.cashfree.pg.network.e_2) {
            ((com.cashfree.pg.network.e_2) listener).onResponse(body);
        }
    }

    @Override
    public void onError(byte[] body) {
        if (listener instanceof com.cashfree.pg.network.e_2) {
            ((com.cashfree.pg.network.e_2) listener).onError(body);
        }
    }

    @Override
    public void onErrorAfterRetry() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNetworkNotConnected() {
    }

    @Override
    public void onRequestCancelled() {
    }
}
