/*
 * Binds the pp_item_call_records layout, a ConstraintLayout root with nine named child views, to
 * typed final fields so callers reach each child without searching for it again. Both inflate
 * overloads inflate the layout and pass the root to bind, and bind can also be called directly on
 * a view that is already inflated. bind is the only caller of the private constructor and returns
 * only after every lookup succeeds, so a returned binding never holds a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemCallRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final ImageView mIVCallReturn;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mIVOnLine;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final ImageFilterView mRIVAvatarFrame;

  @NonNull
  public final TextView mTVCallDesc;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView mTVTime;

  private PpItemCallRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTag, @NonNull ImageView ivNobilityIcon,
      @NonNull ImageView mIVCallReturn, @NonNull View mIVOnLine,
      @NonNull ImageFilterView mRIVAvatar, @NonNull ImageFilterView mRIVAvatarFrame,
      @NonNull TextView mTVCallDesc, @NonNull TextView mTVName, @NonNull TextView mTVTime) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mIVCallReturn = mIVCallReturn;
    this.mIVOnLine = mIVOnLine;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mTVCallDesc = mTVCallDesc;
    this.mTVName = mTVName;
    this.mTVTime = mTVTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params and the addView
    // below does the attaching. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_call_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemCallRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // constructor and all later lookups. For example, if mRIVAvatar is absent, the four lookups
    // before it succeed and the error names mRIVAvatar, not anything after it.
    missingId: {
      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.mIVCallReturn;
      ImageView mIVCallReturn = rootView.findViewById(id);
      if (mIVCallReturn == null) {
        break missingId;
      }

      id = R.id.mIVOnLine;
      View mIVOnLine = rootView.findViewById(id);
      if (mIVOnLine == null) {
        break missingId;
      }

      id = R.id.mRIVAvatar;
      ImageFilterView mRIVAvatar = rootView.findViewById(id);
      if (mRIVAvatar == null) {
        break missingId;
      }

      id = R.id.mRIVAvatarFrame;
      ImageFilterView mRIVAvatarFrame = rootView.findViewById(id);
      if (mRIVAvatarFrame == null) {
        break missingId;
      }

      id = R.id.mTVCallDesc;
      TextView mTVCallDesc = rootView.findViewById(id);
      if (mTVCallDesc == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.mTVTime;
      TextView mTVTime = rootView.findViewById(id);
      if (mTVTime == null) {
        break missingId;
      }

      // The cast runs only once all nine views are found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new PpItemCallRecordsBinding((ConstraintLayout) rootView, imageVipTag, ivNobilityIcon,
          mIVCallReturn, mIVOnLine, mRIVAvatar, mRIVAvatarFrame, mTVCallDesc, mTVName, mTVTime);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, for
    // example one ending in id/mTVTime, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
