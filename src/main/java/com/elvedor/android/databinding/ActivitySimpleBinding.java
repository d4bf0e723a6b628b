/*
 * Binds the activity_simple layout, a RelativeLayout root holding an SVGAImageView and a
 * LottieAnimationView, so callers get both as typed fields. inflate creates the tree and delegates
 * to bind, which checks atmView first and then lottie_animation_test, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

/**
 * 描述：测试界面
 */
public final class ActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView atmView;

  @NonNull
  public final LottieAnimationView lottieAnimationTest;

  private ActivitySimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView atmView, @NonNull LottieAnimationView lottieAnimationTest) {
    this.rootView = rootView;
    this.atmView = atmView;
    this.lottieAnimationTest = lottieAnimationTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id of the view that was not found.
    int id;
    missingId: {
      // Assigning to SVGAImageView casts the found view, so a view of another class under atmView
      // fails with a ClassCastException rather than the missing-view error.
      id = R.id.atmView;
      SVGAImageView atmView = rootView.findViewById(id);
      if (atmView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_test;
      LottieAnimationView lottieAnimationTest = rootView.findViewById(id);
      if (lottieAnimationTest == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a tree with another root
      // type gets past the null checks and fails here.
      return new ActivitySimpleBinding((RelativeLayout) rootView, atmView, lottieAnimationTest);
    }
    // Reached only after a break, so id is the failing lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
