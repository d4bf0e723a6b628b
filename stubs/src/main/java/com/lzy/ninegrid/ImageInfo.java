// Stand-in for NineGridView (com.lzy.ninegrid): one image of a grid, with its thumbnail's size
// and window position (for the preview).
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
    public int imageViewHeight;
    public int imageViewWidth;
    public int imageViewX;
    public int imageViewY;

    public String getThumbnailUrl() { return thumbnailUrl; }

    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }

    public String getBigImageUrl() { return bigImageUrl; }

    public void setBigImageUrl(String bigImageUrl) { this.bigImageUrl = bigImageUrl; }

    public int getImageViewHeight() { return imageViewHeight; }

    public void setImageViewHeight(int imageViewHeight) { this.imageViewHeight = imageViewHeight; }

    public int getImageViewWidth() { return imageViewWidth; }

    public void setImageViewWidth(int imageViewWidth) { this.imageViewWidth = imageViewWidth; }

    public int getImageViewX() { return imageViewX; }

    public void setImageViewX(int imageViewX) { this.imageViewX = imageViewX; }

    public int getImageViewY() { return imageViewY; }

    public void setImageViewY(int imageViewY) { this.imageViewY = imageViewY; }
}
