/*
 * Wraps the component_new_pp_guide_24 layout, whose FrameLayout root has no child views to look
 * up, so the binding only stores the root. inflate inflates the layout and hands its root to bind.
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

public final class ComponentNewPpGuide24Binding implements ViewBinding {
  private int accessState;

  @NonNull
  private final FrameLayout rootView;

  private ComponentNewPpGuide24Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=57;
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    accessState^=57;
    return rootView;
  }

  @NonNull
  public static ComponentNewPpGuide24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewPpGuide24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.component_new_pp_guide_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewPpGuide24Binding bind(@NonNull View rootView) {
    // Rejects an explicit null root with a NullPointerException whose message is rootView; a
    // non-null root that is not a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentNewPpGuide24Binding((FrameLayout) rootView);
  }
}
