// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): one input of a mix and where it sits.
package com.zego.zegoavkit2.mixstream;

public class ZegoMixStreamInfo {
    public String streamID;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
