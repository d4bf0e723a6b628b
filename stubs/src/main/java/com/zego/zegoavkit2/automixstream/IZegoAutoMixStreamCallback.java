// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): automatic mix start/stop results.
package com.zego.zegoavkit2.automixstream;

public interface IZegoAutoMixStreamCallback {
    default void onStartAutoMixStream(int seq, long error) {}
    default void onStopAutoMixStream(int seq, long error) {}
}
