// Stand-in for the ThinkingData SDK's TDConfig: the app id, server url and context one SDK instance works with.
package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TDConfig {
    private static final Map<String, TDConfig> instances = new HashMap<>();

    public final Context mContext;
    public final String mToken;
    public final String mServerUrl;
    public Object mDnsServiceManager;
    public Object mConfigStoragePlugin;

    private TDConfig(Context context, String token, String serverUrl) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mToken = token;
        this.mServerUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        synchronized (instances) {
            TDConfig config = instances.get(appId);
            if (config == null) {
                config = new TDConfig(context, appId, serverUrl);
                instances.put(appId, config);
            }
            return config;
        }
    }

    public String getName() {
        return mToken;
    }

    /** No remote settings are fetched: the local settings stand. */
    public void getRemoteConfig() {
    }
}
