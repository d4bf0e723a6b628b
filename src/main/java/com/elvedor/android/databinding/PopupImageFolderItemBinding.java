/*
 * Binds the popup_image_folder_item layout: a RelativeLayout root with a
 * FixedAspectRatioImageView, three TextViews (folderName, folderPath, folderSize) and the
 * folderSelectedIndicator ImageView. inflate creates the views and hands the root to bind. bind
 * checks the five children in a fixed order and throws at the first one absent, so every field of
 * a returned binding is non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioImageView;
import com.elvedor.android.R;

public final class PopupImageFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedAspectRatioImageView folderCoverImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderPath;

  @NonNull
  public final ImageView folderSelectedIndicator;

  @NonNull
  public final TextView folderSize;

  /**
   * Private so that instances are created only by bind, after every view has been found.
   */
  private PopupImageFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedAspectRatioImageView folderCoverImage, @NonNull TextView folderName,
      @NonNull TextView folderPath, @NonNull ImageView folderSelectedIndicator,
      @NonNull TextView folderSize) {
    this.rootView = rootView;
    this.folderCoverImage = folderCoverImage;
    this.folderName = folderName;
    this.folderPath = folderPath;
    this.folderSelectedIndicator = folderSelectedIndicator;
    this.folderSize = folderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so the result is the item
    // root, and addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_image_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageFolderItemBinding bind(@NonNull View rootView) {
    // Lookup order decides which ID is reported: with folder_path and folder_size both absent, the
    // break happens at folder_path and folder_size is never searched.
    int id;
    missingId: {
      id = R.id.folder_cover_image;
      FixedAspectRatioImageView folderCoverImage = rootView.findViewById(id);
      if (folderCoverImage == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_path;
      TextView folderPath = rootView.findViewById(id);
      if (folderPath == null) {
        break missingId;
      }

      id = R.id.folder_selected_indicator;
      ImageView folderSelectedIndicator = rootView.findViewById(id);
      if (folderSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.folder_size;
      TextView folderSize = rootView.findViewById(id);
      if (folderSize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view other than a
      // RelativeLayout.
      return new PopupImageFolderItemBinding((RelativeLayout) rootView, folderCoverImage, folderName,
          folderPath, folderSelectedIndicator, folderSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
