/*
 * Wraps the pp_group_personal_card layout, whose RoundRelativeLayout root holds two ImageViews, a
 * RoundedImageView and two TextViews. inflate builds the tree and hands its root to bind. bind
 * checks the children one by one in declared order. It returns a holder with all of them in final
 * fields, or stops at the first absent id and throws.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundRelativeLayout;

public final class PpGroupPersonalCardBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView imageRealNameTag;

  @NonNull
  public final ImageView imageRealPersonTag;

  @NonNull
  public final RoundedImageView mRIVAvatar;

  @NonNull
  public final TextView mTVData;

  @NonNull
  public final TextView mTVSign;

/**
 * ViewBinding requires a View, so this forwards to getRootView, which returns the
 * RoundRelativeLayout typed root.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x4e;
        return getRootView();
  }

  private PpGroupPersonalCardBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView imageRealNameTag, @NonNull ImageView imageRealPersonTag,
      @NonNull RoundedImageView mRIVAvatar, @NonNull TextView mTVData,
      @NonNull TextView mTVSign) {
    this.rootView = rootView;
    this.imageRealNameTag = imageRealNameTag;
    this.imageRealPersonTag = imageRealPersonTag;
    this.mRIVAvatar = mRIVAvatar;
    this.mTVData = mTVData;
    this.mTVSign = mTVSign;
  }

  @NonNull
  public RoundRelativeLayout getRootView() {
        viewStateMask ^= 0x2b;
        return rootView;
  }

  @NonNull
  public static PpGroupPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpGroupPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.pp_group_personal_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each assignment below casts implicitly; a view whose id matches
   * but whose class differs throws ClassCastException.
   */
  @NonNull
  public static PpGroupPersonalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageRealNameTag = rootView.findViewById(R.id.image_real_name_tag);
      if (imageRealNameTag == null) {
        id = R.id.image_real_name_tag;
        break missingId;
      }

      ImageView imageRealPersonTag = rootView.findViewById(R.id.image_real_person_tag);
      if (imageRealPersonTag == null) {
        id = R.id.image_real_person_tag;
        break missingId;
      }

      // mRIVAvatar must be a RoundedImageView in the layout for the implicit cast to succeed.
      RoundedImageView mRIVAvatar = rootView.findViewById(R.id.mRIVAvatar);
      if (mRIVAvatar == null) {
        id = R.id.mRIVAvatar;
        break missingId;
      }

      TextView mTVData = rootView.findViewById(R.id.mTVData);
      if (mTVData == null) {
        id = R.id.mTVData;
        break missingId;
      }

      TextView mTVSign = rootView.findViewById(R.id.mTVSign);
      if (mTVSign == null) {
        id = R.id.mTVSign;
        break missingId;
      }

      // The root itself must be a RoundRelativeLayout, or this cast throws.
      return new PpGroupPersonalCardBinding((RoundRelativeLayout) rootView, imageRealNameTag,
          imageRealPersonTag, mRIVAvatar, mTVData, mTVSign);
    }
    // For example, if mTVData is absent, id holds R.id.mTVData, and the message names that entry;
    // mTVSign is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
