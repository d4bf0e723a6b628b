// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): a stream in a room.
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID;
    public String userName;
    public String streamID;
    public String extraInfo;
}
