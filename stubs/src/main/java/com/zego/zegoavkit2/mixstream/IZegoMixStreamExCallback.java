// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): extended mix results.
package com.zego.zegoavkit2.mixstream;

public interface IZegoMixStreamExCallback {
}
