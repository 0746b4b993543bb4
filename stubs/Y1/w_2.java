// Stand-in for the Facebook SDK's GraphRequest.Callback (shrunk name).
package Y1;

public interface w_2 {
    void onCompleted(E_2 response);
}
