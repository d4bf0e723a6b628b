// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): extra options for startPlayingStream.
package com.zego.zegoavkit2;

public class ZegoStreamExtraPlayInfo {
    public String params;
    public String[] rtmpUrls;
    public String[] flvUrls;
    public boolean shouldSwitchServer;
    public int mode;
}
