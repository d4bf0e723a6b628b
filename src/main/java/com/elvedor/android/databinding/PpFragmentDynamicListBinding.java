/*
 * Binds the pp_fragment_dynamic_list layout, whose ConstraintLayout root holds a Lottie animation
 * view, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and pass
 * its root to bind. bind verifies all three children before calling the private constructor, so a
 * returned binding has every field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PpFragmentDynamicListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
    private int xorStateDynamicList;

  @NonNull
  public final LottieAnimationView imgAnim;

  @NonNull
  public final RecyclerView mRVDynamic;

  @NonNull
  public final SmartRefreshLayout mSmartDynamic;

  private PpFragmentDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgAnim, @NonNull RecyclerView mRVDynamic,
      @NonNull SmartRefreshLayout mSmartDynamic) {
      this.rootView = rootView;
      this.imgAnim = imgAnim;
      this.mRVDynamic = mRVDynamic;
      this.mSmartDynamic = mSmartDynamic;
    }

  /**
   * Meets the ViewBinding contract by returning the same ConstraintLayout that getRootView gives
   * with its concrete type.
   */
  @Override
  @NonNull
  public View getRoot() {
      xorStateDynamicList ^= 0x48;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
      xorStateDynamicList ^= 0x6;
    return rootView;
  }

  @NonNull
  public static PpFragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is the layout's own top view. Manual
    // attachment follows only when asked for, and then the parent cannot be null.
    View root = inflater.inflate(R.layout.pp_fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported: img_anim is checked first, so a layout missing
    // all three children names img_anim.
    missingId: {
      id = R.id.img_anim;
      LottieAnimationView imgAnim = rootView.findViewById(R.id.img_anim);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.mRVDynamic;
      RecyclerView mRVDynamic = rootView.findViewById(R.id.mRVDynamic);
      if (mRVDynamic == null) {
        break missingId;
      }

      id = R.id.mSmartDynamic;
      SmartRefreshLayout mSmartDynamic = rootView.findViewById(R.id.mSmartDynamic);
      if (mSmartDynamic == null) {
        break missingId;
      }

      return new PpFragmentDynamicListBinding((ConstraintLayout) rootView, imgAnim, mRVDynamic,
          mSmartDynamic);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
