/*
 * Binds the views of the layout_audio_home_list_user layout (a play image, a Lottie animation and
 * a time text) to public fields, so callers do not repeat lookups. The layout is inflated straight
 * into a caller-supplied parent. bind then finds each required child under that parent and fails
 * fast with the resource name of the first child it cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

/** @noinspection ALL*/
public final class LayoutAudioHomeListUserBinding implements ViewBinding {
  private int audioHomeListUserState;

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAudioPlay;

  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final TextView textAudioTime;

  private LayoutAudioHomeListUserBinding(@NonNull View rootView,
      @NonNull ImageView imageAudioPlay, @NonNull LottieAnimationView lottieAudio,
      @NonNull TextView textAudioTime) {
    this.rootView = rootView;
    this.imageAudioPlay = imageAudioPlay;
    this.lottieAudio = lottieAudio;
    this.textAudioTime = textAudioTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    audioHomeListUserState ^= 24;
    return rootView;
  }

  @NonNull
  public static LayoutAudioHomeListUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated children are attached directly to it and it also
    // becomes the binding's root, so a null parent is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views to it, so the return
    // value is not needed and bind searches the parent itself.
    inflater.inflate(R.layout.layout_audio_home_list_user, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAudioHomeListUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id always holds the last
    // id tried; e.g. if image_audio_play is found but lottie_audio is not, id is R.id.lottie_audio
    // when the break fires.
    missingId: {
      id = R.id.image_audio_play;
      ImageView imageAudioPlay = rootView.findViewById(id);
      if (imageAudioPlay == null) {
        break missingId;
      }

      id = R.id.lottie_audio;
      LottieAnimationView lottieAudio = rootView.findViewById(id);
      if (lottieAudio == null) {
        break missingId;
      }

      id = R.id.text_audio_time;
      TextView textAudioTime = rootView.findViewById(id);
      if (textAudioTime == null) {
        break missingId;
      }

      return new LayoutAudioHomeListUserBinding(rootView, imageAudioPlay, lottieAudio,
          textAudioTime);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
