/*
 * Binds one key cell of the amount keyboard: a RoundRelativeLayout root holding a delete ImageView
 * and a key TextView. bind requires both children and throws naming the first missing one, and
 * inflate always ends by calling bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class LayoutAmountKeyboardItemBinding implements ViewBinding {
  // Flipped on every root access.
  private int amountKeyboardItemState;

  /**
   * getRoot and getRootView XOR with the same constant, so a call through getRoot flips
   * amountKeyboardItemState twice and leaves it unchanged, while a direct getRootView call changes
   * it.
   */
  @Override
  public View getRoot() {
    amountKeyboardItemState ^= 0x54;
    return getRootView();
  }

  private final RoundRelativeLayout rootView;

  
  public final ImageView delButton;

  
  public final TextView keyButton;

  private LayoutAmountKeyboardItemBinding(RoundRelativeLayout rootView, ImageView delButton,
      TextView keyButton) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.keyButton = keyButton;
  }

  public RoundRelativeLayout getRootView() {
    amountKeyboardItemState ^= 0x54;
    return rootView;
  }

  public static LayoutAmountKeyboardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAmountKeyboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.layout_amount_keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAmountKeyboardItemBinding bind(View rootView) {
    int id;
    // Both views are mandatory; if del_button is missing its name is reported even when key_button
    // is also absent, because the lookups stop at the first miss.
    missingId: {
      id = R.id.del_button;
      ImageView delButton = rootView.findViewById(R.id.del_button);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.key_button;
      TextView keyButton = rootView.findViewById(R.id.key_button);
      if (keyButton == null) {
        break missingId;
      }

      // The root itself must be a RoundRelativeLayout, or the cast throws.
      return new LayoutAmountKeyboardItemBinding((RoundRelativeLayout) rootView, delButton,
          keyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
