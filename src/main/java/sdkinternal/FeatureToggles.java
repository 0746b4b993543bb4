package sdkinternal;

import java.util.EnumSet;

/**
 * Which SDK features are on. None is on until the SDK's settings switch it on.
 */
public final class FeatureToggles {
    public static final FeatureToggles INSTANCE = new FeatureToggles();
    private static final EnumSet<Feature> enabled = EnumSet.noneOf(Feature.class);

    private FeatureToggles() {
    }

    public static synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
