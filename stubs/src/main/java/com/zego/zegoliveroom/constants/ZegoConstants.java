// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): constants.
package com.zego.zegoliveroom.constants;

public final class ZegoConstants {
    private ZegoConstants() {}

    public static final class PublishFlag {
        public static final int JoinPublish = 0;
        public static final int MixStream = 1;
        public static final int SingleAnchor = 4;
    }
}
