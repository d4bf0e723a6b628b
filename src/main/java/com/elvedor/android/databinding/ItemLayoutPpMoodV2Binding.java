/*
 * Binds the item_layout_pp_mood_v2 layout to the same field set as ItemLayoutPpMoodBinding: a
 * RelativeLayout root, two WHImageViews and a delete ImageView. It uses the same child ids, so
 * both layouts must declare img_add_photo, img_delete and img_photo. inflate creates the view and
 * delegates to bind. bind returns a complete binding or throws naming the first absent id.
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

public final class ItemLayoutPpMoodV2Binding implements ViewBinding {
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
   * Private; bind is the only caller, after checking all three children.
   */
  private ItemLayoutPpMoodV2Binding(@NonNull RelativeLayout rootView,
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
    rootAccessFlags ^= 0x1f;
    return rootView;
  }

  @NonNull
  public static ItemLayoutPpMoodV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPpMoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates item_layout_pp_mood_v2, not item_layout_pp_mood. The parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.item_layout_pp_mood_v2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPpMoodV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_add_photo;
      // Assigning to WHImageView casts the view found. A view of another class here, or at
      // img_photo, throws ClassCastException.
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

      // A root that is not a RelativeLayout fails this cast.
      return new ItemLayoutPpMoodV2Binding((RelativeLayout) rootView, imgAddPhoto, imgDelete,
          imgPhoto);
    }
    // Only a break leads here. id names the first missing child, such as img_add_photo when it is
    // absent, and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
