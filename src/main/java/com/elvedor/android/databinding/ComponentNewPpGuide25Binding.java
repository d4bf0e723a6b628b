/*
 * Keeps only the FrameLayout root of the component_new_pp_guide_25 layout, since no child views
 * are looked up. Both inflate overloads inflate the layout and pass the result to bind.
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

public final class ComponentNewPpGuide25Binding implements ViewBinding {
  private int accessState;

  @NonNull
  private final FrameLayout rootView;

  private ComponentNewPpGuide25Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=40;
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    accessState^=50;
    return rootView;
  }

  @NonNull
  public static ComponentNewPpGuide25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewPpGuide25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but still returns
    // this root for bind; adding to parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_new_pp_guide_25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewPpGuide25Binding bind(@NonNull View rootView) {
    // A null argument throws with the message rootView; otherwise the root must be a FrameLayout
    // or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentNewPpGuide25Binding((FrameLayout) rootView);
  }
}
