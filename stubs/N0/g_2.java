// Stand-in for Volley's ResponseDelivery (shrunk name): q posts a response for a request, then runs the runnable.
package N0;

public interface g_2 {
    void q(k_2 request, o response, Runnable runnable);
}
