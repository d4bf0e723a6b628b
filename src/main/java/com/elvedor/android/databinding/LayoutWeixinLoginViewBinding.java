/*
 * Wraps layout_weixin_login_view, whose binding holds only the LinearLayout root and no child
 * views. inflate creates the layout and passes its root to bind, which wraps it without any ID
 * lookups.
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

public final class LayoutWeixinLoginViewBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int weixinLoginViewStateMask;

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    weixinLoginViewStateMask ^= 0x32;
    return getRootLayout();
  }

  private LayoutWeixinLoginViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    weixinLoginViewStateMask ^= 0x21;
    return rootView;
  }

  @NonNull
  public static LayoutWeixinLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeixinLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weixin_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeixinLoginViewBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only failure bind reports itself is a null root, thrown as a
    // NullPointerException named rootView. A root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWeixinLoginViewBinding((LinearLayout) rootView);
  }
}
