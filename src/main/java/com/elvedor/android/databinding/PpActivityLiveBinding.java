/*
 * Binds the pp_activity_live layout: a ConstraintLayout root and the mFMLiveControl FrameLayout
 * inside it. Create it through inflate, or bind an existing root; bind throws if mFMLiveControl
 * cannot be found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFMLiveControl;

  private PpActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFMLiveControl) {
    this.rootView = rootView;
    this.mFMLiveControl = mFMLiveControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params without attaching, so bind
    // receives the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpActivityLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFMLiveControl;
      FrameLayout mFMLiveControl = rootView.findViewById(id);
      if (mFMLiveControl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind is given a ConstraintLayout.
      return new PpActivityLiveBinding((ConstraintLayout) rootView, mFMLiveControl);
    }
    // mFMLiveControl is the only lookup, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
