/*
 * Wraps the accuse_photo_item layout, whose root is a FixedAspectRatioImageView and which keeps no
 * child references. inflate creates the view and passes it to bind, which casts and wraps it.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioImageView;
import com.elvedor.android.R;

public final class AccusePhotoItemBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioImageView rootView;

  private AccusePhotoItemBinding(@NonNull FixedAspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FixedAspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccusePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccusePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params; the add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.accuse_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccusePhotoItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FixedAspectRatioImageView, or this cast throws ClassCastException.
    return new AccusePhotoItemBinding((FixedAspectRatioImageView) rootView);
  }
}
