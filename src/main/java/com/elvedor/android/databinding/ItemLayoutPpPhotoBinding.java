/*
 * Wraps one inflated item_layout_pp_photo view tree and exposes its four child views as final
 * fields, so callers can reach them without repeated lookups. Either inflate overload creates the
 * root from the layout and hands it to bind, which resolves every child by id and only then builds
 * the instance. Callers that already hold a view can call bind directly. Each instance is tied to
 * a single view tree and never changes afterwards.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout;
import com.elvedor.android.R;

public final class ItemLayoutPpPhotoBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView imageLockTag;

  @NonNull
  public final RoundedImageView imgAddPhoto;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RoundedImageView imgPhoto;

  private ItemLayoutPpPhotoBinding(@NonNull FixedAspectRatioFrameLayout rootView,
      @NonNull ImageView imageLockTag, @NonNull RoundedImageView imgAddPhoto,
      @NonNull ImageView imgDelete, @NonNull RoundedImageView imgPhoto) {
    this.rootView = rootView;
    this.imageLockTag = imageLockTag;
    this.imgAddPhoto = imgAddPhoto;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public FixedAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the flag false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs. Attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.item_layout_pp_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPpPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_lock_tag;
      ImageView imageLockTag = rootView.findViewById(id);
      if (imageLockTag == null) {
        break missingId;
      }

      id = R.id.img_add_photo;
      RoundedImageView imgAddPhoto = rootView.findViewById(id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      RoundedImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FixedAspectRatioFrameLayout. Any other root type
      // makes this throw ClassCastException rather than the missing-view error.
      return new ItemLayoutPpPhotoBinding((FixedAspectRatioFrameLayout) rootView, imageLockTag,
          imgAddPhoto, imgDelete, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
