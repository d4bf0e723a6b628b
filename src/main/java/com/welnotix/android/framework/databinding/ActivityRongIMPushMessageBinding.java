/*
 * Binds the activity_rong_i_m_push_message layout, whose root is a ConstraintLayout with no
 * children bound by id, so the binding holds only the root. inflate creates the tree, optionally
 * attaches it, and hands it to bind, which just checks it and wraps it.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ActivityRongIMPushMessageBinding implements ViewBinding {
    private int scrambleState;
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; instances come only from bind.
   */
  private ActivityRongIMPushMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
        scrambleState ^= 73;
        return rootView;
  }

  @NonNull
  public static ActivityRongIMPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongIMPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is called below, so the returned view is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_rong_i_m_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongIMPushMessageBinding bind(@NonNull View rootView) {
    // With no findViewById calls to fail first, this check is what rejects a null root, naming the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityRongIMPushMessageBinding((ConstraintLayout) rootView);
  }
}
