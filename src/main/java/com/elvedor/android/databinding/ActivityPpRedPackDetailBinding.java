/*
 * Gives typed access to the fifteen required views of the activity_pp_red_pack_detail layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks each view up by
 * ID, stops at the first one not found, and otherwise passes them all to the private constructor.
 * The binding holds only final view references, so it belongs to the one view tree it was built
 * from.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class ActivityPpRedPackDetailBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind. It is exposed only through getRoot, unlike
   * the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLemonInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvReceiveList;

  @NonNull
  public final TextView tvLemon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvRedPacketDesc;

  @NonNull
  public final TextView tvSaveLemonHint;

  @NonNull
  public final TextView tvUnReceiveHint;

  /**
   * The field name does not follow its ID: bind looks this view up with R.id.view_divider.
   * Renaming that ID in the layout must be matched in that lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Typed as plain View, like viewDivider and viewLine, so any element type in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Called only from bind, after all fifteen lookups have returned non-null.
   */
  private ActivityPpRedPackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLemonInfo, @NonNull ImageView imgBack,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvReceiveList, @NonNull TextView tvLemon, @NonNull TextView tvName,
      @NonNull TextView tvReceiveInfo, @NonNull TextView tvReceiveMoney,
      @NonNull TextView tvRedPacketDesc, @NonNull TextView tvSaveLemonHint,
      @NonNull TextView tvUnReceiveHint, @NonNull View viewDivider, @NonNull View viewLine,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.clLemonInfo = clLemonInfo;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.rlBack = rlBack;
    this.rvReceiveList = rvReceiveList;
    this.tvLemon = tvLemon;
    this.tvName = tvName;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvRedPacketDesc = tvRedPacketDesc;
    this.tvSaveLemonHint = tvSaveLemonHint;
    this.tvUnReceiveHint = tvUnReceiveHint;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the root as ConstraintLayout, so callers need no cast to use its constraint features.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpRedPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   * Passing parent with attachToRoot false still gives the root LayoutParams of the parent's type.
   */
  @NonNull
  public static ActivityPpRedPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pp_red_pack_detail, parent, false);
    if (attachToParent) {
      // The root is added here rather than by the inflater, so the value handed to bind stays the
      // layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast happens only in the final return, after every lookup. A wrong root
   * type with all children present therefore surfaces as ClassCastException there.
   */
  @NonNull
  public static ActivityPpRedPackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // Example: if tvName, the seventh lookup, is absent, the six views already found are
    // discarded, id holds R.id.tvName, and the error message names it.
    missingId: {
      id = R.id.clLemonInfo;
      ConstraintLayout clLemonInfo = rootView.findViewById(id);
      if (clLemonInfo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rvReceiveList;
      RecyclerView rvReceiveList = rootView.findViewById(id);
      if (rvReceiveList == null) {
        break missingId;
      }

      id = R.id.tvLemon;
      TextView tvLemon = rootView.findViewById(id);
      if (tvLemon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceiveInfo;
      TextView tvReceiveInfo = rootView.findViewById(id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveMoney;
      TextView tvReceiveMoney = rootView.findViewById(id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDesc;
      TextView tvRedPacketDesc = rootView.findViewById(id);
      if (tvRedPacketDesc == null) {
        break missingId;
      }

      id = R.id.tvSaveLemonHint;
      TextView tvSaveLemonHint = rootView.findViewById(id);
      if (tvSaveLemonHint == null) {
        break missingId;
      }

      id = R.id.tvUnReceiveHint;
      TextView tvUnReceiveHint = rootView.findViewById(id);
      if (tvUnReceiveHint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityPpRedPackDetailBinding((ConstraintLayout) rootView, clLemonInfo, imgBack,
          ivAvatar, rlBack, rvReceiveList, tvLemon, tvName, tvReceiveInfo, tvReceiveMoney,
          tvRedPacketDesc, tvSaveLemonHint, tvUnReceiveHint, viewDivider, viewLine, viewStatus);
    }
    // Runs only after a break, so id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
