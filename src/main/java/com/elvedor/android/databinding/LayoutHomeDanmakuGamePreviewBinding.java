/*
 * Binds the danmaku game preview layout, whose FrameLayout root holds an ImageView and a plain
 * View, and exposes both as fields. inflate builds the layout detached from any parent and passes
 * it to bind, which finds both children by id and throws naming the first one that is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutHomeDanmakuGamePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePic;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLineBottom;

  private LayoutHomeDanmakuGamePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imagePic, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.imagePic = imagePic;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDanmakuGamePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDanmakuGamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from the parent, but attachment is left to the flag check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_danmaku_game_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDanmakuGamePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imagePic;
      ImageView imagePic = rootView.findViewById(R.id.imagePic);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutHomeDanmakuGamePreviewBinding((FrameLayout) rootView, imagePic,
          viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
