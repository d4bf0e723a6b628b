package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * The width and height of an image sent in a chat message.
 */
public class PPImgSize implements Serializable {

    public PPImgSize(float width, float height) { this.width = width; this.height = height; }
    private float width;
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    private float height;
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
}
