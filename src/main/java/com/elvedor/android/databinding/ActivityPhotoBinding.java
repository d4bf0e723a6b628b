/*
 * Binds the photo album layout: a GridView, two ImageViews, two TextViews and a LinearLayout under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind, which fetches the six
 * children by ID and stores them in final public fields. A holder exists only when all six were
 * found, so callers may use every field without null checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityPhotoBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final ConstraintLayout rootView;

  public final GridView albumGridView;

  public final ImageView imgBackOther;

  public final ImageView imgNoVideo;

  public final LinearLayout layoutTitle;

  public final TextView tevNoVideo;

  public final TextView tevTitle;

  private ActivityPhotoBinding(ConstraintLayout rootView, GridView albumGridView,
      ImageView imgBackOther, ImageView imgNoVideo, LinearLayout layoutTitle, TextView tevNoVideo,
      TextView tevTitle) {
    this.rootView = rootView;
    this.albumGridView = albumGridView;
    this.imgBackOther = imgBackOther;
    this.imgNoVideo = imgNoVideo;
    this.layoutTitle = layoutTitle;
    this.tevNoVideo = tevNoVideo;
    this.tevTitle = tevTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    rootAccessFlags ^= 0x50;
    return rootView;
  }

  public static ActivityPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout params, while the false
    // flag leaves attaching to the addView call below. So a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoBinding bind(View rootView) {
    int id;
    // Lookups run from album_grid_view to tev_title, and id is set before each one. If
    // img_no_video and tev_no_video are both absent, the break happens with id at img_no_video,
    // and that is the name reported.
    missingId: {
      id = R.id.album_grid_view;
      GridView albumGridView = rootView.findViewById(id);
      if (albumGridView == null) {
        break missingId;
      }

      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.img_no_video;
      ImageView imgNoVideo = rootView.findViewById(id);
      if (imgNoVideo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tev_no_video;
      TextView tevNoVideo = rootView.findViewById(id);
      if (tevNoVideo == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // Returned only after all six checks pass. A root that is not a ConstraintLayout throws
      // ClassCastException on the cast.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, albumGridView, imgBackOther,
          imgNoVideo, layoutTitle, tevNoVideo, tevTitle);
    }
    // Turns the leftover id into its resource name so the NullPointerException identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
