/*
 * Binds a banner item layout whose ConstraintLayout root contains one rounded cover image. The
 * inflate overloads feed bind, which looks up the image by id and throws if it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

/**
 * The private constructor means only bind creates instances, so mRIVCover is never null on a
 * returned binding.
 */
public final class PpItemActivityBannerPicBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mRIVCover;

  private PpItemActivityBannerPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mRIVCover) {
    this.rootView = rootView;
    this.mRIVCover = mRIVCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x3d;
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    rootAccessFlags ^= 0x4c;
    return this.rootView;
  }

  @NonNull
  public static PpItemActivityBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return PpItemActivityBannerPicBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemActivityBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachment, if
    // requested, is done by addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_activity_banner_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PpItemActivityBannerPicBinding.bind(root);
  }

  @NonNull
  public static PpItemActivityBannerPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRIVCover;
      RoundedImageView mRIVCover = (RoundedImageView) rootView.findViewById(id);
      if (mRIVCover == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new PpItemActivityBannerPicBinding((ConstraintLayout) rootView, mRIVCover);
    }
    // Reached only if the cover lookup returned null; id still holds R.id.mRIVCover, whose
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
