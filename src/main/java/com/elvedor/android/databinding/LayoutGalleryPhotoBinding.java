/*
 * Binds a layout whose root is a FrameLayout holding two ImageViews. inflate creates the root
 * unattached, optionally adds it to the parent, then passes it to bind. bind finds image_lock_tag
 * and then image_photo; it builds the binding when both exist and otherwise throws naming the
 * first one missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutGalleryPhotoBinding implements ViewBinding {
  private int xorState;

  private final FrameLayout rootView;

  public final ImageView imageLockTag;

  public final ImageView imagePhoto;

  private LayoutGalleryPhotoBinding(FrameLayout rootView, ImageView imageLockTag,
      ImageView imagePhoto) {
    this.rootView = rootView;
    this.imageLockTag = imageLockTag;
    this.imagePhoto = imagePhoto;
  }

  @Override
  public View getRoot() {
    xorState ^= 30;
    return getTypedRoot();
  }

  public FrameLayout getTypedRoot() {
    xorState ^= 73;
    return rootView;
  }

  public static LayoutGalleryPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGalleryPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is the view returned here, not parent, because attachToRoot is false; that
    // is what makes bind search the layout root.
    View root = inflater.inflate(R.layout.layout_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGalleryPhotoBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so the first missing view decides which id reaches the error
    // path.
    missingId: {
      id = R.id.image_lock_tag;
      ImageView imageLockTag = rootView.findViewById(id);
      if (imageLockTag == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      // Both images were found; the cast needs the root to be a FrameLayout.
      return new LayoutGalleryPhotoBinding((FrameLayout) rootView, imageLockTag, imagePhoto);
    }
    // e.g. a root holding image_lock_tag but not image_photo reports image_photo, since id was
    // updated before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
