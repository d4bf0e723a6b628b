/*
 * Wraps the love story banner picture item, a ConstraintLayout with three rounded cover images.
 * The inflate overloads inflate the layout and pass it to bind. bind checks the covers in order 1,
 * 2, 3 and builds the binding only when all three exist.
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

public final class PpItemLoveStoryBannerPicBinding implements ViewBinding {
  private int stateMask;

  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x53;
    return getRootView();
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mRIVCover1;

  @NonNull
  public final RoundedImageView mRIVCover2;

  @NonNull
  public final RoundedImageView mRIVCover3;

  private PpItemLoveStoryBannerPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mRIVCover1, @NonNull RoundedImageView mRIVCover2,
      @NonNull RoundedImageView mRIVCover3) {
    // Assigned once and never changed, since every field is final.
    this.rootView = rootView;
    this.mRIVCover1 = mRIVCover1;
    this.mRIVCover2 = mRIVCover2;
    this.mRIVCover3 = mRIVCover3;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    stateMask ^= 0x5a;
    return rootView;
  }

  @NonNull
  public static PpItemLoveStoryBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemLoveStoryBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params; the view is added below, when the flag asks for it.
    View root = inflater.inflate(R.layout.pp_item_love_story_banner_pic, parent, false);
    // A null parent with a true flag makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemLoveStoryBannerPicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both mRIVCover2 and mRIVCover3 are
      // missing, the break happens at cover 2, so only mRIVCover2 is named.
      id = R.id.mRIVCover1;
      RoundedImageView mRIVCover1 = rootView.findViewById(id);
      if (mRIVCover1 == null) {
        break missingId;
      }

      id = R.id.mRIVCover2;
      RoundedImageView mRIVCover2 = rootView.findViewById(id);
      if (mRIVCover2 == null) {
        break missingId;
      }

      id = R.id.mRIVCover3;
      RoundedImageView mRIVCover3 = rootView.findViewById(id);
      if (mRIVCover3 == null) {
        break missingId;
      }

      // All three covers are non-null here, and the root must be a ConstraintLayout for the cast
      // to succeed.
      return new PpItemLoveStoryBannerPicBinding((ConstraintLayout) rootView, mRIVCover1,
          mRIVCover2, mRIVCover3);
    }
    // Turns the numeric id left in id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
