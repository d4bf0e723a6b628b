/*
 * Binds the pop_message_control layout, whose FrameLayout root is exposed both through getRoot and
 * as flRoot, plus the llAction LinearLayout found by ID. Use inflate to create the layout, or bind
 * for an existing root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PopMessageControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llAction;

  private PopMessageControlBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not parent; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_message_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot is the root itself, not a lookup, so it needs no null check and is the same object
      // that getRoot returns.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      return new PopMessageControlBinding((FrameLayout) rootView, flRoot, llAction);
    }
    // Reached only when ll_action is absent, since that is the sole lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
