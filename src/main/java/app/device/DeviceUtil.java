package app.device;

/**
 * Called when the deals list must be loaded again.
 */
public interface DeviceUtil {
    void updateDealsCallback();
}
