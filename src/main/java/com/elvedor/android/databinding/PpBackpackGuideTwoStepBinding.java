/*
 * Binds the pp_backpack_guide_two_step layout and holds only its LinearLayout root, since no child
 * views are exposed. inflate builds the tree without attaching it, adds it to parent only when
 * attachToParent is true, and then calls bind, which checks and casts the root.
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

public final class PpBackpackGuideTwoStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only from bind, after rootView was checked, so the field is never null.
   */
  private PpBackpackGuideTwoStepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpBackpackGuideTwoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpBackpackGuideTwoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_backpack_guide_two_step, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpBackpackGuideTwoStepBinding bind(@NonNull View rootView) {
    // A null root stops binding here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PpBackpackGuideTwoStepBinding((LinearLayout) rootView);
  }
}
