// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): where an automatic mix goes.
package com.zego.zegoavkit2.automixstream;

public class ZegoAutoMixStreamOutputTarget {
    public boolean isUrl;
    public String target;
}
