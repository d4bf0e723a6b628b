/*
 * Binds the album_photo_item layout, whose root is itself a FixedAspectRatioImageView with no
 * child references. inflate builds the tree and passes it to bind, which only checks for null and
 * casts the root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioImageView;
import com.elvedor.android.R;

public final class AlbumPhotoItemBinding implements ViewBinding {
  private final FixedAspectRatioImageView rootView;

  private AlbumPhotoItemBinding(FixedAspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FixedAspectRatioImageView getRoot() {
    return rootView;
  }

  public static AlbumPhotoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the image view itself, which bind casts directly.
    View root = inflater.inflate(R.layout.album_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumPhotoItemBinding bind(View rootView) {
    // Explicit check because a Java cast of null succeeds: without it, a null argument would yield
    // a binding whose getRoot returns null. With no child lookups there is no id to report, so the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlbumPhotoItemBinding((FixedAspectRatioImageView) rootView);
  }
}
