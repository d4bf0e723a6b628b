// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): mix results.
package com.zego.zegoavkit2.mixstream;

import java.util.HashMap;

public interface IZegoMixStreamCallback {
    void onMixStreamConfigUpdate(int stateCode, String mixStreamID, HashMap<String, Object> info);
}
