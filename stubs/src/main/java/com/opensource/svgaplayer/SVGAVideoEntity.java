// Stand-in for SVGAPlayer-Android 2.x: a parsed animation. The stand-in keeps the movie's
// parameters (view box, frame rate, frame count); it has no sprites to render.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final double videoWidth;
    private final double videoHeight;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double videoWidth, double videoHeight, int fps, int frames) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public double getVideoWidth() { return videoWidth; }

    public double getVideoHeight() { return videoHeight; }

    public int getFPS() { return fps; }

    public int getFrames() { return frames; }

    /** Length of one loop in milliseconds. */
    public long getDuration() { return frames * 1000L / fps; }
}
