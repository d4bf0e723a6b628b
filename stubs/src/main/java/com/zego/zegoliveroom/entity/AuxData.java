// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): audio data handed to the aux input.
package com.zego.zegoliveroom.entity;

public class AuxData {
    public byte[] dataBuf;
    public int sampleRate;
    public int channelCount;
}
