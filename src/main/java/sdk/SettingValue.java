package sdk;

/**
 * One stored SDK setting: its value and when it was last set.
 */
public final class SettingValue {
    public final String key;
    public Boolean value;
    public long lastTimestamp;

    public SettingValue(String key, Boolean value) {
        this.key = key;
        this.value = value;
    }
}
