// Stand-in for the FaceUnity beauty demo UI module: one makeup layer and its intensity.
package com.faceunity.entity;

public class MakeupItem {
    private final String bundlePath;
    private float intensity;

    public MakeupItem(String bundlePath, float intensity) {
        this.bundlePath = bundlePath;
        this.intensity = intensity;
    }

    public String getBundlePath() {
        return bundlePath;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
