/* Stand-in for the IM UI kit's image loader (io.rong.imageloader.core.assist): a target image size. */
package io.rong.imageloader.core.assist;

public class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
