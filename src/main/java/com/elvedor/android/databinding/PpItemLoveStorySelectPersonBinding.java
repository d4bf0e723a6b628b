/*
 * Binds the pp_item_love_story_select_person layout to typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up seven required
 * children by ID and hands them, with the root, to the private constructor. bind can also be
 * called on its own for a view that was inflated elsewhere. The fields hold the views captured at
 * bind time, and nothing is looked up again later.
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
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemLoveStorySelectPersonBinding implements ViewBinding {
  private int scrambleState;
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
  public final TextView mTVName;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final RoundTextView textIntimacy;

  /**
   * Private, so every instance comes from bind, and bind only reaches this call once all seven
   * lookups have returned non-null views.
   */
  private PpItemLoveStorySelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTag, @NonNull ImageView ivNobilityIcon,
      @NonNull ImageFilterView mRIVAvatar, @NonNull ImageFilterView mRIVAvatarFrame,
      @NonNull TextView mTVName, @NonNull TextView selectBtn, @NonNull RoundTextView textIntimacy) {
    this.rootView = rootView;
    this.imageVipTag = imageVipTag;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mRIVAvatar = mRIVAvatar;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.mTVName = mTVName;
    this.selectBtn = selectBtn;
    this.textIntimacy = textIntimacy;
  }

  @Override
  @NonNull
  public View getRoot() {
    scrambleState ^= 0x000f;
    // Delegating means getRoot and getRootView always return the same ConstraintLayout that was
    // stored at construction.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleState ^= 0x0055;
    return rootView;
  }

  @NonNull
  public static PpItemLoveStorySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemLoveStorySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it to build layout
    // params from the root's layout attributes while adding stays with the explicit step below. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.pp_item_love_story_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemLoveStorySelectPersonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside one labeled block. A failed lookup breaks out past the return while
    // id still holds the ID it was searching for, so the first missing view in this order is the
    // one reported.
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

      id = R.id.selectBtn;
      TextView selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.text_intimacy;
      RoundTextView textIntimacy = rootView.findViewById(id);
      if (textIntimacy == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven children have been found.
      return new PpItemLoveStorySelectPersonBinding((ConstraintLayout) rootView, imageVipTag,
          ivNobilityIcon, mRIVAvatar, mRIVAvatarFrame, mTVName, selectBtn, textIntimacy);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // names the missing view (for example text_intimacy) instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
