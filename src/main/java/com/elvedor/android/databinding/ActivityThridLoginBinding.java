/*
 * Wraps the activity_thrid_login layout, whose root FrameLayout is also the frameBg view. bind
 * does no id lookups: it only rejects a null root and then casts it.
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

public final class ActivityThridLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBg;

  private ActivityThridLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBg) {
    this.rootView = rootView;
    this.frameBg = frameBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thrid_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridLoginBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // FrameLayout fails in the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameBg and getRoot's value are the same object, so changes made through either affect the
    // one view.
    FrameLayout frameBg = (FrameLayout) rootView;

    return new ActivityThridLoginBinding((FrameLayout) rootView, frameBg);
  }
}
