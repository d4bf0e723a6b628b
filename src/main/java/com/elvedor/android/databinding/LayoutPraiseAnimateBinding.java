/*
 * Binds the praise animation layout, whose root LinearLayout is the only view exposed; there are
 * no child fields. inflate builds the view and bind only wraps it. getRoot returns it as a View
 * and getRootView as a LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * View binding for layout/layout_praise_animate.xml.
 */
public final class LayoutPraiseAnimateBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final LinearLayout rootView;

  private LayoutPraiseAnimateBinding(@NonNull LinearLayout rootView) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 6;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    int toggleBits = 0xf;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPraiseAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPraiseAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so that when attachToParent is true the addView below adds it
    // exactly once. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_praise_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPraiseAnimateBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation. A null
    // root throws NullPointerException with the message rootView, and a root that is not a
    // LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPraiseAnimateBinding((LinearLayout) rootView);
  }
}
