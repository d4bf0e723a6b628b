/*
 * Binds a minimal main-screen layout, a RelativeLayout root with two plain views and a
 * LinearLayout tab row. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the three children and either returns a complete binding or throws naming the first absent
 * id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityMainSkeletonBinding implements ViewBinding {
  private int mainSkeletonStateKey;

  /**
   * Returned by getRootView and, widened to View, by getRoot.
   */
  private final RelativeLayout rootView;

  public final View left;

  public final View right;

  public final LinearLayout tab;

  /**
   * Satisfies ViewBinding by returning the root from getRootView.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    mainSkeletonStateKey ^= 0x3a;
    return getRootView();
  }

  private ActivityMainSkeletonBinding(@NonNull RelativeLayout rootView, @NonNull View left,
      @NonNull View right, @NonNull LinearLayout tab) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tab = tab;
  }

  @NonNull
  public RelativeLayout getRootView() {
    mainSkeletonStateKey ^= 7;
    return rootView;
  }

  @NonNull
  public static ActivityMainSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root afterwards only on request; that step assumes
   * parent is non-null.
   */
  @NonNull
  public static ActivityMainSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Order is left, right, tab; a break leaves id on the view that was not found.
    missingId: {
      id = R.id.left;
      View left = rootView.findViewById(R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all lookups succeed.
      return new ActivityMainSkeletonBinding((RelativeLayout) rootView, left, right, tab);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
