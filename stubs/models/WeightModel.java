// Stand-in for the Facebook SDK's on-device model: its weights by name; KEY_RENAMES maps stored names to the model's.
package models;

import java.util.HashMap;
import java.util.Map;

public class WeightModel {
    public static final HashMap KEY_RENAMES = new HashMap();

    public final Map weights;

    public WeightModel(Map weights) {
        this.weights = weights;
    }
}
