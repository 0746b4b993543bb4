// Stand-in for the Facebook SDK's on-device model: its weights by name; KEY_RENAMES maps stored names to the model's.
package com.facebook.appevents.ml;

import java.util.HashMap;
import java.util.Map;

public class Model {
    public static final HashMap KEY_RENAMES = new HashMap();

    public final Map weights;

    public Model(Map weights) {
        this.weights = weights;
    }
}
