/*
 * Binds the guide_gift_two_step layout: a RelativeLayout root with a required ImageView, ivGuide,
 * and a required TextView, tvBag. The inflate overloads build the tree and pass it to bind, which
 * checks both ids in order and only then constructs the binding, so neither field is ever null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class GuideGiftTwoStepBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView ivGuide;
  
  @NonNull
  public final TextView tvBag;
  
  /**
   * Private and reachable only through bind, after both lookups have succeeded.
   */
  private GuideGiftTwoStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvBag) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvBag = tvBag;
  }
  
  @NonNull
  public RelativeLayout getRootView() {
    this.scrambleState ^= 0x62;
    return this.rootView;
  }
  
  @NonNull
  public static GuideGiftTwoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GuideGiftTwoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.guide_gift_two_step, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GuideGiftTwoStepBinding bind(@NonNull View rootView) {
    // ivGuide is looked up first, so it is the one named when both views are missing.
    ImageView ivGuide = rootView.findViewById(R.id.ivGuide);
    if (ivGuide == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivGuide);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView tvBag = rootView.findViewById(R.id.tvBag);
    if (tvBag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvBag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    return new GuideGiftTwoStepBinding((RelativeLayout)rootView, ivGuide, tvBag);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x3E;
    return getRootView();
  }
}
