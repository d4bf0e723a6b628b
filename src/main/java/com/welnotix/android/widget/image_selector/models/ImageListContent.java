package com.welnotix.android.widget.image_selector.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of the shown folder and the paths the user has selected.
 */
public class ImageListContent {
    public static final List<ImageItem> IMAGES = new ArrayList<>();
    public static final List<String> SELECTED_IMAGES = new ArrayList<>();
    /** Set when a selection was refused because the maximum number was reached. */
    public static boolean reachedMaxNumber;

    public static boolean isImageSelected(String path) {
        return SELECTED_IMAGES.contains(path);
    }

    public static void toggleImageSelected(String path) {
        if (!SELECTED_IMAGES.remove(path)) {
            SELECTED_IMAGES.add(path);
        }
    }
}
