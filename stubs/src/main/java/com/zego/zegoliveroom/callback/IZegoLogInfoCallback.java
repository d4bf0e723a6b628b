// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): log upload results.
package com.zego.zegoliveroom.callback;

public interface IZegoLogInfoCallback {
    default void onLogUploadResult(int errorCode) {}
    default void onLogWillOverwrite() {}
}
