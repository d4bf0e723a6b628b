/*
 * Binds the activity_call_pp_new layout, exposing a BeautyControlView and the flRoot FrameLayout
 * over a FrameLayout root. inflate builds the tree and passes it to bind, which must find both
 * views before it constructs the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.BeautyControlView;
import com.elvedor.android.R;

public final class ActivityCallPpNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BeautyControlView beautyControlView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityCallPpNewBinding(@NonNull FrameLayout rootView,
      @NonNull BeautyControlView beautyControlView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.beautyControlView = beautyControlView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_call_pp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallPpNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beautyControlView;
      BeautyControlView beautyControlView = (BeautyControlView) rootView.findViewById(id);
      if (beautyControlView == null) {
        break missingId;
      }

      id = R.id.flRoot;
      // flRoot is looked up as a descendant, so it is a separate view from the root unless the
      // root itself carries that ID, since findViewById also matches the view it is called on.
      FrameLayout flRoot = (FrameLayout) rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different top-level type in the layout throws
      // ClassCastException here.
      return new ActivityCallPpNewBinding((FrameLayout) rootView, beautyControlView, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
