/*
 * Binds the item_user_report_photo_pp layout, whose root is a FixedAspectRatioFrameLayout holding
 * an add-photo image, a delete image and a rounded photo image. Both inflate overloads feed the
 * inflated root to bind, which resolves the three children by id and constructs the binding only
 * when all of them exist.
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

public final class ItemUserReportPhotoPpBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RoundedImageView imgPhoto;

  private ItemUserReportPhotoPpBinding(@NonNull FixedAspectRatioFrameLayout rootView,
      @NonNull ImageView imgAddPhoto, @NonNull ImageView imgDelete,
      @NonNull RoundedImageView imgPhoto) {
    this.rootView = rootView;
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
  public static ItemUserReportPhotoPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReportPhotoPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_report_photo_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReportPhotoPpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // The block is left through break at the first null lookup; id still holds that id, for
    // example img_delete when only img_add_photo was found, and it is reported below.
    missingId: {
      // The resource ids here use underscores while the fields are camel case, so img_add_photo in
      // the layout corresponds to imgAddPhoto in code.
      id = R.id.img_add_photo;
      ImageView imgAddPhoto = (ImageView) rootView.findViewById(id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      RoundedImageView imgPhoto = (RoundedImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root is cast to FixedAspectRatioFrameLayout, so a layout with any other root type
      // fails with ClassCastException.
      return new ItemUserReportPhotoPpBinding((FixedAspectRatioFrameLayout) rootView, imgAddPhoto,
          imgDelete, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
