package com.welnotix.android.widget.image_selector;

import com.welnotix.android.widget.image_selector.models.FolderItem;

/**
 * Told which folder the user picked in the folder list.
 */
public interface OnFolderRecyclerViewInteractionListener {
    void onFolderItemInteraction(FolderItem item);
}
