/*
 * Binds the views of a recording popup that is inflated straight into a caller-supplied container,
 * not into a root of its own. inflate requires that container, adds the layout's content to it,
 * and then runs bind on the container itself. bind looks up four views by id (two images, a
 * progress bar and a hint text) and throws naming the first one not found. The container therefore
 * serves as this binding's root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MergeGroupRecordingPopupBinding implements ViewBinding {
  private int $stateMask;

  /**
   * Typed as a plain View because the root is whatever container was passed to inflate or bind; no
   * cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgGroupCancelRecording;

  @NonNull
  public final ImageView imgGroupRecording;

  @NonNull
  public final ProgressBar progressBarGroupRecording;

  @NonNull
  public final TextView txtRecordingHint;

  private MergeGroupRecordingPopupBinding(@NonNull View rootView,
      @NonNull ImageView imgGroupCancelRecording, @NonNull ImageView imgGroupRecording,
      @NonNull ProgressBar progressBarGroupRecording, @NonNull TextView txtRecordingHint) {
    this.rootView = rootView;
    this.imgGroupCancelRecording = imgGroupCancelRecording;
    this.imgGroupRecording = imgGroupRecording;
    this.progressBarGroupRecording = progressBarGroupRecording;
    this.txtRecordingHint = txtRecordingHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 14;
    // Returns the container given to inflate or bind, not a view created by this layout.
    return rootView;
  }

  @NonNull
  public static MergeGroupRecordingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the new views become
    // children of that container.
    inflater.inflate(R.layout.merge_group_recording_popup, parent);
    // bind searches the container, which now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static MergeGroupRecordingPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first; a null result leaves the block so the message can name that
    // id.
    missingId: {
      id = R.id.img_group_cancel_recording;
      ImageView imgGroupCancelRecording = rootView.findViewById(id);
      if (imgGroupCancelRecording == null) {
        break missingId;
      }

      id = R.id.img_group_recording;
      ImageView imgGroupRecording = rootView.findViewById(id);
      if (imgGroupRecording == null) {
        break missingId;
      }

      id = R.id.progress_bar_group_recording;
      ProgressBar progressBarGroupRecording = rootView.findViewById(id);
      if (progressBarGroupRecording == null) {
        break missingId;
      }

      id = R.id.txt_recording_hint;
      TextView txtRecordingHint = rootView.findViewById(id);
      if (txtRecordingHint == null) {
        break missingId;
      }

      // rootView is passed uncast, so any container type is accepted.
      return new MergeGroupRecordingPopupBinding(rootView, imgGroupCancelRecording,
          imgGroupRecording, progressBarGroupRecording, txtRecordingHint);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
