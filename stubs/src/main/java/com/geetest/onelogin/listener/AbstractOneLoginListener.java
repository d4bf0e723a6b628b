// Stand-in for the Geetest OneLogin SDK (carrier one-tap sign-in): results, as JSON with a "status" (200 = success).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    public void onPrivacyClick(String name, String url) {
    }
}
