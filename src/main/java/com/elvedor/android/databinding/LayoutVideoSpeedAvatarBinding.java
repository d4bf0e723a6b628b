/*
 * Binds layout_video_speed_avatar, a FrameLayout holding one RoundedImageView. inflate builds the
 * layout and passes its root to bind, which checks for the avatar view and returns an instance
 * wrapping both; getRoot and getRootLayout return the same FrameLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutVideoSpeedAvatarBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int videoSpeedAvatarStateMask;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @Override
  @NonNull
  public View getRoot() {
    videoSpeedAvatarStateMask ^= 0x4f;
    return getRootLayout();
  }

  private LayoutVideoSpeedAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageAvatar) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
  }

  /**
   * Typed accessor for the root, so callers that need FrameLayout methods avoid a cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    videoSpeedAvatarStateMask ^= 0x5b;
    return rootView;
  }

  @NonNull
  public static LayoutVideoSpeedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpeedAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so a null parent works when attachToParent is false; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_speed_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpeedAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when
      // image_avatar was found.
      return new LayoutVideoSpeedAvatarBinding((FrameLayout) rootView, imageAvatar);
    }
    // Reachable only when image_avatar is absent; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
