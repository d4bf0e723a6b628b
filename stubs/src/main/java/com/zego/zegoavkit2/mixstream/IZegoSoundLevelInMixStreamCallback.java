// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): sound levels inside a mix.
package com.zego.zegoavkit2.mixstream;

public interface IZegoSoundLevelInMixStreamCallback {
}
