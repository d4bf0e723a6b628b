/*
 * Binds the pp_live_prepare_show layout, with a ConstraintLayout root, to fields holding its seven
 * required child views, two of them PlayerView instances (ijkPlayerSound and playerView). Callers
 * obtain an instance through inflate, which creates the tree and hands it to bind, or call bind on
 * a tree they already have. bind resolves every child once, in a fixed order. It either returns a
 * complete holder or throws naming the first view it could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpLivePrepareShowBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, returning the same view bind was given.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView ijkPlayerSound;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarSmall;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout mLLLoading;

  @NonNull
  public final LottieAnimationView mLottieLoading;

  @NonNull
  public final PlayerView playerView;

  private PpLivePrepareShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView ijkPlayerSound, @NonNull ImageView imgAvatar,
      @NonNull RoundedImageView imgAvatarSmall, @NonNull ImageView imgDefault,
      @NonNull LinearLayout mLLLoading, @NonNull LottieAnimationView mLottieLoading,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ijkPlayerSound = ijkPlayerSound;
    this.imgAvatar = imgAvatar;
    this.imgAvatarSmall = imgAvatarSmall;
    this.imgDefault = imgDefault;
    this.mLLLoading = mLLLoading;
    this.mLottieLoading = mLottieLoading;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLivePrepareShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root is not in any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpLivePrepareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for, so the parent only
    // shapes layout params and the single attach happens in addView. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pp_live_prepare_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpLivePrepareShowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Every check records its id in id before the lookup, so breaking out of this block on a null
    // result reaches the throw with the right id. Only falling through all seven checks reaches
    // the return.
    missingId: {
      id = R.id.ijkPlayerSound;
      PlayerView ijkPlayerSound = rootView.findViewById(R.id.ijkPlayerSound);
      if (ijkPlayerSound == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar_small;
      RoundedImageView imgAvatarSmall = rootView.findViewById(R.id.imgAvatar_small);
      if (imgAvatarSmall == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(R.id.img_default);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.mLLLoading;
      LinearLayout mLLLoading = rootView.findViewById(R.id.mLLLoading);
      if (mLLLoading == null) {
        break missingId;
      }

      id = R.id.mLottieLoading;
      LottieAnimationView mLottieLoading = rootView.findViewById(R.id.mLottieLoading);
      if (mLottieLoading == null) {
        break missingId;
      }

      // player_view is checked last, so the message names it only when the six earlier views were
      // all found.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      return new PpLivePrepareShowBinding((ConstraintLayout) rootView, ijkPlayerSound, imgAvatar,
          imgAvatarSmall, imgDefault, mLLLoading, mLottieLoading, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
