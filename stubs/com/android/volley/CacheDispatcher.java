// Stand-in for Volley's CacheDispatcher: quit() stops the dispatcher thread.
package com.android.volley;

public class CacheDispatcher extends Thread {
    public volatile boolean quit;

    public void quit() {
        quit = true;
        interrupt();
    }
}
