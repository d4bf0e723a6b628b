/*
 * Binds layout_gift_batter's seven child views, which the layout places straight into a
 * caller-supplied parent. inflate inflates into that parent and then binds the parent itself. As a
 * result, getRoot returns the container the caller passed in, not a new view. bind checks every
 * required child and throws with the first missing ID's name, so a returned instance always has
 * all seven fields set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;
import com.elvedor.android.view.GiftBatterCountView;
import com.elvedor.android.widget.GiftBatterCountdownView;

public final class LayoutGiftBatterBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, because the root here is whatever container the caller
   * supplied, or whatever view is handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flBatter;

  @NonNull
  public final ImageView imageGiftLevel;

  @NonNull
  public final ImageView imageGiftLevelBg;

  @NonNull
  public final LottieAnimationView lottieBatter;

  @NonNull
  public final LottieAnimationView lottieFireworks;

  @NonNull
  public final GiftBatterCountView viewBatterCount;

  @NonNull
  public final GiftBatterCountdownView viewBatterCountdown;

  private LayoutGiftBatterBinding(@NonNull View rootView, @NonNull FrameLayout flBatter,
      @NonNull ImageView imageGiftLevel, @NonNull ImageView imageGiftLevelBg,
      @NonNull LottieAnimationView lottieBatter, @NonNull LottieAnimationView lottieFireworks,
      @NonNull GiftBatterCountView viewBatterCount,
      @NonNull GiftBatterCountdownView viewBatterCountdown) {
    this.rootView = rootView;
    this.flBatter = flBatter;
    this.imageGiftLevel = imageGiftLevel;
    this.imageGiftLevelBg = imageGiftLevelBg;
    this.lottieBatter = lottieBatter;
    this.lottieFireworks = lottieFireworks;
    this.viewBatterCount = viewBatterCount;
    this.viewBatterCountdown = viewBatterCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBatterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an NPE with the message "parent" before
    // inflation, despite the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_gift_batter, parent);
    // Binding parent, rather than the return of inflate, makes the lookups search the container
    // the children were just added to.
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftBatterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, fl_batter through view_batter_countdown. If both lottie views
    // are missing, id stops at R.id.lottie_batter and only that one is reported.
    missingId: {
      id = R.id.fl_batter;
      FrameLayout flBatter = rootView.findViewById(id);
      if (flBatter == null) {
        break missingId;
      }

      id = R.id.image_gift_level;
      ImageView imageGiftLevel = rootView.findViewById(id);
      if (imageGiftLevel == null) {
        break missingId;
      }

      id = R.id.image_gift_level_bg;
      ImageView imageGiftLevelBg = rootView.findViewById(id);
      if (imageGiftLevelBg == null) {
        break missingId;
      }

      id = R.id.lottie_batter;
      LottieAnimationView lottieBatter = rootView.findViewById(id);
      if (lottieBatter == null) {
        break missingId;
      }

      id = R.id.lottie_fireworks;
      LottieAnimationView lottieFireworks = rootView.findViewById(id);
      if (lottieFireworks == null) {
        break missingId;
      }

      id = R.id.view_batter_count;
      GiftBatterCountView viewBatterCount = rootView.findViewById(id);
      if (viewBatterCount == null) {
        break missingId;
      }

      id = R.id.view_batter_countdown;
      GiftBatterCountdownView viewBatterCountdown = rootView.findViewById(id);
      if (viewBatterCountdown == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View subtype that contains these IDs can
      // be bound.
      return new LayoutGiftBatterBinding(rootView, flBatter, imageGiftLevel, imageGiftLevelBg,
          lottieBatter, lottieFireworks, viewBatterCount, viewBatterCountdown);
    }
    // Only reachable when a lookup broke out of the block. The exception message carries the
    // resource name, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
