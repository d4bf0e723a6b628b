/*
 * Binds activity_family, whose ConstraintLayout root holds one required FrameLayout, mFMLayout.
 * bind finds it by id and throws a NullPointerException naming the id if it is absent, so a
 * constructed binding always holds both views. inflate creates the tree and then passes it to
 * bind.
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

/**
 * 家族
 */
public final class ActivityFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFMLayout;

  private ActivityFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFMLayout) {
    this.rootView = rootView;
    this.mFMLayout = mFMLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mFMLayout;
      FrameLayout mFMLayout = rootView.findViewById(id);
      if (mFMLayout == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityFamilyBinding((ConstraintLayout) rootView, mFMLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
