/*
 * Binds the gift_category_label layout: a RelativeLayout root with one required TextView for the
 * category name. inflate builds the tree and passes it to bind, which fails with an exception
 * naming the id when the text view is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class GiftCategoryLabelBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView giftCategoryName;
  
  private GiftCategoryLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftCategoryName) {
    this.rootView = rootView;
    this.giftCategoryName = giftCategoryName;
  }
  
  @NonNull
  public RelativeLayout getRootView() {
    this.scrambleState ^= 0x13;
    return this.rootView;
  }
  
  @NonNull
  public static GiftCategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GiftCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because it is added to in the next step.
    View root = inflater.inflate(R.layout.gift_category_label, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GiftCategoryLabelBinding bind(@NonNull View rootView) {
    TextView giftCategoryName = rootView.findViewById(R.id.gift_category_name);
    if (giftCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gift_category_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The root must be a RelativeLayout; a different root throws ClassCastException during the
    // cast.
    return new GiftCategoryLabelBinding((RelativeLayout)rootView, giftCategoryName);
  }
  
  /**
   * Returns the same object as getRootView, widened to View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x59;
    return getRootView();
  }
}
