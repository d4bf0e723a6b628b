/*
 * Binds the pp_activity_person_info1 layout, whose root is a ConstraintLayout, and gives callers
 * its three required child views as final fields. inflate builds the tree detached, optionally
 * adds it to a parent and then calls bind. bind looks up mFMControl, mIVLast and mIVNext in that
 * order and throws on the first one missing, so any instance it returns has all three fields set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpActivityPersonInfo1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFMControl;

  @NonNull
  public final ImageView mIVLast;

  @NonNull
  public final ImageView mIVNext;

  /**
   * Called only from bind, after all three lookups succeeded, so no argument is null.
   */
  private PpActivityPersonInfo1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFMControl, @NonNull ImageView mIVLast, @NonNull ImageView mIVNext) {
    this.rootView = rootView;
    this.mFMControl = mFMControl;
    this.mIVLast = mIVLast;
    this.mIVNext = mIVNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is built without parent-based layout params and stays
   * detached.
   */
  @NonNull
  public static PpActivityPersonInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpActivityPersonInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_activity_person_info1, parent, false);
    // parent is read only here, so it may be null as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpActivityPersonInfo1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Example: if mIVLast and mIVNext are both missing, the block is left at the mIVLast check, so
    // id holds R.id.mIVLast and only that id is named in the exception.
    missingId: {
      id = R.id.mFMControl;
      FrameLayout mFMControl = (FrameLayout) rootView.findViewById(id);
      if (mFMControl == null) {
        break missingId;
      }

      id = R.id.mIVLast;
      ImageView mIVLast = (ImageView) rootView.findViewById(id);
      if (mIVLast == null) {
        break missingId;
      }

      id = R.id.mIVNext;
      ImageView mIVNext = (ImageView) rootView.findViewById(id);
      if (mIVNext == null) {
        break missingId;
      }

      // The cast of the root runs last, after all three lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PpActivityPersonInfo1Binding((ConstraintLayout) rootView, mFMControl, mIVLast,
          mIVNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
