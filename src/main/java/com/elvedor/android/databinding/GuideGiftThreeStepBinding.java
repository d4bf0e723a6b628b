/*
 * Binds the guide_gift_three_step layout, a RelativeLayout with one required ImageView, ivGuide3.
 * inflate creates the views, and bind finds ivGuide3 and builds the binding, throwing if it cannot
 * be found.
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

public final class GuideGiftThreeStepBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView ivGuide3;
  
  private GuideGiftThreeStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide3) {
    this.rootView = rootView;
    this.ivGuide3 = ivGuide3;
  }
  
  @NonNull
  public RelativeLayout getRootView() {
    this.scrambleState ^= 0x1;
    return this.rootView;
  }
  
  @NonNull
  public static GuideGiftThreeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GuideGiftThreeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the inflater derive layout params from it. The
    // attach itself happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_gift_three_step, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GuideGiftThreeStepBinding bind(@NonNull View rootView) {
    ImageView ivGuide3 = rootView.findViewById(R.id.ivGuide3);
    if (ivGuide3 == null) {
      // The message carries the full resource name, so it tells which layout entry lacks the id.
      String missingId = rootView.getResources().getResourceName(R.id.ivGuide3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Requires a RelativeLayout root, otherwise ClassCastException.
    return new GuideGiftThreeStepBinding((RelativeLayout)rootView, ivGuide3);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x54;
    return getRootView();
  }
}
