/*
 * Binds the pp_personal_empty_video layout, with a LinearLayout root, to its two required views,
 * the img_no_video image and the tev_no_video text. inflate creates the tree and passes it to
 * bind, which finds both views or throws naming the first one missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpPersonalEmptyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoVideo;

  @NonNull
  public final TextView tevNoVideo;

  private PpPersonalEmptyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoVideo, @NonNull TextView tevNoVideo) {
    this.rootView = rootView;
    this.imgNoVideo = imgNoVideo;
    this.tevNoVideo = tevNoVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpPersonalEmptyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpPersonalEmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. addView attaches once, and
    // throws NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.pp_personal_empty_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpPersonalEmptyVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // img_no_video is checked first, so if both views are absent the message names only
    // img_no_video.
    missingId: {
      id = R.id.img_no_video;
      ImageView imgNoVideo = rootView.findViewById(R.id.img_no_video);
      if (imgNoVideo == null) {
        break missingId;
      }

      id = R.id.tev_no_video;
      TextView tevNoVideo = rootView.findViewById(R.id.tev_no_video);
      if (tevNoVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PpPersonalEmptyVideoBinding((LinearLayout) rootView, imgNoVideo, tevNoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
