/*
 * Binds the video call surfaces: a large and a small TextureView, each with an avatar, a
 * background image and a mask view, plus the small view's FrameLayout container and a
 * SoundLevelAnimView. inflate adds the layout's content straight into the supplied parent, and
 * bind searches that parent, which becomes the binding's root. All ten children are required, so
 * bind either returns a fully populated instance or throws.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SoundLevelAnimView;

public final class LayoutCallingVideoViewBinding implements ViewBinding {
  // Flipped on each root access; never read.
  private int rootScrambleState;

  /**
   * Holds the container that bind was called on, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flSmallView;

  @NonNull
  public final RoundedImageView imageLargeAvatar;

  @NonNull
  public final ImageView imageLargeContentBg;

  @NonNull
  public final RoundedImageView imageSmallAvatar;

  @NonNull
  public final ImageView imageSmallBg;

  @NonNull
  public final SoundLevelAnimView soundAnimTarget;

  @NonNull
  public final TextureView textureLarge;

  @NonNull
  public final TextureView textureSmall;

  @NonNull
  public final View viewMaskLargeBg;

  @NonNull
  public final View viewMaskSmallBg;

  private LayoutCallingVideoViewBinding(@NonNull View rootView,
      @NonNull FrameLayout flSmallView, @NonNull RoundedImageView imageLargeAvatar,
      @NonNull ImageView imageLargeContentBg, @NonNull RoundedImageView imageSmallAvatar,
      @NonNull ImageView imageSmallBg, @NonNull SoundLevelAnimView soundAnimTarget,
      @NonNull TextureView textureLarge, @NonNull TextureView textureSmall,
      @NonNull View viewMaskLargeBg, @NonNull View viewMaskSmallBg) {
    this.rootView = rootView;
    this.flSmallView = flSmallView;
    this.imageLargeAvatar = imageLargeAvatar;
    this.imageLargeContentBg = imageLargeContentBg;
    this.imageSmallAvatar = imageSmallAvatar;
    this.imageSmallBg = imageSmallBg;
    this.soundAnimTarget = soundAnimTarget;
    this.textureLarge = textureLarge;
    this.textureSmall = textureSmall;
    this.viewMaskLargeBg = viewMaskLargeBg;
    this.viewMaskSmallBg = viewMaskSmallBg;
  }

  /**
   * Returns the same container that was passed to bind; after inflate, this is the caller's
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootScrambleState ^= 0x1e;
    return rootView;
  }

  /**
   * Requires a parent because the content is added into it rather than returned as a root of its
   * own; null is rejected before anything is inflated.
   */
  @NonNull
  public static LayoutCallingVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the children and returns the parent, so the
    // result is not needed.
    inflater.inflate(R.layout.layout_calling_video_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run in alphabetical field order. This order decides which ID is reported when several
   * are absent, because only the first missing one is named.
   */
  @NonNull
  public static LayoutCallingVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out here with id left at the failing ID. If both textures are missing,
    // id stays at R.id.textureLarge because the search stops at the first failure.
    missingId: {
      id = R.id.flSmallView;
      FrameLayout flSmallView = rootView.findViewById(id);
      if (flSmallView == null) {
        break missingId;
      }

      id = R.id.imageLargeAvatar;
      RoundedImageView imageLargeAvatar = rootView.findViewById(id);
      if (imageLargeAvatar == null) {
        break missingId;
      }

      id = R.id.imageLargeContentBg;
      ImageView imageLargeContentBg = rootView.findViewById(id);
      if (imageLargeContentBg == null) {
        break missingId;
      }

      id = R.id.imageSmallAvatar;
      RoundedImageView imageSmallAvatar = rootView.findViewById(id);
      if (imageSmallAvatar == null) {
        break missingId;
      }

      id = R.id.imageSmallBg;
      ImageView imageSmallBg = rootView.findViewById(id);
      if (imageSmallBg == null) {
        break missingId;
      }

      id = R.id.soundAnimTarget;
      SoundLevelAnimView soundAnimTarget = rootView.findViewById(id);
      if (soundAnimTarget == null) {
        break missingId;
      }

      id = R.id.textureLarge;
      TextureView textureLarge = rootView.findViewById(id);
      if (textureLarge == null) {
        break missingId;
      }

      id = R.id.textureSmall;
      TextureView textureSmall = rootView.findViewById(id);
      if (textureSmall == null) {
        break missingId;
      }

      id = R.id.viewMaskLargeBg;
      View viewMaskLargeBg = rootView.findViewById(id);
      if (viewMaskLargeBg == null) {
        break missingId;
      }

      id = R.id.viewMaskSmallBg;
      View viewMaskSmallBg = rootView.findViewById(id);
      if (viewMaskSmallBg == null) {
        break missingId;
      }

      return new LayoutCallingVideoViewBinding(rootView, flSmallView, imageLargeAvatar,
          imageLargeContentBg, imageSmallAvatar, imageSmallBg, soundAnimTarget, textureLarge,
          textureSmall, viewMaskLargeBg, viewMaskSmallBg);
    }
    // Maps the ID back to its resource name for the message; the exception leaves bind and inflate
    // alike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
