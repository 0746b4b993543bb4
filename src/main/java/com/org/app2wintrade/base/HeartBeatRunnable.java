/*
 * Wraps the fragment's requestHeartBeat call in a Runnable, so each run makes one requestHeartBeat
 * call on that fragment.
 */
package com.org.app2wintrade.base;

public final class HeartBeatRunnable implements Runnable {
    public final Base2wintradeSocketFragment fragment;

    public HeartBeatRunnable(Base2wintradeSocketFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.requestHeartBeat();
    }
}
