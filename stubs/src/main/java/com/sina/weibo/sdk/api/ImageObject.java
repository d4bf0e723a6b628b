// Stand-in for the Sina Weibo SDK (4.x API): an image to share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public String actionUrl;
    public Bitmap imageBitmap;

    public void setImageObject(Bitmap bitmap) {
        imageBitmap = bitmap;
    }
}
