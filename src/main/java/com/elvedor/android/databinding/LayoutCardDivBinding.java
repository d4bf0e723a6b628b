/*
 * Binds a small card divider whose root RelativeLayout holds an upper and a lower border view.
 * inflate builds the tree and passes its root to bind. bind resolves the two borders by ID and
 * also exposes the root itself as mainLayer.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutCardDivBinding implements ViewBinding {
  // Flipped on each root access; never read.
  private int rootScrambleState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View downBorder;

  @NonNull
  public final RelativeLayout mainLayer;

  @NonNull
  public final View upBorder;

  private LayoutCardDivBinding(@NonNull RelativeLayout rootView, @NonNull View downBorder,
      @NonNull RelativeLayout mainLayer, @NonNull View upBorder) {
    this.rootView = rootView;
    this.downBorder = downBorder;
    this.mainLayer = mainLayer;
    this.upBorder = upBorder;
  }

  @NonNull
  public RelativeLayout getLayoutRoot() {
    rootScrambleState ^= 0x5c;
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    rootScrambleState ^= 0x53;
    return getLayoutRoot();
  }

  @NonNull
  public static LayoutCardDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the divider's own root. Any parent only supplies
    // LayoutParams, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.layout_card_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDivBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing border breaks out with id at that border's ID. For example, id is R.id.up_border
    // when down_border exists but up_border does not.
    missingId: {
      id = R.id.down_border;
      View downBorder = rootView.findViewById(id);
      if (downBorder == null) {
        break missingId;
      }

      // No lookup here: mainLayer is the root view itself, the same object getLayoutRoot returns.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      id = R.id.up_border;
      View upBorder = rootView.findViewById(id);
      if (upBorder == null) {
        break missingId;
      }

      return new LayoutCardDivBinding((RelativeLayout) rootView, downBorder, mainLayer, upBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
