/*
 * Binds the pp_item_message_friends layout to its ConstraintLayout root and thirteen required
 * children: avatar and frame, tag icons, online indicator, name, location, sex and age, intimacy,
 * online and sign texts, and an unread count. inflate creates the tree and passes its root to
 * bind, which fetches each child by ID in a fixed order. Construction happens only when all
 * thirteen are found; otherwise bind throws, naming the first missing ID. The instance keeps these
 * references for direct access, with no further lookups.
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
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemMessageFriendsBinding implements ViewBinding {
  private int scrambleState;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTag;

  /**
   * This RoundTextView comes from the elvedor roundview package, which is the class the simple
   * name resolves to through the import.
   */
  @NonNull
  public final RoundTextView imageWealthLevelTag;

  @NonNull
  public final ImageView ivNobilityIcon;

  /**
   * Typed as a plain View, so any widget class under mIVOnLine passes the lookup.
   */
  @NonNull
  public final View mIVOnLine;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final ImageFilterView mRIVAvatarFrame;

  @NonNull
  public final SexAgeTextView mSexAge;

  @NonNull
  public final TextView mTVLocation;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView textIntimacy;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final TextView textSign;

  /**
   * Fully qualified because the simple name RoundTextView is already bound by the import to a
   * different class; this field uses the welnotix RoundView version.
   */
  @NonNull
  public final com.welnotix.android.widget.common.RoundView.RoundTextView unReadMsgCount;

  /**
   * Private; bind is the only caller, and it has already rejected every null lookup before
   * calling.
   */
  private PpItemMessageFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTag, @NonNull RoundTextView imageWealthLevelTag,
      @NonNull ImageView ivNobilityIcon, @NonNull View mIVOnLine,
      @NonNull ImageFilterView mRIVAvatar, @NonNull ImageFilterView mRIVAvatarFrame,
      @NonNull SexAgeTextView mSexAge, @NonNull TextView mTVLocation, @NonNull TextView mTVName,
      @NonNull TextView textIntimacy, @NonNull TextView textOnline, @NonNull TextView textSign,
      @NonNull com.welnotix.android.widget.common.RoundView.RoundTextView unReadMsgCount) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.imageWealthLevelTag = imageWealthLevelTag;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mIVOnLine = mIVOnLine;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mSexAge = mSexAge;
    this.mTVLocation = mTVLocation;
    this.mTVName = mTVName;
    this.textIntimacy = textIntimacy;
    this.textOnline = textOnline;
    this.textSign = textSign;
    this.unReadMsgCount = unReadMsgCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    scrambleState ^= 0x0007;
    // getRoot delegates, so getRoot and getRootView return the identical ConstraintLayout.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleState ^= 0x003f;
    return rootView;
  }

  @NonNull
  public static PpItemMessageFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemMessageFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attach is
    // false, and attaching is left to addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pp_item_message_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemMessageFriendsBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block holds all thirteen lookups. Each failure breaks out with id still set to
    // the ID just searched, so the code after the block reports precisely that view, and lookups
    // after it are never run.
    missingId: {
      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.image_wealth_level_tag;
      // The result is cast to the imported RoundTextView. A widget of the other RoundTextView
      // class under this ID fails with ClassCastException, not a missing-view error.
      RoundTextView imageWealthLevelTag = rootView.findViewById(id);
      if (imageWealthLevelTag == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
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

      id = R.id.mSexAge;
      SexAgeTextView mSexAge = rootView.findViewById(id);
      if (mSexAge == null) {
        break missingId;
      }

      id = R.id.mTVLocation;
      TextView mTVLocation = rootView.findViewById(id);
      if (mTVLocation == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.text_intimacy;
      TextView textIntimacy = rootView.findViewById(id);
      if (textIntimacy == null) {
        break missingId;
      }

      id = R.id.text_online;
      TextView textOnline = rootView.findViewById(id);
      if (textOnline == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = rootView.findViewById(id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.unReadMsgCount;
      // Assigning to the fully qualified type casts the result to the welnotix RoundTextView.
      com.welnotix.android.widget.common.RoundView.RoundTextView unReadMsgCount =
          rootView.findViewById(id);
      if (unReadMsgCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only point that checks it, and it
      // runs only after every child has been found.
      return new PpItemMessageFriendsBinding((ConstraintLayout) rootView, imageVipTag,
          imageWealthLevelTag, ivNobilityIcon, mIVOnLine, mRIVAvatar, mRIVAvatarFrame, mSexAge,
          mTVLocation, mTVName, textIntimacy, textOnline, textSign, unReadMsgCount);
    }
    // getResourceName supplies the readable ID name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
