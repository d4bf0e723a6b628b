// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): player events with remote-device and render details.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStats;

public interface IZegoLivePlayerCallback2 extends IZegoLivePlayerCallback {
    default void onPlayStatsUpdate(ZegoPlayStats stats) {}
    default void onRecvRemoteAudioFirstFrame(String streamID) {}
    default void onRecvRemoteVideoFirstFrame(String streamID) {}
    default void onRenderRemoteVideoFirstFrame(String streamID) {}
    default void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {}
    default void onRemoteMicStatusUpdate(String streamID, int status, int reason) {}
    default void onRemoteSpeakerStatusUpdate(String streamID, int status, int reason) {}
    default void onVideoDecoderError(int codecID, int errorCode, String streamID) {}
}
