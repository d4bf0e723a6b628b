/*
 * Holds typed references to the seven required views of dialog_new_launch_call_control: five
 * TextViews and two RelativeLayouts under a LinearLayout root. inflate builds the view tree and
 * hands its root to bind. bind resolves each id in the order the fields are declared, and throws a
 * NullPointerException naming the first id it cannot find. A returned instance therefore always
 * has every field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogNewLaunchCallControlBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView mTAudioPrice;

  public final TextView mTVCancel;

  public final TextView mTVaudio;

  public final TextView mTVvideo;

  public final TextView mTvVideoPrice;

  public final RelativeLayout rlAudio;

  public final RelativeLayout rlVideo;

  /**
   * Stores the references as given. Only bind calls it, after checking that none of them is null.
   */
  private DialogNewLaunchCallControlBinding(LinearLayout rootView, TextView mTAudioPrice,
      TextView mTVCancel, TextView mTVaudio, TextView mTVvideo, TextView mTvVideoPrice,
      RelativeLayout rlAudio, RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.mTAudioPrice = mTAudioPrice;
    this.mTVCancel = mTVCancel;
    this.mTVaudio = mTVaudio;
    this.mTVvideo = mTVvideo;
    this.mTvVideoPrice = mTvVideoPrice;
    this.rlAudio = rlAudio;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLaunchCallControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLaunchCallControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_launch_call_control, parent, false);
    // With attachToParent true and a null parent, parent.addView throws, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLaunchCallControlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each miss skip straight to the error path below, while id keeps the
    // value that failed. mTAudioPrice is tried first and rl_video last.
    missingId: {
      id = R.id.mTAudioPrice;
      TextView mTAudioPrice = rootView.findViewById(id);
      if (mTAudioPrice == null) {
        break missingId;
      }

      id = R.id.mTVCancel;
      TextView mTVCancel = rootView.findViewById(id);
      if (mTVCancel == null) {
        break missingId;
      }

      id = R.id.mTVaudio;
      TextView mTVaudio = rootView.findViewById(id);
      if (mTVaudio == null) {
        break missingId;
      }

      id = R.id.mTVvideo;
      TextView mTVvideo = rootView.findViewById(id);
      if (mTVvideo == null) {
        break missingId;
      }

      id = R.id.mTvVideoPrice;
      TextView mTvVideoPrice = rootView.findViewById(id);
      if (mTvVideoPrice == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      return new DialogNewLaunchCallControlBinding((LinearLayout) rootView, mTAudioPrice, mTVCancel,
          mTVaudio, mTVvideo, mTvVideoPrice, rlAudio, rlVideo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable. For example, a missing rl_audio gives a name ending in id/rl_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
