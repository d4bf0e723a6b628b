/*
 * Wraps the pp_gif_refresh_header layout, a RelativeLayout root holding one LottieAnimationView,
 * mLottieLoading. Either inflate overload builds the tree and hands its root to bind. bind
 * resolves the child by id and returns a holder with both views in final fields, or throws if the
 * id is not found.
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
import com.elvedor.android.R;

public final class PpGifRefreshHeaderBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mLottieLoading;

/**
 * Delegates to getRootView so both accessors return the one root; this one widens it to View for
 * ViewBinding.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x55;
        return getRootView();
  }

  private PpGifRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mLottieLoading) {
    this.rootView = rootView;
    this.mLottieLoading = mLottieLoading;
  }

  @NonNull
  public RelativeLayout getRootView() {
        viewStateMask ^= 0x2;
        return rootView;
  }

  @NonNull
  public static PpGifRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpGifRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the returned view is the layout root, not parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.pp_gif_refresh_header, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpGifRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Returns null when no view in the tree carries this id, which is the only failure case
      // handled here.
      LottieAnimationView mLottieLoading = rootView.findViewById(R.id.mLottieLoading);
      if (mLottieLoading == null) {
        id = R.id.mLottieLoading;
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new PpGifRefreshHeaderBinding((RelativeLayout) rootView, mLottieLoading);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
