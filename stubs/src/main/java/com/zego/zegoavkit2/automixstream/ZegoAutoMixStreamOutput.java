// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): output settings of an automatic mix.
package com.zego.zegoavkit2.automixstream;

public class ZegoAutoMixStreamOutput {
    public ZegoAutoMixStreamOutputTarget[] targets;
    public int fps;
    public int bitrate;
    public int audioBitrate;
    public int videoOutWidth;
    public int videoOutHeight;
}
