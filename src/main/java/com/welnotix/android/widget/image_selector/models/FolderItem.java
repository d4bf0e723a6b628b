package com.welnotix.android.widget.image_selector.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of images on the device: its name, path, cover image and images.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverImagePath;
    public List<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    /** The image count as shown under the folder name. */
    public String getNumOfImages() {
        return String.valueOf(mImages.size());
    }
}
