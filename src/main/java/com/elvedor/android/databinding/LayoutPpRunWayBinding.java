/*
 * Binds the run-way layout: a RelativeLayout root holding an avatar frame, a rounded avatar image,
 * an onlookers image and a text view. Instances come from inflate, which inflates the layout and
 * passes the new root to bind, or from bind on an existing view. bind requires all four ids to
 * resolve under the root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

/**
 * View binding for layout/layout_pp_run_way.xml.
 */
public final class LayoutPpRunWayBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageOnlookers;

  @NonNull
  public final TextView textContent;

  private LayoutPpRunWayBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageOnlookers,
      @NonNull TextView textContent) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.imageAvatar = imageAvatar;
    this.imageOnlookers = imageOnlookers;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x26;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  /**
   * Returns the root with its concrete RelativeLayout type. getRoot above returns the same object
   * as a plain View.
   */
  @NonNull
  public RelativeLayout getRootView() {
    int toggleBits = 0x2b;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPpRunWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpRunWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pp_run_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpRunWayBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, so nesting depth does not matter.
    // The first id that resolves to null ends the block with id still naming it.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_onlookers;
      ImageView imageOnlookers = rootView.findViewById(id);
      if (imageOnlookers == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new LayoutPpRunWayBinding((RelativeLayout) rootView, flAvatar, imageAvatar,
          imageOnlookers, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
