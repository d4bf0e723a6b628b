/*
 * Binds the rc_item_hq_voice_message_override layout, rooted at a LinearLayout, to typed fields.
 * Either inflate path builds the tree and calls bind. bind looks up seven ids in order, uses the
 * root itself for rcLayout, and throws naming the first id it cannot find. rcVoice and rcVoiceSend
 * share the VoicePlayAnimView type but come from distinct ids, so both must be present in the
 * layout for bind to succeed.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.VoicePlayAnimView;

public final class RcItemHqVoiceMessageOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar rcDownloadProgress;

  @NonNull
  public final TextView rcDuration;

  /**
   * Not a child view: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final VoicePlayAnimView rcVoice;

  @NonNull
  public final LinearLayout rcVoiceBg;

  @NonNull
  public final ImageView rcVoiceDownloadError;

  /**
   * Looked up and null-checked separately from rcVoice even though both have the same type.
   */
  @NonNull
  public final VoicePlayAnimView rcVoiceSend;

  @NonNull
  public final ImageView rcVoiceUnread;

  private RcItemHqVoiceMessageOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar rcDownloadProgress, @NonNull TextView rcDuration,
      @NonNull LinearLayout rcLayout, @NonNull VoicePlayAnimView rcVoice,
      @NonNull LinearLayout rcVoiceBg, @NonNull ImageView rcVoiceDownloadError,
      @NonNull VoicePlayAnimView rcVoiceSend, @NonNull ImageView rcVoiceUnread) {
    this.rootView = rootView;
    this.rcDownloadProgress = rcDownloadProgress;
    this.rcDuration = rcDuration;
    this.rcLayout = rcLayout;
    this.rcVoice = rcVoice;
    this.rcVoiceBg = rcVoiceBg;
    this.rcVoiceDownloadError = rcVoiceDownloadError;
    this.rcVoiceSend = rcVoiceSend;
    this.rcVoiceUnread = rcVoiceUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemHqVoiceMessageOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemHqVoiceMessageOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params; attaching happens separately below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rc_item_hq_voice_message_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemHqVoiceMessageOverrideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.rc_download_progress;
      ProgressBar rcDownloadProgress = rootView.findViewById(id);
      if (rcDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rc_duration;
      TextView rcDuration = rootView.findViewById(id);
      if (rcDuration == null) {
        break missingId;
      }

      // Casts the root and throws ClassCastException if it is not a LinearLayout. Because it sits
      // between lookups without changing id, a later failure still reports the correct id.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.rc_voice;
      VoicePlayAnimView rcVoice = rootView.findViewById(id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rc_voice_bg;
      LinearLayout rcVoiceBg = rootView.findViewById(id);
      if (rcVoiceBg == null) {
        break missingId;
      }

      id = R.id.rc_voice_download_error;
      ImageView rcVoiceDownloadError = rootView.findViewById(id);
      if (rcVoiceDownloadError == null) {
        break missingId;
      }

      id = R.id.rc_voice_send;
      VoicePlayAnimView rcVoiceSend = rootView.findViewById(id);
      if (rcVoiceSend == null) {
        break missingId;
      }

      id = R.id.rc_voice_unread;
      ImageView rcVoiceUnread = rootView.findViewById(id);
      if (rcVoiceUnread == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view; the root cast repeats the one stored in
      // rcLayout.
      return new RcItemHqVoiceMessageOverrideBinding((LinearLayout) rootView, rcDownloadProgress,
          rcDuration, rcLayout, rcVoice, rcVoiceBg, rcVoiceDownloadError, rcVoiceSend, rcVoiceUnread);
    }
    // Runs only after a break, turning the numeric id into its resource name; callers see a
    // NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
