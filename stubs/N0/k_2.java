// Stand-in for Volley's Request (shrunk name): the parts the waiting-request bookkeeping uses.
package N0;

public abstract class k_2 {
    private final String url;
    private i_2 completeListener;

    public k_2(String url) {
        this.url = url;
    }

    public String getCacheKey() {
        return url;
    }

    public void addMarker(String tag) {
        if (s_2.a) {
            s_2.b("%s %s", tag, url);
        }
    }

    public void setNetworkRequestCompleteListener(i_2 listener) {
        this.completeListener = listener;
    }
}
