/*
 * Binds the layout_audio_calling_float views, whose layout is inflated straight into a
 * caller-supplied parent rather than into a root of its own. The parent itself becomes the
 * binding's root, and bind searches under it for the avatar, two text views and the ShapeView
 * background. Unlike the other bindings here, this one has no getRootView and no cast, and getRoot
 * returns the stored view directly.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutAudioCallingFloatBinding implements ViewBinding {
  // Flipped on every root access.
  private int audioCallingFloatState;

  /**
   * Typed as a plain View because it holds whatever container the layout was inflated into.
   */
  private final View rootView;

  
  public final RoundedImageView imageAvatar;

  
  public final TextView textDesc;

  
  public final TextView textName;

  
  public final ShapeView viewBg;

  private LayoutAudioCallingFloatBinding(View rootView, RoundedImageView imageAvatar,
      TextView textDesc, TextView textName, ShapeView viewBg) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textDesc = textDesc;
    this.textName = textName;
    this.viewBg = viewBg;
  }

  /**
   * Returns rootView directly after toggling audioCallingFloatState.
   */
  @Override
  public View getRoot() {
    audioCallingFloatState ^= 0xa;
    return rootView;
  }

  /**
   * parent is mandatory because the inflated views are always added to it; there is no detached
   * variant.
   */
  public static LayoutAudioCallingFloatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the result to parent, which is why bind is then called on
    // parent.
    inflater.inflate(R.layout.layout_audio_calling_float, parent);
    return bind(parent);
  }

  /**
   * When called directly, rootView must be the container that already holds these four views; any
   * type of View is accepted.
   */
  public static LayoutAudioCallingFloatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageAvatar;
      RoundedImageView imageAvatar = rootView.findViewById(R.id.imageAvatar);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(R.id.textDesc);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ShapeView viewBg = rootView.findViewById(R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot later returns the container itself.
      return new LayoutAudioCallingFloatBinding(rootView, imageAvatar, textDesc, textName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
