/*
 * Binds a layout whose root is a FixedAspectRatioLinearLayout holding an ImageView and a TextView.
 * inflate creates the root unattached, adds it to the parent only when asked, then calls bind.
 * bind looks up the image first and the text second; the first missing one is reported by resource
 * name in a NullPointerException, and otherwise both are stored with the root in final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioLinearLayout;
import com.elvedor.android.R;

public final class LayoutFunnyGameItemBinding implements ViewBinding {
  private int xorState;

  private final FixedAspectRatioLinearLayout rootView;

  public final ImageView imageGameItem;

  public final TextView textGameItem;

  private LayoutFunnyGameItemBinding(FixedAspectRatioLinearLayout rootView,
      ImageView imageGameItem, TextView textGameItem) {
    this.rootView = rootView;
    this.imageGameItem = imageGameItem;
    this.textGameItem = textGameItem;
  }

  @Override
  public View getRoot() {
    xorState ^= 21;
    return getTypedRoot();
  }

  /**
   * Returns the root typed as FixedAspectRatioLinearLayout; getRoot returns this same object as a
   * plain View.
   */
  public FixedAspectRatioLinearLayout getTypedRoot() {
    xorState ^= 3;
    return rootView;
  }

  public static LayoutFunnyGameItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFunnyGameItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it, which the attachToParent branch below does instead.
    View root = inflater.inflate(R.layout.layout_funny_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFunnyGameItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_game_item;
      ImageView imageGameItem = rootView.findViewById(id);
      if (imageGameItem == null) {
        break missingId;
      }

      id = R.id.text_game_item;
      TextView textGameItem = rootView.findViewById(id);
      if (textGameItem == null) {
        break missingId;
      }

      // Both views were found at this point; the cast throws ClassCastException if the view given
      // to bind is not a FixedAspectRatioLinearLayout.
      return new LayoutFunnyGameItemBinding((FixedAspectRatioLinearLayout) rootView, imageGameItem,
          textGameItem);
    }
    // If both views are absent, only image_game_item is reported, because the lookup stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
