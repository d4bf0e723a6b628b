// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): room IM events.
package com.zego.zegoliveroom.callback.im;

import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

public interface IZegoIMCallback {
    default void onUserUpdate(ZegoUserState[] users, int updateType) {}
    default void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messages) {}
    default void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] messages) {}
    default void onUpdateOnlineCount(String roomID, int onlineCount) {}
}
