/*
 * Binds the pp_custom_video_play_control layout and exposes two ImageViews and a FrameLayout found
 * under its ConstraintLayout root. inflate builds the tree detached, optionally adds it to a
 * parent, and hands it to bind. bind looks up exo_pause, exo_play and exo_play_control in that
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always holds all four views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpCustomVideoPlayControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.exo_pause. bind casts it to ImageView, so the layout must keep that type.
   */
  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  /**
   * Found under R.id.exo_play_control and cast to FrameLayout in bind.
   */
  @NonNull
  public final FrameLayout exoPlayControl;

  /**
   * Reached only through bind, once all three lookups returned views, so every field is non-null.
   */
  private PpCustomVideoPlayControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull FrameLayout exoPlayControl) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayControl = exoPlayControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCustomVideoPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and built without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCustomVideoPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_custom_video_play_control, parent, false);
    // Adds the root with the layout params built from parent at inflation; parent must be non-null
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCustomVideoPlayControlBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Example: if exo_play is missing, the exo_pause lookup succeeds, the block is left at the
    // exo_play check, and the message names R.id.exo_play even if exo_play_control is also absent.
    missingId: {
      id = R.id.exo_pause;
      ImageView exoPause = (ImageView) rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = (ImageView) rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play_control;
      FrameLayout exoPlayControl = (FrameLayout) rootView.findViewById(id);
      if (exoPlayControl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // succeed.
      return new PpCustomVideoPlayControlBinding((ConstraintLayout) rootView, exoPause, exoPlay,
          exoPlayControl);
    }
    // Turns the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
