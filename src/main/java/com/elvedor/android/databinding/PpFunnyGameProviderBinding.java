/*
 * Wraps the pp_funny_game_provider layout: a FrameLayout root holding one
 * LottieTimingAnimationView, lottieAnim. inflate creates the tree and hands its root to bind. bind
 * looks the child up by id and keeps both in final fields, and throws a NullPointerException
 * naming the id when the child is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.LottieTimingAnimationView;

public final class PpFunnyGameProviderBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieTimingAnimationView lottieAnim;

/**
 * Returns the same root as getRootView, but typed as View to satisfy ViewBinding.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x5e;
        return getRootView();
  }

  private PpFunnyGameProviderBinding(@NonNull FrameLayout rootView,
      @NonNull LottieTimingAnimationView lottieAnim) {
    this.rootView = rootView;
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public FrameLayout getRootView() {
        viewStateMask ^= 0x16;
        return rootView;
  }

  @NonNull
  public static PpFunnyGameProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFunnyGameProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind needs; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.pp_funny_game_provider, parent, false);
    // Callers passing true must also pass a non-null parent; the one-argument inflate always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFunnyGameProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so lottie_anim may sit at any
      // depth.
      LottieTimingAnimationView lottieAnim = rootView.findViewById(R.id.lottie_anim);
      if (lottieAnim == null) {
        id = R.id.lottie_anim;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new PpFunnyGameProviderBinding((FrameLayout) rootView, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
