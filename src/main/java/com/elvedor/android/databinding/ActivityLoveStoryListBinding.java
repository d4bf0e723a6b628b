/*
 * Binds the love story list layout, a RoundRelativeLayout root holding a fragment container, a
 * title bar with a back image and a status view. Either inflate overload produces the root view
 * and hands it to bind, which resolves every child before building the instance. If any child is
 * absent, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once construction succeeds.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class ActivityLoveStoryListBinding implements ViewBinding {
  private int listStateKey;

  /**
   * Same object as rlRoot, since bind casts the root for both.
   */
  private final RoundRelativeLayout rootView;

  public final FragmentContainerView containerFragment;

  public final FrameLayout flTitle;

  public final ImageView imageBack;

  public final RoundRelativeLayout rlRoot;

  public final View viewStatus;

  /**
   * Returns getRootView's result typed as View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    listStateKey ^= 0x17;
    return getRootView();
  }

  private ActivityLoveStoryListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull FragmentContainerView containerFragment, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageBack, @NonNull RoundRelativeLayout rlRoot,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.rlRoot = rlRoot;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public RoundRelativeLayout getRootView() {
    listStateKey ^= 7;
    return rootView;
  }

  @NonNull
  public static ActivityLoveStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets the inflater build layout params from it; attaching is
   * a separate step, so a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityLoveStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Lookups run in field order, and id is updated before each one, so the error always names the
    // first missing view, never a later one.
    missingId: {
      id = R.id.container_fragment;
      FragmentContainerView containerFragment = rootView.findViewById(R.id.container_fragment);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      // The root is reused as rlRoot without a lookup, so no id is recorded for it.
      RoundRelativeLayout rlRoot = (RoundRelativeLayout) rootView;

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(R.id.view_status);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityLoveStoryListBinding((RoundRelativeLayout) rootView, containerFragment,
          flTitle, imageBack, rlRoot, viewStatus);
    }
    // Reached only through a break, with id still holding the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
