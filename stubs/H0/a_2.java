// Stand-in for a network library's connection wrapper under its R8 name: holds an open HTTP connection.
package H0;

import java.net.HttpURLConnection;

public class a_2 {
    public final HttpURLConnection a;

    public a_2(HttpURLConnection connection) {
        this.a = connection;
    }
}
