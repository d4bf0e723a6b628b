// Stand-in for the Geetest OnePass SDK (carrier number check): results.
package com.geetest.onepassv2.listener;

import org.json.JSONObject;

public interface OnePassListener {
    void onTokenSuccess(JSONObject result);

    void onTokenFail(JSONObject result);
}
