/*
 * Binds the guide_gift_four_step layout, a RelativeLayout root with a single required ImageView,
 * ivGuide4. The inflate overloads produce the tree and hand it to bind, which is the only path
 * that creates an instance.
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

public final class GuideGiftFourStepBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView ivGuide4;
  
  private GuideGiftFourStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide4) {
    this.rootView = rootView;
    this.ivGuide4 = ivGuide4;
  }
  
  @NonNull
  public RelativeLayout getRootView() {
    this.scrambleState ^= 0x2F;
    return this.rootView;
  }
  
  @NonNull
  public static GuideGiftFourStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GuideGiftFourStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes the explicit addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.guide_gift_four_step, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GuideGiftFourStepBinding bind(@NonNull View rootView) {
    ImageView ivGuide4 = rootView.findViewById(R.id.ivGuide4);
    if (ivGuide4 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivGuide4);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast assumes the layout's outermost element is a RelativeLayout.
    return new GuideGiftFourStepBinding((RelativeLayout)rootView, ivGuide4);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x6;
    return getRootView();
  }
}
