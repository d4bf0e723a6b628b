// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): sound levels in an automatic mix.
package com.zego.zegoavkit2.automixstream;

import java.util.ArrayList;

public interface IZegoSoundLevelInAutoMixStreamCallback {
    void onSoundLevelInAutoMixStream(ArrayList<ZegoSoundLevelInAutoMixStreamInfo> soundLevelInfos);
}
