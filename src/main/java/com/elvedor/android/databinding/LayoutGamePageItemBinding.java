/*
 * Binds a layout whose root is a RelativeLayout holding a RoundImageView and a TextView. inflate
 * creates the root unattached, adds it to the parent when asked and hands it to bind. bind finds
 * id_image and then stage_prop_num; it returns a binding with both when they exist, and otherwise
 * throws naming the first one missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class LayoutGamePageItemBinding implements ViewBinding {
  private int xorState;

  private final RelativeLayout rootView;

  public final RoundImageView idImage;

  public final TextView stagePropNum;

  private LayoutGamePageItemBinding(RelativeLayout rootView, RoundImageView idImage,
      TextView stagePropNum) {
    this.rootView = rootView;
    this.idImage = idImage;
    this.stagePropNum = stagePropNum;
  }

  @Override
  public View getRoot() {
    xorState ^= 32;
    return getTypedRoot();
  }

  /**
   * Returns the root typed as RelativeLayout; getRoot hands back this same object as a View.
   */
  public RelativeLayout getTypedRoot() {
    xorState ^= 31;
    return rootView;
  }

  public static LayoutGamePageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGamePageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the value returned is the layout's own root, which is what bind
    // must search and cast.
    View root = inflater.inflate(R.layout.layout_game_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGamePageItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_image;
      RoundImageView idImage = rootView.findViewById(id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.stage_prop_num;
      TextView stagePropNum = rootView.findViewById(id);
      if (stagePropNum == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout for the cast to
      // succeed.
      return new LayoutGamePageItemBinding((RelativeLayout) rootView, idImage, stagePropNum);
    }
    // If id_image is absent, stage_prop_num is never checked and the message names id_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
