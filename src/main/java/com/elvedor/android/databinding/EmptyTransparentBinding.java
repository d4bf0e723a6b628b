/*
 * Wraps the empty_transparent layout, whose LinearLayout root has no children that the binding
 * refers to, so binding only casts the root.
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

public final class EmptyTransparentBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  /**
   * This is the only view held. getRoot and getRootLayout both return it.
   */
  @NonNull
  private final LinearLayout rootView;

  private EmptyTransparentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x49;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x3a;
    return rootView;
  }

  @NonNull
  public static EmptyTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflation never attaches the root
   * itself, so bind always gets the layout root.
   */
  @NonNull
  public static EmptyTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTransparentBinding bind(@NonNull View rootView) {
    // No child is looked up here, so the only ways to fail are this explicit null check and the
    // LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyTransparentBinding((LinearLayout) rootView);
  }
}
