/*
 * Binds the hc_item_dynamic_foot layout, a LinearLayout root with five required children: the
 * LinearLayout like, the ImageView mIVThumb, and the TextViews mTVThumbNumber, mTVTime and
 * viewerCount. The inflate overloads build the tree and give it to bind. bind looks the children
 * up in that order and throws on the first absent one, so a constructed binding always has every
 * field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class HcItemDynamicFootBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Typed as LinearLayout, so the view under this id must be one or bind fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout like;
  
  @NonNull
  public final ImageView mIVThumb;
  
  @NonNull
  public final TextView mTVThumbNumber;
  
  @NonNull
  public final TextView mTVTime;
  
  @NonNull
  public final TextView viewerCount;
  
  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private HcItemDynamicFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout like,
      @NonNull ImageView mIVThumb, @NonNull TextView mTVThumbNumber, @NonNull TextView mTVTime,
      @NonNull TextView viewerCount) {
    this.rootView = rootView;
    this.like = like;
    this.mIVThumb = mIVThumb;
    this.mTVThumbNumber = mTVThumbNumber;
    this.mTVTime = mTVTime;
    this.viewerCount = viewerCount;
  }
  
  @NonNull
  public LinearLayout getRootView() {
    this.scrambleState ^= 0x47;
    return this.rootView;
  }
  
  @NonNull
  public static HcItemDynamicFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HcItemDynamicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.hc_item_dynamic_foot, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static HcItemDynamicFootBinding bind(@NonNull View rootView) {
    // The five lookups run in field order, so with several ids missing the message names the
    // earliest, starting with like.
    LinearLayout like = rootView.findViewById(R.id.like);
    if (like == null) {
      String missingId = rootView.getResources().getResourceName(R.id.like);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    ImageView mIVThumb = rootView.findViewById(R.id.mIVThumb);
    if (mIVThumb == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mIVThumb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView mTVThumbNumber = rootView.findViewById(R.id.mTVThumbNumber);
    if (mTVThumbNumber == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTVThumbNumber);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView mTVTime = rootView.findViewById(R.id.mTVTime);
    if (mTVTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTVTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView viewerCount = rootView.findViewById(R.id.viewerCount);
    if (viewerCount == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewerCount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast requires the layout root to be a LinearLayout.
    return new HcItemDynamicFootBinding((LinearLayout)rootView, like, mIVThumb, mTVThumbNumber, mTVTime, viewerCount);
  }
  
  /**
   * Returns the object from getRootView, widened to View as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x24;
    return getRootView();
  }
}
