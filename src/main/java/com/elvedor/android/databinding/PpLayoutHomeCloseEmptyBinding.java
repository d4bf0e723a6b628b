/*
 * Binds the pp_layout_home_close_empty layout, whose root must be a LinearLayout holding one
 * TextView with ID text_search_fate. inflate builds the tree and passes it to bind, which finds
 * that child and wraps both in a new instance. A missing child ends in a NullPointerException
 * naming the ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpLayoutHomeCloseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSearchFate;

  /**
   * Reached only from bind, after the single lookup succeeded.
   */
  private PpLayoutHomeCloseEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSearchFate) {
    this.rootView = rootView;
    this.textSearchFate = textSearchFate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLayoutHomeCloseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, because attach is always false here; adding
   * to the parent is done separately when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static PpLayoutHomeCloseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_layout_home_close_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpLayoutHomeCloseEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_search_fate;
      TextView textSearchFate = rootView.findViewById(id);
      if (textSearchFate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout, even
      // though the child lookup already succeeded.
      return new PpLayoutHomeCloseEmptyBinding((LinearLayout) rootView, textSearchFate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
