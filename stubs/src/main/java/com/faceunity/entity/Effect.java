// Stand-in for the FaceUnity beauty demo UI module: a sticker/effect bundle.
package com.faceunity.entity;

public class Effect {
    private final String bundlePath;

    public Effect(String bundlePath) {
        this.bundlePath = bundlePath;
    }

    public String getBundlePath() {
        return bundlePath;
    }
}
