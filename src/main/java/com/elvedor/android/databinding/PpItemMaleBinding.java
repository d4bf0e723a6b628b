/*
 * Binds the pp_item_male layout to ten typed view references: the ConstraintLayout root and nine
 * required children. inflate builds the tree and forwards its root to bind, which finds each child
 * by ID and only constructs the binding if every one is present. If any child is missing, bind
 * throws instead of returning a partial binding, so every public field of an instance is non-null.
 * Views are resolved once, at bind time.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.StrikeUpHomeView;

public final class PpItemMaleBinding implements ViewBinding {
  private int scrambleState;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final StrikeUpHomeView imgAnchorAction;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final TextView mIVCallIcon;

  /**
   * Declared as a plain View, so any view class carrying the mIVOnLine ID satisfies the lookup.
   */
  @NonNull
  public final View mIVOnLine;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final RoundImageView mRIVAvatarFrame;

  @NonNull
  public final TextView mTVLevel;

  @NonNull
  public final TextView mTVName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private PpItemMaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageVipTag,
      @NonNull StrikeUpHomeView imgAnchorAction, @NonNull ImageView ivNobilityIcon,
      @NonNull TextView mIVCallIcon, @NonNull View mIVOnLine, @NonNull ImageFilterView mRIVAvatar,
      @NonNull RoundImageView mRIVAvatarFrame, @NonNull TextView mTVLevel,
      @NonNull TextView mTVName) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.imgAnchorAction = imgAnchorAction;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mIVCallIcon = mIVCallIcon;
    this.mIVOnLine = mIVOnLine;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mTVLevel = mTVLevel;
    this.mTVName = mTVName;
  }

  @Override
  @NonNull
  public View getRoot() {
    scrambleState ^= 0x002c;
    // getRoot hands back the ConstraintLayout through getRootView; both methods return the same
    // stored instance.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleState ^= 0x0064;
    return rootView;
  }

  @NonNull
  public static PpItemMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is never attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply to the root without
    // adding it yet. The addView below is the only attaching step, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pp_item_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemMaleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so on a break it names exactly the view that was
    // absent. Checks run in declaration order and stop at the first failure.
    missingId: {
      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.img_anchor_action;
      // findViewById is generic, so the result is cast to StrikeUpHomeView. A view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      StrikeUpHomeView imgAnchorAction = rootView.findViewById(id);
      if (imgAnchorAction == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.mIVCallIcon;
      TextView mIVCallIcon = rootView.findViewById(id);
      if (mIVCallIcon == null) {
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
      RoundImageView mRIVAvatarFrame = rootView.findViewById(id);
      if (mRIVAvatarFrame == null) {
        break missingId;
      }

      id = R.id.mTVLevel;
      TextView mTVLevel = rootView.findViewById(id);
      if (mTVLevel == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is only checked here, after all nine children were
      // found.
      return new PpItemMaleBinding((ConstraintLayout) rootView, imageVipTag, imgAnchorAction,
          ivNobilityIcon, mIVCallIcon, mIVOnLine, mRIVAvatar, mRIVAvatarFrame, mTVLevel, mTVName);
    }
    // getResourceName converts the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
