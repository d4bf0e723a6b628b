// Stand-in for VAP: the parameters of an animation file (size, frame rate, frame count).
package com.tencent.qgame.animplayer;

public class AnimConfig {
    private int width;
    private int height;
    private int fps = 20;
    private int totalFrames;

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getFps() { return fps; }

    public void setFps(int fps) { this.fps = fps; }

    public int getTotalFrames() { return totalFrames; }

    public void setTotalFrames(int totalFrames) { this.totalFrames = totalFrames; }
}
