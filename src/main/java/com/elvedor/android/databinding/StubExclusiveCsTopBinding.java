/*
 * Wraps the stub_exclusive_cs_top layout, whose root is itself an ExclusiveCSTopView, in a
 * ViewBinding. inflate builds the layout and passes the root to bind; no child views are looked
 * up, so the binding only holds and returns that root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.ExclusiveCSTopView;

public final class StubExclusiveCsTopBinding implements ViewBinding {
  private int exclusiveTopState;

  @NonNull
  private final ExclusiveCSTopView rootView;

  private StubExclusiveCsTopBinding(@NonNull ExclusiveCSTopView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same object as getRootView, typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    exclusiveTopState ^= 0x23;
    return getRootView();
  }

  @NonNull
  public ExclusiveCSTopView getRootView() {
    exclusiveTopState ^= 0x1e;
    return rootView;
  }

  @NonNull
  public static StubExclusiveCsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches, so bind always receives the layout root; attachToParent true adds it
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static StubExclusiveCsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_exclusive_cs_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubExclusiveCsTopBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only checks are this explicit null test, which throws
    // with the message rootView, and the cast below, which throws ClassCastException for a root of
    // another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubExclusiveCsTopBinding((ExclusiveCSTopView) rootView);
  }
}
