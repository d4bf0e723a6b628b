/*
 * Wraps an inflated pp_fragment_live layout in an object that holds typed references to twelve
 * required child views and the root. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all of them are found, so a returned instance never holds a missing view. If any listed id
 * is absent, the whole bind fails with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, and rootParent refers to that same root object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.BeautyControlView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.PPLiveBottomView;
import com.elvedor.android.view.PPLiveDefaultView;
import com.elvedor.android.view.PPLivePrepareShowView;
import com.elvedor.android.view.PPLiveTitleView;
import com.elvedor.android.widget.PPLiveControlView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and
 * fixed at that point, so one instance refers into one view tree for its whole life.
 */
public final class PpFragmentLiveBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as rootParent.
   */
  private final ConstraintLayout rootView;

  public final BeautyControlView beautyControlView;

  public final RoundedImageView ivAnchorVoiceAvatar;

  public final FrameLayout layoutRoomGift;

  public final PPLiveControlView mAnchorControlView;

  public final TextureView mAnchorTextureView;

  public final ImageView mCameraDim;

  public final ImageView mCameraDimForYellow;

  public final View mStatusBar;

  public final PPLiveBottomView ppBottomView;

  public final PPLiveDefaultView ppLiveDefaultView;

  public final PPLivePrepareShowView ppPrepareView;

  public final PPLiveTitleView ppTitleView;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always identical to
   * rootView.
   */
  public final ConstraintLayout rootParent;

  /**
   * Only stores references; every lookup and null check has already happened in bind before this
   * runs.
   */
  private PpFragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautyControlView beautyControlView,
      @NonNull RoundedImageView ivAnchorVoiceAvatar, @NonNull FrameLayout layoutRoomGift,
      @NonNull PPLiveControlView mAnchorControlView, @NonNull TextureView mAnchorTextureView,
      @NonNull ImageView mCameraDim, @NonNull ImageView mCameraDimForYellow,
      @NonNull View mStatusBar, @NonNull PPLiveBottomView ppBottomView,
      @NonNull PPLiveDefaultView ppLiveDefaultView, @NonNull PPLivePrepareShowView ppPrepareView,
      @NonNull PPLiveTitleView ppTitleView, @NonNull ConstraintLayout rootParent) {
    this.rootView = rootView;
    this.beautyControlView = beautyControlView;
    this.ivAnchorVoiceAvatar = ivAnchorVoiceAvatar;
    this.layoutRoomGift = layoutRoomGift;
    this.mAnchorControlView = mAnchorControlView;
    this.mAnchorTextureView = mAnchorTextureView;
    this.mCameraDim = mCameraDim;
    this.mCameraDimForYellow = mCameraDimForYellow;
    this.mStatusBar = mStatusBar;
    this.ppBottomView = ppBottomView;
    this.ppLiveDefaultView = ppLiveDefaultView;
    this.ppPrepareView = ppPrepareView;
    this.ppTitleView = ppTitleView;
    this.rootParent = rootParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated layout, and bind needs the layout's own root. The parent is still
    // passed so the root receives layout params made for it.
    View root = inflater.inflate(R.layout.pp_fragment_live, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found. If two views share an id, whichever match the search reaches first is used.
      id = R.id.beautyControlView;
      BeautyControlView beautyControlView = rootView.findViewById(id);
      if (beautyControlView == null) {
        break missingId;
      }

      // Example: if beautyControlView is present but this id is absent, the break leaves id
      // holding R.id.iv_anchor_voice_avatar. The message below then names that resource, not any
      // later missing one.
      id = R.id.iv_anchor_voice_avatar;
      RoundedImageView ivAnchorVoiceAvatar = rootView.findViewById(id);
      if (ivAnchorVoiceAvatar == null) {
        break missingId;
      }

      id = R.id.layoutRoomGift;
      FrameLayout layoutRoomGift = rootView.findViewById(id);
      if (layoutRoomGift == null) {
        break missingId;
      }

      id = R.id.mAnchorControlView;
      PPLiveControlView mAnchorControlView = rootView.findViewById(id);
      if (mAnchorControlView == null) {
        break missingId;
      }

      id = R.id.mAnchorTextureView;
      TextureView mAnchorTextureView = rootView.findViewById(id);
      if (mAnchorTextureView == null) {
        break missingId;
      }

      id = R.id.mCameraDim;
      ImageView mCameraDim = rootView.findViewById(id);
      if (mCameraDim == null) {
        break missingId;
      }

      id = R.id.mCameraDimForYellow;
      ImageView mCameraDimForYellow = rootView.findViewById(id);
      if (mCameraDimForYellow == null) {
        break missingId;
      }

      id = R.id.mStatusBar;
      View mStatusBar = rootView.findViewById(id);
      if (mStatusBar == null) {
        break missingId;
      }

      id = R.id.ppBottomView;
      PPLiveBottomView ppBottomView = rootView.findViewById(id);
      if (ppBottomView == null) {
        break missingId;
      }

      id = R.id.ppLiveDefaultView;
      PPLiveDefaultView ppLiveDefaultView = rootView.findViewById(id);
      if (ppLiveDefaultView == null) {
        break missingId;
      }

      id = R.id.ppPrepareView;
      PPLivePrepareShowView ppPrepareView = rootView.findViewById(id);
      if (ppPrepareView == null) {
        break missingId;
      }

      id = R.id.ppTitleView;
      PPLiveTitleView ppTitleView = rootView.findViewById(id);
      if (ppTitleView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout. It runs only
      // after all twelve lookups have passed, so a missing child is reported ahead of a wrong root
      // type.
      ConstraintLayout rootParent = (ConstraintLayout) rootView;

      // The root is cast again for the rootView argument, so rootView and rootParent point to one
      // object.
      return new PpFragmentLiveBinding((ConstraintLayout) rootView, beautyControlView,
          ivAnchorVoiceAvatar, layoutRoomGift, mAnchorControlView, mAnchorTextureView, mCameraDim,
          mCameraDimForYellow, mStatusBar, ppBottomView, ppLiveDefaultView, ppPrepareView,
          ppTitleView, rootParent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. An id with no such resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
