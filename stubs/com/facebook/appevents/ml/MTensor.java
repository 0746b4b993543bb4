// Stand-in for the Facebook SDK's on-device model tensor: a shape and its floats.
package com.facebook.appevents.ml;

public class MTensor {
    public final int[] shape;
    public final float[] data;

    public MTensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
