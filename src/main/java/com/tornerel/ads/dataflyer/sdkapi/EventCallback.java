/*
 * Callback interface with a single method that receives one event as a JSONObject.
 */
package com.tornerel.ads.dataflyer.sdkapi;

import org.json.JSONObject;

public interface EventCallback {
    void a(JSONObject event);
}
