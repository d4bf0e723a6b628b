package com.welnotix.android.widget.image_selector.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The image folders found and which of them the selector shows.
 */
public class FolderListContent {
    public static final List<FolderItem> FOLDERS = new ArrayList<>();
    public static FolderItem selectedFolder;
    public static int selectedFolderIndex;

    public static void setSelectedFolder(FolderItem folder, int index) {
        selectedFolder = folder;
        selectedFolderIndex = index;
    }
}
