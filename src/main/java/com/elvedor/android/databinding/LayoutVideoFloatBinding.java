/*
 * Binds the views of layout_video_float, whose content is inflated straight into a parent given by
 * the caller rather than under a root of its own. inflate adds the layout's views to that parent
 * and then binds the parent, so the binding's root is the caller's container and the four views
 * are looked up beneath it. bind fails with a NullPointerException naming the first required ID it
 * cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutVideoFloatBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int videoFloatStateMask;

  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView imageSmallAvatar;

  @NonNull
  public final ImageView imageSmallBg;

  @NonNull
  public final TextureView textureSmall;

  @NonNull
  public final View viewMaskSmallBg;

  @Override
  @NonNull
  public View getRoot() {
    videoFloatStateMask ^= 0x12;
    return rootView;
  }

  private LayoutVideoFloatBinding(@NonNull View rootView, @NonNull RoundedImageView imageSmallAvatar,
      @NonNull ImageView imageSmallBg, @NonNull TextureView textureSmall, @NonNull View viewMaskSmallBg) {
    this.rootView = rootView;
    this.imageSmallAvatar = imageSmallAvatar;
    this.imageSmallBg = imageSmallBg;
    this.textureSmall = textureSmall;
    this.viewMaskSmallBg = viewMaskSmallBg;
  }

  @NonNull
  public static LayoutVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has no root of its own to return; a null parent is
    // rejected with an exception named after the parameter before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, which is
    // why bind is given parent rather than the returned view.
    inflater.inflate(R.layout.layout_video_float, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id always holds the ID being checked, so the code after the
      // block can name the first one missing.
      id = R.id.imageSmallAvatar;
      RoundedImageView imageSmallAvatar = rootView.findViewById(id);
      if (imageSmallAvatar == null) {
        break missingId;
      }

      id = R.id.imageSmallBg;
      ImageView imageSmallBg = rootView.findViewById(id);
      if (imageSmallBg == null) {
        break missingId;
      }

      id = R.id.textureSmall;
      TextureView textureSmall = rootView.findViewById(id);
      if (textureSmall == null) {
        break missingId;
      }

      id = R.id.viewMaskSmallBg;
      View viewMaskSmallBg = rootView.findViewById(id);
      if (viewMaskSmallBg == null) {
        break missingId;
      }

      return new LayoutVideoFloatBinding(rootView, imageSmallAvatar, imageSmallBg, textureSmall,
          viewMaskSmallBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
