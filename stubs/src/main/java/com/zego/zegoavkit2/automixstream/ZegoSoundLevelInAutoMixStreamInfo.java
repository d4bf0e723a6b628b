// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): sound level of one stream in an automatic mix.
package com.zego.zegoavkit2.automixstream;

public class ZegoSoundLevelInAutoMixStreamInfo {
    public String streamID;
    public String userID;
    public int soundLevel;
}
