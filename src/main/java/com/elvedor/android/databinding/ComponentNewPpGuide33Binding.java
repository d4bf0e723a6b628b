/*
 * Binds the component_new_pp_guide_33 layout, whose FrameLayout root is the only view kept, since
 * no children are looked up. The inflate overloads inflate the layout and pass the root to bind.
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

public final class ComponentNewPpGuide33Binding implements ViewBinding {
  private int accessState;

  @NonNull
  private final FrameLayout rootView;

  private ComponentNewPpGuide33Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=35;
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    accessState^=100;
    return rootView;
  }

  @NonNull
  public static ComponentNewPpGuide33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewPpGuide33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the guide root rather than the parent; parent only
    // contributes layout params unless attachToParent requests the addView below.
    View root = inflater.inflate(R.layout.component_new_pp_guide_33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewPpGuide33Binding bind(@NonNull View rootView) {
    // An explicit null root throws with the message rootView; a root that is not a FrameLayout
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentNewPpGuide33Binding((FrameLayout) rootView);
  }
}
