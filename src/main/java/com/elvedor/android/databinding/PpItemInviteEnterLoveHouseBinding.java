/*
 * Binds the invite-to-love-house item layout, a ConstraintLayout with VIP and nobility icons, an
 * avatar with its frame, a sex/age view, a level text inside its own LinearLayout, the name text
 * and the tvOpenHouse image. bind looks up all nine children in a fixed order and stops at the
 * first absent one. The inflate overloads always finish in bind, so every field is non-null once
 * an instance exists.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemInviteEnterLoveHouseBinding implements ViewBinding {
  private int stateMask;

  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x3d;
    return getRootView();
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final ImageFilterView mRIVAvatarFrame;

  @NonNull
  public final SexAgeTextView mSexAge;

  @NonNull
  public final RoundTextView mTVLevel;

  @NonNull
  public final LinearLayout mTVLevelLayout;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final ImageView tvOpenHouse;

  /**
   * Reached only from bind. Each parameter is assigned to the field of the same name, so arguments
   * must be given in the order bind uses.
   */
  private PpItemInviteEnterLoveHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTag, @NonNull ImageView ivNobilityIcon,
      @NonNull ImageFilterView mRIVAvatar, @NonNull ImageFilterView mRIVAvatarFrame,
      @NonNull SexAgeTextView mSexAge, @NonNull RoundTextView mTVLevel,
      @NonNull LinearLayout mTVLevelLayout, @NonNull TextView mTVName,
      @NonNull ImageView tvOpenHouse) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mSexAge = mSexAge;
    this.mTVLevel = mTVLevel;
    this.mTVLevelLayout = mTVLevelLayout;
    this.mTVName = mTVName;
    this.tvOpenHouse = tvOpenHouse;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    stateMask ^= 0x56;
    return rootView;
  }

  @NonNull
  public static PpItemInviteEnterLoveHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemInviteEnterLoveHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching happens below, only if
    // requested.
    View root = inflater.inflate(R.layout.pp_item_invite_enter_love_house, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemInviteEnterLoveHouseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on break it names the failing view. If only mSexAge
    // is missing, the first four lookups pass and id is R.id.mSexAge when control leaves the
    // block.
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

      // Avatar and frame are separate ids, both typed ImageFilterView; a view of another type
      // under either id throws ClassCastException at assignment.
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

      // The field is typed ImageView, so the layout must put an ImageView under this id.
      id = R.id.tv_open_house;
      ImageView tvOpenHouse = rootView.findViewById(id);
      if (tvOpenHouse == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PpItemInviteEnterLoveHouseBinding((ConstraintLayout) rootView, imageVipTag,
          ivNobilityIcon, mRIVAvatar, mRIVAvatarFrame, mSexAge, mTVLevel, mTVLevelLayout, mTVName,
          tvOpenHouse);
    }
    // Runs only after a break, with id holding the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
