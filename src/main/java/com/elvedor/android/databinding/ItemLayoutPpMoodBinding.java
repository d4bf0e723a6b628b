/*
 * Binds the item_layout_pp_mood layout: a RelativeLayout root holding two WHImageViews, one for
 * adding and one for showing a photo, and an ImageView for delete. Both inflate overloads create
 * the root and pass it to bind. bind checks img_add_photo, img_delete and img_photo in that order
 * and throws on the first absent one, so every field of a returned binding is non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.WHImageView;

public final class ItemLayoutPpMoodBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WHImageView imgAddPhoto;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final WHImageView imgPhoto;

  /**
   * Private; instances come only from bind.
   */
  private ItemLayoutPpMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull WHImageView imgAddPhoto, @NonNull ImageView imgDelete,
      @NonNull WHImageView imgPhoto) {
    this.rootView = rootView;
    this.imgAddPhoto = imgAddPhoto;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 3;
    return rootView;
  }

  @NonNull
  public static ItemLayoutPpMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPpMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout params.
    View root = inflater.inflate(R.layout.item_layout_pp_mood, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPpMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_add_photo;
      // The assignment casts to WHImageView, so a different view class at this id throws
      // ClassCastException. The same holds for imgPhoto.
      WHImageView imgAddPhoto = rootView.findViewById(id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      WHImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout.
      return new ItemLayoutPpMoodBinding((RelativeLayout) rootView, imgAddPhoto, imgDelete,
          imgPhoto);
    }
    // id is the failed lookup. For example, a layout lacking img_delete reports img_delete even if
    // img_photo is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
