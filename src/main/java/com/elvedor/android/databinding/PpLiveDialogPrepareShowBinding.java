/*
 * Binds the pp_live_dialog_prepare_show layout, whose root must be a ConstraintLayout, to fields
 * holding its seven required child views. Both inflate overloads funnel into bind, which looks
 * each child up once and builds an immutable holder. A caller may also call bind directly on a
 * tree it inflated itself. A missing child or a root of another type fails at once with an
 * exception, so a partly filled binding is never returned.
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
import com.elvedor.android.view.RoundTextureView;

public final class PpLiveDialogPrepareShowBinding implements ViewBinding {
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
  public final RoundTextureView textureView;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private PpLiveDialogPrepareShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView ijkPlayerSound, @NonNull ImageView imgAvatar,
      @NonNull RoundedImageView imgAvatarSmall, @NonNull ImageView imgDefault,
      @NonNull LinearLayout mLLLoading, @NonNull LottieAnimationView mLottieLoading,
      @NonNull RoundTextureView textureView) {
    this.rootView = rootView;
    this.ijkPlayerSound = ijkPlayerSound;
    this.imgAvatar = imgAvatar;
    this.imgAvatarSmall = imgAvatarSmall;
    this.imgDefault = imgDefault;
    this.mLLLoading = mLLLoading;
    this.mLottieLoading = mLottieLoading;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLiveDialogPrepareShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-specific layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpLiveDialogPrepareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it build layout params that fit that parent
    // without attaching, and addView below attaches at most once. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pp_live_dialog_prepare_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpLiveDialogPrepareShowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // A failed null check breaks out of this labeled block past the return, leaving id set to the
    // view that was missing. For example, if imgAvatar is absent, id holds R.id.imgAvatar and
    // imgAvatar_small is never looked up.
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

      id = R.id.texture_view;
      RoundTextureView textureView = rootView.findViewById(R.id.texture_view);
      if (textureView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // seven children were found.
      return new PpLiveDialogPrepareShowBinding((ConstraintLayout) rootView, ijkPlayerSound,
          imgAvatar, imgAvatarSmall, imgDefault, mLLLoading, mLottieLoading, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
