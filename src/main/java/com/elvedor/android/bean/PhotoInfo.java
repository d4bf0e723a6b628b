/*
 * Plain holder for a photo's URL and its width and height.
 */
package com.elvedor.android.bean;

public class PhotoInfo {
    public int h;
    public String url;
    public int w;
}
