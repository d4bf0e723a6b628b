// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): quality of a played stream.
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    public double vnetFps;
    public double vdjFps;
    public double vdecFps;
    public double vrndFps;
    public double vkbps;
    public double anetFps;
    public double arndFps;
    public double akbps;
    public int rtt;
    public int pktLostRate;
    public int peerToPeerPktLostRate;
    public int quality;
}
