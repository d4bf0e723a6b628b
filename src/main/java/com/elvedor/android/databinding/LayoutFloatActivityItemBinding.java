/*
 * Binds a layout whose root is a FrameLayout holding seven required views, among them a
 * LottieAnimationView and a PPLimitTimeGiftTimeView. Both inflate overloads create the layout
 * unattached, optionally add its root to the parent, and then pass that root to bind. bind looks
 * the views up in a fixed order and stops at the first absent one, throwing with its resource
 * name. Otherwise it casts the root to FrameLayout and stores every reference in a final field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.PPLimitTimeGiftTimeView;

public final class LayoutFloatActivityItemBinding implements ViewBinding {
  private int xorState;

  private final FrameLayout rootView;

  public final FrameLayout flNormal;

  public final RoundedImageView imageContent;

  public final ImageView imageFreeEggProp;

  public final ImageView ivSuperGift;

  public final LottieAnimationView lottieView;

  public final LinearLayout rlSuperGift;

  public final PPLimitTimeGiftTimeView tvCountdownTime;

  private LayoutFloatActivityItemBinding(FrameLayout rootView,
      FrameLayout flNormal, RoundedImageView imageContent,
      ImageView imageFreeEggProp, ImageView ivSuperGift,
      LottieAnimationView lottieView, LinearLayout rlSuperGift,
      PPLimitTimeGiftTimeView tvCountdownTime) {
    this.rootView = rootView;
    this.flNormal = flNormal;
    this.imageContent = imageContent;
    this.imageFreeEggProp = imageFreeEggProp;
    this.ivSuperGift = ivSuperGift;
    this.lottieView = lottieView;
    this.rlSuperGift = rlSuperGift;
    this.tvCountdownTime = tvCountdownTime;
  }

  /**
   * Meets the ViewBinding contract by returning the same object as getTypedRoot, typed only as
   * View.
   */
  @Override
  public View getRoot() {
    xorState ^= 5;
    return getTypedRoot();
  }

  /**
   * Same object as getRoot, but typed as FrameLayout so callers can use FrameLayout methods
   * without a cast.
   */
  public FrameLayout getTypedRoot() {
    xorState ^= 50;
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is built without layout params from a parent
   * and is left for the caller to place.
   */
  public static LayoutFloatActivityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFloatActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while leaving the root unattached, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_float_activity_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatActivityItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_normal;
      FrameLayout flNormal = rootView.findViewById(id);
      if (flNormal == null) {
        break missingId;
      }

      id = R.id.image_content;
      RoundedImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_free_egg_prop;
      ImageView imageFreeEggProp = rootView.findViewById(id);
      if (imageFreeEggProp == null) {
        break missingId;
      }

      id = R.id.iv_super_gift;
      ImageView ivSuperGift = rootView.findViewById(id);
      if (ivSuperGift == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rl_super_gift;
      LinearLayout rlSuperGift = rootView.findViewById(id);
      if (rlSuperGift == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      PPLimitTimeGiftTimeView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; another view type that contains all seven
      // ids fails here with ClassCastException instead of the missing-view exception.
      return new LayoutFloatActivityItemBinding((FrameLayout) rootView, flNormal, imageContent,
          imageFreeEggProp, ivSuperGift, lottieView, rlSuperGift, tvCountdownTime);
    }
    // id is whichever lookup failed first, e.g. a root with fl_normal and image_content but no
    // image_free_egg_prop reports image_free_egg_prop even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
