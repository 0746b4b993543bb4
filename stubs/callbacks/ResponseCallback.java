// Stand-in for the Cashfree SDK's response callback of its logging requests: the network response listener.
package callbacks;

public interface ResponseCallback extends com.cashfree.pg.network.e_2 {
}
