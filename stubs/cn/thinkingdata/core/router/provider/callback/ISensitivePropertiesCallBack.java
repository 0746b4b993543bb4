// Stand-in for the ThinkingData core's sensitive-properties callback.
package cn.thinkingdata.core.router.provider.callback;

import org.json.JSONObject;

public interface ISensitivePropertiesCallBack {
    void onSuccess(JSONObject properties);
}
