// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): an entity the callers only pass through.
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
}
