/*
 * Holds video output parameters: frame width and height, frame rate and bitrate. Each has a
 * default that applies until a setter or deserialization replaces it.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class MeMeZegoAvConfig implements Serializable  {

    private static final long serialVersionUID = -6660487372338026544L;

    /**
     * The defaults describe a 720 by 1080 frame at 20 frames per second with a bitrate value of
     * 3000000.
     */
    private int width = 720;
    private int height = 1080;
    private int fps = 20;
    private int videoBitrate = 3000000;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }
}
