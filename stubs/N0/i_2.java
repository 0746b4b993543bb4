// Stand-in for Volley's Request.NetworkRequestCompleteListener (shrunk name): n = a response arrived, m = none usable.
package N0;

public interface i_2 {
    void n(k_2 request, o response);

    void m(k_2 request);
}
