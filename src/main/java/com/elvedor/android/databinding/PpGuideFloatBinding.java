/*
 * Wraps the pp_guide_float layout, a FrameLayout root holding one ImageView, mIVCover. Both
 * inflate overloads build the tree and pass its root to bind. bind finds the child, stores both
 * views in final fields, and throws if mIVCover is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpGuideFloatBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIVCover;

/**
 * Returns the same FrameLayout as getRootView, typed as View to satisfy ViewBinding.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x3d;
        return getRootView();
  }

  private PpGuideFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIVCover) {
    this.rootView = rootView;
    this.mIVCover = mIVCover;
  }

  @NonNull
  public FrameLayout getRootView() {
        viewStateMask ^= 0x33;
        return rootView;
  }

  @NonNull
  public static PpGuideFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpGuideFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.pp_guide_float, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpGuideFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched in the root and all its descendants; null means no view has this id.
      ImageView mIVCover = rootView.findViewById(R.id.mIVCover);
      if (mIVCover == null) {
        id = R.id.mIVCover;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new PpGuideFloatBinding((FrameLayout) rootView, mIVCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
