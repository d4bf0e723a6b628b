// Stand-in for PhotoPreview (com.wgw.photo.preview): loads one source into the preview's ImageView.
package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

public interface IImageLoader {
    void onLoadImage(int position, Object source, ImageView imageView);
}
