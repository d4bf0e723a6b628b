// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): an automatic mix request.
package com.zego.zegoavkit2.automixstream;

public class ZegoAutoMixStreamConfig {
    public String mixSource;
    public int withSoundLevel;
    public ZegoAutoMixStreamOutput output;
}
