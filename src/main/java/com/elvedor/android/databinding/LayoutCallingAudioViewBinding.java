/*
 * Binds an audio-call layout: a large background image with a mask view, an avatar for each of the
 * two parties, and a sound-level animation for each. The layout's children are inflated into a
 * required parent, which serves as the binding's root. bind then resolves the six children in
 * declaration order. The first missing child ends the lookup with a NullPointerException that
 * carries its resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SoundLevelAnimView;

/** @noinspection ALL*/
public final class LayoutCallingAudioViewBinding implements ViewBinding {
  private int callingAudioViewState;

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageLargeContentBg;

  @NonNull
  public final RoundedImageView imageMyAvatar;

  @NonNull
  public final RoundedImageView imageTargetAvatar;

  @NonNull
  public final SoundLevelAnimView soundAnimMy;

  @NonNull
  public final SoundLevelAnimView soundAnimTarget;

  @NonNull
  public final View viewMaskLargeBg;

  private LayoutCallingAudioViewBinding(@NonNull View rootView,
      @NonNull ImageView imageLargeContentBg, @NonNull RoundedImageView imageMyAvatar,
      @NonNull RoundedImageView imageTargetAvatar, @NonNull SoundLevelAnimView soundAnimMy,
      @NonNull SoundLevelAnimView soundAnimTarget, @NonNull View viewMaskLargeBg) {
    this.rootView = rootView;
    this.imageLargeContentBg = imageLargeContentBg;
    this.imageMyAvatar = imageMyAvatar;
    this.imageTargetAvatar = imageTargetAvatar;
    this.soundAnimMy = soundAnimMy;
    this.soundAnimTarget = soundAnimTarget;
    this.viewMaskLargeBg = viewMaskLargeBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    callingAudioViewState ^= 17;
    return rootView;
  }

  @NonNull
  public static LayoutCallingAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a clear NullPointerException before inflation,
    // since the parent both receives the views and acts as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the views to the non-null parent, so they become parent's children
    // and findViewById on parent can reach them.
    inflater.inflate(R.layout.layout_calling_audio_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCallingAudioViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; e.g. if both avatars exist but soundAnimMy does not, id was
    // last set to R.id.soundAnimMy, the message names it, and the later ids stay unchecked.
    missingId: {
      id = R.id.imageLargeContentBg;
      ImageView imageLargeContentBg = rootView.findViewById(id);
      if (imageLargeContentBg == null) {
        break missingId;
      }

      id = R.id.imageMyAvatar;
      RoundedImageView imageMyAvatar = rootView.findViewById(id);
      if (imageMyAvatar == null) {
        break missingId;
      }

      id = R.id.imageTargetAvatar;
      RoundedImageView imageTargetAvatar = rootView.findViewById(id);
      if (imageTargetAvatar == null) {
        break missingId;
      }

      id = R.id.soundAnimMy;
      SoundLevelAnimView soundAnimMy = rootView.findViewById(id);
      if (soundAnimMy == null) {
        break missingId;
      }

      id = R.id.soundAnimTarget;
      SoundLevelAnimView soundAnimTarget = rootView.findViewById(id);
      if (soundAnimTarget == null) {
        break missingId;
      }

      id = R.id.viewMaskLargeBg;
      View viewMaskLargeBg = rootView.findViewById(id);
      if (viewMaskLargeBg == null) {
        break missingId;
      }

      // The two SoundLevelAnimView fields and the two RoundedImageView fields come from separate
      // lookups, so each must exist under its own id even though they share a type.
      return new LayoutCallingAudioViewBinding(rootView, imageLargeContentBg, imageMyAvatar,
          imageTargetAvatar, soundAnimMy, soundAnimTarget, viewMaskLargeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
