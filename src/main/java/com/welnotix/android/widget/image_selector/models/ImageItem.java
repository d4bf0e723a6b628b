package com.welnotix.android.widget.image_selector.models;

/**
 * An image of the selector grid; an item with no path is the camera entry.
 */
public class ImageItem {
    public String name;
    public String path;

    public ImageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public boolean isCamera() {
        return path == null || path.isEmpty();
    }
}
