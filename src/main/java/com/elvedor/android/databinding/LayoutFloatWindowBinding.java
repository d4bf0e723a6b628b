/*
 * Binds a layout whose root is a FrameLayout containing a single required ImageView. inflate
 * creates the root unattached, optionally adds it to the parent, then calls bind. bind finds the
 * image by id and wraps it with the root, or throws with the missing id's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutFloatWindowBinding implements ViewBinding {
  private int xorState;

  private final FrameLayout rootView;

  public final ImageView imageIcon;

  private LayoutFloatWindowBinding(FrameLayout rootView, ImageView imageIcon) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
  }

  @Override
  public View getRoot() {
    xorState ^= 92;
    return getTypedRoot();
  }

  public FrameLayout getTypedRoot() {
    xorState ^= 55;
    return rootView;
  }

  public static LayoutFloatWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws NullPointerException from
   * addView.
   */
  public static LayoutFloatWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatWindowBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // Only reached once image_icon was found; the root must also be a FrameLayout or the cast
      // throws.
      return new LayoutFloatWindowBinding((FrameLayout) rootView, imageIcon);
    }
    // With a single lookup, the reported name can only be image_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
