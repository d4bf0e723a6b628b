/*
 * Binds activity_im_conversion_list, whose LinearLayout root holds a RoundRelativeLayout
 * container, a back ImageView and a ConstraintLayout title bar. bind looks up the three ids in the
 * order container, ivBack, layoutTitle and stops at the first miss, so only that id is named in
 * the error. The constructor is private, so instances come only from bind or the inflate
 * overloads.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class ActivityImConversionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  private ActivityImConversionListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout container, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImConversionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root receives no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImConversionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_conversion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImConversionListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      // Declared as RoundRelativeLayout, so the view under R.id.container must be that class or a
      // subclass, or the implicit cast fails.
      RoundRelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityImConversionListBinding((LinearLayout) rootView, container, ivBack,
          layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
