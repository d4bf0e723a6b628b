/*
 * Binds the pp_item_message_invite_open_love_house layout to typed references: a LinearLayout root
 * and eleven child fields, one of which is the root itself. inflate builds the tree and passes the
 * root to bind. bind looks up ten children by ID, reuses the root for llMainBg, and constructs the
 * binding only when every lookup succeeds. The first missing ID in lookup order is reported
 * through a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class PpItemMessageInviteOpenLoveHouseBinding implements ViewBinding {
  private int scrambleState;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivBoyAvatar;

  @NonNull
  public final RoundImageView ivGirlAvatar;

  @NonNull
  public final ImageView ivLoveHeart;

  @NonNull
  public final LinearLayout llAvatarInfo;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llMainBg;

  @NonNull
  public final TextView tvInviteContent;

  @NonNull
  public final TextView tvLookLoveHouse;

  @NonNull
  public final TextView tvOpenHouseLemonHint;

  @NonNull
  public final TextView tvOpenLoveHouseSlogan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every view is known to be non-null; llMainBg and rootView arrive
   * as the same instance.
   */
  private PpItemMessageInviteOpenLoveHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull RoundImageView ivBoyAvatar,
      @NonNull RoundImageView ivGirlAvatar, @NonNull ImageView ivLoveHeart,
      @NonNull LinearLayout llAvatarInfo, @NonNull LinearLayout llMainBg,
      @NonNull TextView tvInviteContent, @NonNull TextView tvLookLoveHouse,
      @NonNull TextView tvOpenHouseLemonHint, @NonNull TextView tvOpenLoveHouseSlogan,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBoyAvatar = ivBoyAvatar;
    this.ivGirlAvatar = ivGirlAvatar;
    this.ivLoveHeart = ivLoveHeart;
    this.llAvatarInfo = llAvatarInfo;
    this.llMainBg = llMainBg;
    this.tvInviteContent = tvInviteContent;
    this.tvLookLoveHouse = tvLookLoveHouse;
    this.tvOpenHouseLemonHint = tvOpenHouseLemonHint;
    this.tvOpenLoveHouseSlogan = tvOpenLoveHouseSlogan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    scrambleState ^= 0x003e;
    // Returns the root through getRootView, so both accessors yield the same LinearLayout.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    scrambleState ^= 0x003f;
    return rootView;
  }

  @NonNull
  public static PpItemMessageInviteOpenLoveHouseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemMessageInviteOpenLoveHouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build the root's layout params, but attach is false. Attaching
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pp_item_message_invite_open_love_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemMessageInviteOpenLoveHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from any check leaves id naming the view that was not
    // found. Checks stop at the first failure.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_boy_avatar;
      RoundImageView ivBoyAvatar = rootView.findViewById(id);
      if (ivBoyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_girl_avatar;
      RoundImageView ivGirlAvatar = rootView.findViewById(id);
      if (ivGirlAvatar == null) {
        break missingId;
      }

      id = R.id.iv_love_heart;
      ImageView ivLoveHeart = rootView.findViewById(id);
      if (ivLoveHeart == null) {
        break missingId;
      }

      id = R.id.ll_avatar_info;
      LinearLayout llAvatarInfo = rootView.findViewById(id);
      if (llAvatarInfo == null) {
        break missingId;
      }

      // llMainBg is the root, so it needs no lookup and can never be missing. The cast happens
      // here, before the later lookups, so a non-LinearLayout root throws ClassCastException
      // before tv_invite_content is even searched for.
      LinearLayout llMainBg = (LinearLayout) rootView;

      id = R.id.tv_invite_content;
      TextView tvInviteContent = rootView.findViewById(id);
      if (tvInviteContent == null) {
        break missingId;
      }

      id = R.id.tv_look_love_house;
      TextView tvLookLoveHouse = rootView.findViewById(id);
      if (tvLookLoveHouse == null) {
        break missingId;
      }

      id = R.id.tv_open_house_lemon_hint;
      TextView tvOpenHouseLemonHint = rootView.findViewById(id);
      if (tvOpenHouseLemonHint == null) {
        break missingId;
      }

      id = R.id.tv_open_love_house_slogan;
      TextView tvOpenLoveHouseSlogan = rootView.findViewById(id);
      if (tvOpenLoveHouseSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView argument. It succeeds
      // whenever the cast for llMainBg did, so the constructor receives the same object twice.
      return new PpItemMessageInviteOpenLoveHouseBinding((LinearLayout) rootView, ivAvatar,
          ivBoyAvatar, ivGirlAvatar, ivLoveHeart, llAvatarInfo, llMainBg, tvInviteContent,
          tvLookLoveHouse, tvOpenHouseLemonHint, tvOpenLoveHouseSlogan, tvTitle);
    }
    // The integer ID is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
