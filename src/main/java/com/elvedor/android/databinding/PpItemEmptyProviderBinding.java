/*
 * Wraps the pp_item_empty_provider layout, whose root is a FrameLayout with no bound children, so
 * getRoot is all it exposes. Both inflate overloads end in bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemEmptyProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PpItemEmptyProviderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemEmptyProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemEmptyProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pp_item_empty_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemEmptyProviderBinding bind(@NonNull View rootView) {
    // bind has no child lookups, so this check is the only thing that keeps a null root from being
    // stored. The exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PpItemEmptyProviderBinding((FrameLayout) rootView);
  }
}
