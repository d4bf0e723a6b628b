// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): sound level of one stream.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {
    public String streamID;
    public float soundLevel;
}
