package sdkinternal;

/**
 * Told whether a feature is on once the SDK's settings are known.
 */
public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
