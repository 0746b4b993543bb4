// Stand-in for Volley's CacheDispatcher (shrunk name): b() quits the dispatcher thread.
package N0;

public class b_2 extends Thread {
    public volatile boolean quit;

    public void b() {
        quit = true;
        interrupt();
    }
}
