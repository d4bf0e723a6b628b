// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): video settings for publishing (kept, not applied to any encoder).
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {
    private int videoBitrate;
    private int videoFPS;
    private int encodeWidth;
    private int encodeHeight;
    private int captureWidth;
    private int captureHeight;

    /** level: 0 (lowest) to 5 (highest), as the presets go from 320x240 to 1080x1920. */
    public ZegoAvConfig(int level) {
        int[][] sizes = {{240, 320}, {288, 352}, {360, 640}, {540, 960}, {720, 1280}, {1080, 1920}};
        int[] bitrates = {300000, 400000, 600000, 1200000, 1500000, 3000000};
        int i = Math.max(0, Math.min(level, sizes.length - 1));
        encodeWidth = captureWidth = sizes[i][0];
        encodeHeight = captureHeight = sizes[i][1];
        videoBitrate = bitrates[i];
        videoFPS = 15;
    }

    public void setVideoBitrate(int bitrate) { videoBitrate = bitrate; }
    public int getVideoBitrate() { return videoBitrate; }
    public void setVideoFPS(int fps) { videoFPS = fps; }
    public int getVideoFPS() { return videoFPS; }

    public void setVideoEncodeResolution(int width, int height) { encodeWidth = width; encodeHeight = height; }
    public int getVideoEncodeResolutionWidth() { return encodeWidth; }
    public int getVideoEncodeResolutionHeight() { return encodeHeight; }

    public void setVideoCaptureResolution(int width, int height) { captureWidth = width; captureHeight = height; }
    public int getVideoCaptureResolutionWidth() { return captureWidth; }
    public int getVideoCaptureResolutionHeight() { return captureHeight; }
}
