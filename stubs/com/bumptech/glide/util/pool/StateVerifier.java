// Stand-in for Glide's StateVerifier: whether a pooled item is released.
package com.bumptech.glide.util.pool;

public class StateVerifier {
    private volatile boolean isReleased;

    public void setRecycled(boolean isRecycled) {
        this.isReleased = isRecycled;
    }
}
