/*
 * Binds the pp_item_nobility_member layout, a ConstraintLayout holding thirteen required child
 * views, including the app widgets SexAgeTextView and RoundTextView. Both inflate overloads defer
 * to bind, which searches for each id under the root in a fixed order and stops at the first
 * absent one, so a returned binding always has every field set. Nothing is held beyond the final
 * fields, and calling bind twice on the same root yields two instances that point at the same
 * views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemNobilityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final ImageView mIVMemberRoleIcon;

  @NonNull
  public final ImageView mIVSelectMember;

  @NonNull
  public final ImageView mIVSelectMemberFront;

  @NonNull
  public final ImageView mIvOfficial;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final ImageFilterView mRIVAvatarFrame;

  @NonNull
  public final SexAgeTextView mSexAge;

  /**
   * mTVLevel and mTVLevelLayout are looked up separately from the root. bind does not require
   * either to sit inside the other, only that both ids exist somewhere in the tree.
   */
  @NonNull
  public final RoundTextView mTVLevel;

  @NonNull
  public final LinearLayout mTVLevelLayout;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView mTVPrestigeValues;

  /**
   * The constructor is private, so instances only come from bind, and bind passes only non-null
   * views found in the tree.
   */
  private PpItemNobilityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTag, @NonNull ImageView ivNobilityIcon,
      @NonNull ImageView mIVMemberRoleIcon, @NonNull ImageView mIVSelectMember,
      @NonNull ImageView mIVSelectMemberFront, @NonNull ImageView mIvOfficial,
      @NonNull ImageFilterView mRIVAvatar, @NonNull ImageFilterView mRIVAvatarFrame,
      @NonNull SexAgeTextView mSexAge, @NonNull RoundTextView mTVLevel,
      @NonNull LinearLayout mTVLevelLayout, @NonNull TextView mTVName,
      @NonNull TextView mTVPrestigeValues) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mIVMemberRoleIcon = mIVMemberRoleIcon;
    this.mIVSelectMember = mIVSelectMember;
    this.mIVSelectMemberFront = mIVSelectMemberFront;
    this.mIvOfficial = mIvOfficial;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mSexAge = mSexAge;
    this.mTVLevel = mTVLevel;
    this.mTVLevelLayout = mTVLevelLayout;
    this.mTVName = mTVName;
    this.mTVPrestigeValues = mTVPrestigeValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemNobilityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemNobilityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the root's XML layout_ attributes
    // produce params suited to parent while still returning the root itself for bind. The addView
    // that follows attaches it only when asked.
    View root = inflater.inflate(R.layout.pp_item_nobility_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemNobilityMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups share one id variable, and the labelled block's break is the single exit
    // for any missing view. Example: with mSexAge absent, eight lookups succeed, id holds
    // R.id.mSexAge, the rest are skipped, and the exception names that id.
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

      id = R.id.mIVMemberRoleIcon;
      ImageView mIVMemberRoleIcon = rootView.findViewById(id);
      if (mIVMemberRoleIcon == null) {
        break missingId;
      }

      id = R.id.mIVSelectMember;
      ImageView mIVSelectMember = rootView.findViewById(id);
      if (mIVSelectMember == null) {
        break missingId;
      }

      id = R.id.mIVSelectMemberFront;
      ImageView mIVSelectMemberFront = rootView.findViewById(id);
      if (mIVSelectMemberFront == null) {
        break missingId;
      }

      id = R.id.mIvOfficial;
      ImageView mIvOfficial = rootView.findViewById(id);
      if (mIvOfficial == null) {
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

      id = R.id.mSexAge;
      // findViewById is generic, so assigning to SexAgeTextView inserts a cast. A view with this
      // id but another class raises a ClassCastException rather than taking the missing-view path.
      SexAgeTextView mSexAge = rootView.findViewById(id);
      if (mSexAge == null) {
        break missingId;
      }

      id = R.id.mTVLevel;
      RoundTextView mTVLevel = rootView.findViewById(id);
      if (mTVLevel == null) {
        break missingId;
      }

      id = R.id.mTVLevelLayout;
      LinearLayout mTVLevelLayout = rootView.findViewById(id);
      if (mTVLevelLayout == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.mTVPrestigeValues;
      TextView mTVPrestigeValues = rootView.findViewById(id);
      if (mTVPrestigeValues == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several neighbours share a type (six
      // ImageViews, two ImageFilterViews, two TextViews), so a swap would still compile while
      // wiring fields to the wrong views.
      return new PpItemNobilityMemberBinding((ConstraintLayout) rootView, imageVipTag,
          ivNobilityIcon, mIVMemberRoleIcon, mIVSelectMember, mIVSelectMemberFront, mIvOfficial,
          mRIVAvatar, mRIVAvatarFrame, mSexAge, mTVLevel, mTVLevelLayout, mTVName,
          mTVPrestigeValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
