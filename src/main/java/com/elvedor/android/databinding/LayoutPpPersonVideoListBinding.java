/*
 * Binds the person video list layout, exposing an empty-state image and text, a RecyclerView and a
 * CompatibleGridView as public final fields. inflate creates the view tree and hands it to bind,
 * which finds all four children by id and builds the binding only when every one is present.
 * getRoot returns the root ConstraintLayout through getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.CompatibleGridView;
import com.elvedor.android.R;

/**
 * View binding for layout/layout_pp_person_video_list.xml.
 */
public final class LayoutPpPersonVideoListBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  private final ConstraintLayout rootView;

  public final ImageView imgNoVideo;

  public final RecyclerView mRVVideo;

  public final TextView tevNoVideo;

  public final CompatibleGridView videoGridView;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private LayoutPpPersonVideoListBinding(ConstraintLayout rootView, ImageView imgNoVideo,
      RecyclerView mRVVideo, TextView tevNoVideo, CompatibleGridView videoGridView) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.imgNoVideo = imgNoVideo;
    this.mRVVideo = mRVVideo;
    this.tevNoVideo = tevNoVideo;
    this.videoGridView = videoGridView;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x2e;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    int toggleBits = 4;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPpPersonVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpPersonVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added once, by
    // the explicit addView below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pp_person_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpPersonVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: img_no_video, mRVVideo, tev_no_video, video_grid_view. The first
    // null breaks out with id still set to that view's id. For example, a missing tev_no_video
    // skips the grid lookup and reports tev_no_video.
    missingId: {
      id = R.id.img_no_video;
      ImageView imgNoVideo = rootView.findViewById(id);
      if (imgNoVideo == null) {
        break missingId;
      }

      id = R.id.mRVVideo;
      RecyclerView mRVVideo = rootView.findViewById(id);
      if (mRVVideo == null) {
        break missingId;
      }

      id = R.id.tev_no_video;
      TextView tevNoVideo = rootView.findViewById(id);
      if (tevNoVideo == null) {
        break missingId;
      }

      id = R.id.video_grid_view;
      CompatibleGridView videoGridView = rootView.findViewById(id);
      if (videoGridView == null) {
        break missingId;
      }

      return new LayoutPpPersonVideoListBinding((ConstraintLayout) rootView, imgNoVideo, mRVVideo,
          tevNoVideo, videoGridView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
