package sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's auto-init setting. Before initialization a value is only held here; initialization
 * saves whatever was set so far, and after it every change is saved directly.
 */
public final class AutoInitSettings {
    public static final AutoInitSettings INSTANCE = new AutoInitSettings();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final SettingValue autoInitSetting = new SettingValue("com.facebook.sdk.AutoInitEnabled", Boolean.TRUE);
    private static final Map<String, SettingValue> saved = new HashMap<>();

    private AutoInitSettings() {
    }

    public synchronized void saveSetting(SettingValue setting) {
        SettingValue copy = new SettingValue(setting.key, setting.value);
        copy.lastTimestamp = setting.lastTimestamp;
        saved.put(setting.key, copy);
    }

    public void initializeIfNeeded() {
        if (initialized.compareAndSet(false, true)) {
            saveSetting(autoInitSetting);
        }
    }
}
