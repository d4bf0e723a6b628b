package com.welnotix.android.widget.image_selector;

import com.welnotix.android.widget.image_selector.models.ImageItem;

/**
 * Told which image (or the camera entry) the user tapped in the image grid.
 */
public interface OnImageRecyclerViewInteractionListener {
    void onImageItemInteraction(ImageItem item);
}
