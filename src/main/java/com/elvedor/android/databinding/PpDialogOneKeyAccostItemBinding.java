/*
 * Binds the small pp_dialog_one_key_accost_item layout, a FrameLayout root holding a picture view
 * and a ScaledVideoTextureView, to two public fields. inflate creates the tree, and bind checks
 * both children before building the binding. If either is missing, bind throws with that view's
 * name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.ScaledVideoTextureView;
import com.elvedor.android.R;

public final class PpDialogOneKeyAccostItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView iconUserPicture;

  public final ScaledVideoTextureView videoView;

  private PpDialogOneKeyAccostItemBinding(FrameLayout rootView,
      AppCompatImageView iconUserPicture, ScaledVideoTextureView videoView) {
    this.rootView = rootView;
    this.iconUserPicture = iconUserPicture;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PpDialogOneKeyAccostItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PpDialogOneKeyAccostItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pp_dialog_one_key_accost_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogOneKeyAccostItemBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // icon_user_picture is checked first, so if both views are missing, the message names it and
    // not videoView.
    missingId: {
      id = R.id.icon_user_picture;
      AppCompatImageView iconUserPicture = rootView.findViewById(id);
      if (iconUserPicture == null) {
        break missingId;
      }

      id = R.id.videoView;
      ScaledVideoTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new PpDialogOneKeyAccostItemBinding((FrameLayout) rootView, iconUserPicture,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
