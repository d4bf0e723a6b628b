// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): sound level reports.
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {
    default void onSoundLevelUpdate(ZegoSoundLevelInfo[] infos) {}
    default void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info) {}
}
