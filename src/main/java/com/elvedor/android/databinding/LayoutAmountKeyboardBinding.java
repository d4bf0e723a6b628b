/*
 * Binds the layout_amount_keyboard tree: a RoundTextView for the entered value, a GridView of keys
 * and an OK RoundTextView under a LinearLayout root. inflate inflates detached, optionally adds
 * the root to a parent, and hands it to bind, which requires all three views and otherwise throws
 * with the missing view's resource name. Both root accessors toggle amountKeyboardState.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class LayoutAmountKeyboardBinding implements ViewBinding {
  // Flipped on every root access.
  private int amountKeyboardState;

  /**
   * Returns the root through getRootView, so the state field receives both XORs.
   */
  @Override
  public View getRoot() {
    amountKeyboardState ^= 0x12;
    return getRootView();
  }

  private final LinearLayout rootView;

  
  public final RoundTextView inputValueView;

  
  public final GridView keyboardGridView;

  
  public final RoundTextView okButton;

  private LayoutAmountKeyboardBinding(LinearLayout rootView, RoundTextView inputValueView,
      GridView keyboardGridView, RoundTextView okButton) {
    this.rootView = rootView;
    this.inputValueView = inputValueView;
    this.keyboardGridView = keyboardGridView;
    this.okButton = okButton;
  }

  public LinearLayout getRootView() {
    amountKeyboardState ^= 0x5f;
    return rootView;
  }

  public static LayoutAmountKeyboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails in addView.
   */
  public static LayoutAmountKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_amount_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAmountKeyboardBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception below names input_value_view,
    // keyboard_grid_view or ok_button, whichever was the first not found.
    missingId: {
      id = R.id.input_value_view;
      RoundTextView inputValueView = rootView.findViewById(R.id.input_value_view);
      if (inputValueView == null) {
        break missingId;
      }

      id = R.id.keyboard_grid_view;
      GridView keyboardGridView = rootView.findViewById(R.id.keyboard_grid_view);
      if (keyboardGridView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RoundTextView okButton = rootView.findViewById(R.id.ok_button);
      if (okButton == null) {
        break missingId;
      }

      return new LayoutAmountKeyboardBinding((LinearLayout) rootView, inputValueView,
          keyboardGridView, okButton);
    }
    // Reached only through a break, that is, when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
