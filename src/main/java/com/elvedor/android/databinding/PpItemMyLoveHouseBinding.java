/*
 * Holds typed references to the ten named children of the pp_item_my_love_house layout under its
 * ConstraintLayout root. Callers use an inflate overload or hand an existing view to bind. Both
 * paths end in bind, which looks up each child in a fixed order and either returns a fully
 * populated binding or throws before any instance exists. Instances carry no other state, and
 * their fields never change after construction.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemMyLoveHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final TextView ivEnterHouse;

  @NonNull
  public final TextView ivLoveHeart;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Both avatar fields are ImageFilterView, so the views with ids mRIVAvatar and mRIVAvatarFrame
   * must be that class or a subclass. Otherwise the typed assignment in bind fails with a
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final ImageFilterView mRIVAvatarFrame;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView tvRecordDayNum;

  private PpItemMyLoveHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTag, @NonNull TextView ivEnterHouse, @NonNull TextView ivLoveHeart,
      @NonNull ImageView ivNobilityIcon, @NonNull ImageView ivRecord,
      @NonNull ImageFilterView mRIVAvatar, @NonNull ImageFilterView mRIVAvatarFrame,
      @NonNull TextView mTVName, @NonNull TextView textPercent, @NonNull TextView tvRecordDayNum) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.ivEnterHouse = ivEnterHouse;
    this.ivLoveHeart = ivLoveHeart;
    this.ivNobilityIcon = ivNobilityIcon;
    this.ivRecord = ivRecord;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mTVName = mTVName;
    this.textPercent = textPercent;
    this.tvRecordDayNum = tvRecordDayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemMyLoveHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemMyLoveHouseBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with attachToParent false so the inflater returns the root itself, which
    // bind needs. With true, LayoutInflater would return parent instead, and the lookups and cast
    // would run against the wrong view.
    View root = inflater.inflate(R.layout.pp_item_my_love_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemMyLoveHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each overwrites id before calling findViewById, so a null
    // result jumps past the return with id still naming that child. Example: if only iv_record is
    // missing, the first four lookups succeed, id becomes R.id.iv_record, and the message ends
    // with that id's resource name.
    missingId: {
      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.iv_enter_house;
      TextView ivEnterHouse = rootView.findViewById(id);
      if (ivEnterHouse == null) {
        break missingId;
      }

      id = R.id.iv_love_heart;
      TextView ivLoveHeart = rootView.findViewById(id);
      if (ivLoveHeart == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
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

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = rootView.findViewById(id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.tv_record_day_num;
      TextView tvRecordDayNum = rootView.findViewById(id);
      if (tvRecordDayNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A bind call on any other view type
      // that holds all ten ids fails here with a ClassCastException.
      return new PpItemMyLoveHouseBinding((ConstraintLayout) rootView, imageVipTag, ivEnterHouse,
          ivLoveHeart, ivNobilityIcon, ivRecord, mRIVAvatar, mRIVAvatarFrame, mTVName, textPercent,
          tvRecordDayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
