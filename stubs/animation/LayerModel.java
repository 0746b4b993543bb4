// Stand-in for Lottie's KeyPath: the layer and content names that lead to an animated property.
package animation;

import java.util.Arrays;
import java.util.List;

public final class LayerModel {
    public final List<String> keys;

    public LayerModel(String... keys) {
        this.keys = Arrays.asList(keys);
    }
}
