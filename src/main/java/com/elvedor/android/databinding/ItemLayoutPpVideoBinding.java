/*
 * Binds the item_layout_pp_video layout, whose ConstraintLayout root holds the two child views
 * exposed as final fields. Inflation always returns through bind. bind looks up image_tag and then
 * img_cover, and builds the object only when both exist.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class ItemLayoutPpVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final RoundImageView imgCover;

  private ItemLayoutPpVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTag, @NonNull RoundImageView imgCover) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_pp_video, parent, false);
    // parent is dereferenced only when attachToParent is true, so the one-argument path, which
    // passes false, accepts a null parent. Passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPpVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The block is left by break on the first null lookup, so the code after it runs only on
    // failure. If both children are absent, the message names image_tag, the earlier lookup.
    missingId: {
      id = R.id.image_tag;
      ImageView imageTag = rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RoundImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      return new ItemLayoutPpVideoBinding((ConstraintLayout) rootView, imageTag, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
