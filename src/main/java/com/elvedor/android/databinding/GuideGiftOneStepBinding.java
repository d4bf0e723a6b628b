/*
 * Binds the guide_gift_one_step layout: a RelativeLayout root holding two required ImageViews,
 * ivGift and ivGuide. Both inflate overloads funnel into bind, which looks up each id, throws on
 * the first one missing, and otherwise wraps them with the root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class GuideGiftOneStepBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView ivGift;
  
  @NonNull
  public final ImageView ivGuide;
  
  private GuideGiftOneStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGuide = ivGuide;
  }
  
  @NonNull
  public RelativeLayout getRootView() {
    this.scrambleState ^= 0x63;
    return this.rootView;
  }
  
  @NonNull
  public static GuideGiftOneStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GuideGiftOneStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the returned view as this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.guide_gift_one_step, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GuideGiftOneStepBinding bind(@NonNull View rootView) {
    // ivGift is checked before ivGuide, so if both are missing the message names ivGift.
    ImageView ivGift = rootView.findViewById(R.id.ivGift);
    if (ivGift == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivGift);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    ImageView ivGuide = rootView.findViewById(R.id.ivGuide);
    if (ivGuide == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivGuide);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // A root other than RelativeLayout causes ClassCastException here.
    return new GuideGiftOneStepBinding((RelativeLayout)rootView, ivGift, ivGuide);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x20;
    return getRootView();
  }
}
