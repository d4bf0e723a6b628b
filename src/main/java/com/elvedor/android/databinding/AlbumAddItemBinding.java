/*
 * Binds the album_add_item layout, a RelativeLayout root, to its one FixedAspectRatioImageView
 * icon. inflate builds the tree and hands it to bind. bind requires id_select_photo_icon and
 * throws with its resource name when the icon is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioImageView;
import com.elvedor.android.R;

public final class AlbumAddItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FixedAspectRatioImageView idSelectPhotoIcon;

  private AlbumAddItemBinding(RelativeLayout rootView,
      FixedAspectRatioImageView idSelectPhotoIcon) {
    this.rootView = rootView;
    this.idSelectPhotoIcon = idSelectPhotoIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlbumAddItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation means the returned view is the item root even when a parent is given;
    // the parent only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.album_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumAddItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.id_select_photo_icon;
      FixedAspectRatioImageView idSelectPhotoIcon = rootView.findViewById(id);
      if (idSelectPhotoIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AlbumAddItemBinding((RelativeLayout) rootView, idSelectPhotoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
