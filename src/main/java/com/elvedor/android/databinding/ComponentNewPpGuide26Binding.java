/*
 * Stores the FrameLayout root of the component_new_pp_guide_26 layout and nothing else, as no
 * child views are looked up. inflate builds the view and bind wraps its root.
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

public final class ComponentNewPpGuide26Binding implements ViewBinding {
  private int accessState;

  @NonNull
  private final FrameLayout rootView;

  private ComponentNewPpGuide26Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=47;
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    accessState^=75;
    return rootView;
  }

  @NonNull
  public static ComponentNewPpGuide26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewPpGuide26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false; the explicit addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_new_pp_guide_26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewPpGuide26Binding bind(@NonNull View rootView) {
    // Fails fast on a null root with the message rootView; a non-null root of any type other than
    // FrameLayout throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentNewPpGuide26Binding((FrameLayout) rootView);
  }
}
