// Stand-in for Lottie's KeyPath: the layer and content names that lead to an animated property.
package com.airbnb.lottie.model;

import java.util.Arrays;
import java.util.List;

public final class KeyPath {
    public final List<String> keys;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }
}
