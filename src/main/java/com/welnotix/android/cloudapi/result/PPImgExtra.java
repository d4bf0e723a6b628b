/*
 * Pairs a pick label, preset to "mm-pick", with a PPImgSize; both fields are public, so the
 * accessors and direct field access reach the same values.
 */
package com.welnotix.android.cloudapi.result;

public class PPImgExtra {
    public String mmPick = "mm-pick";
    public PPImgSize imageSize;

    public String getMmPick() {
        return mmPick;
    }

    public void setMmPick(String mmPick) {
        this.mmPick = mmPick;
    }

    public PPImgSize getImageSize() {
        return imageSize;
    }

    public void setImageSize(PPImgSize imageSize) {
        this.imageSize = imageSize;
    }
}
