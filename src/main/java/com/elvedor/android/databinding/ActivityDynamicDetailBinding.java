/*
 * Connects the activity_dynamic_detail layout to typed references. inflate builds the view tree,
 * bind finds each required child by id, and the private constructor stores them in final fields
 * that never change afterwards. The root is a RelativeLayout. The child found under R.id.dynamic
 * is wrapped in its own HcItemPicDynamicBinding rather than kept as a plain view. Callers use
 * getRoot to place the layout and use the public fields to reach the widgets.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;
import com.elvedor.android.view.StrikeUpHomeView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included layout, built from the view found under R.id.dynamic; that layout's
   * children are reached through this object.
   */
  @NonNull
  public final HcItemPicDynamicBinding dynamic;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LottieAnimationView imgAnim;

  @NonNull
  public final StrikeUpHomeView strikeUpBtn;

  @NonNull
  public final TextView textTitle;

  private ActivityDynamicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HcItemPicDynamicBinding dynamic, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageBack, @NonNull LottieAnimationView imgAnim,
      @NonNull StrikeUpHomeView strikeUpBtn, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.dynamic = dynamic;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.imgAnim = imgAnim;
    this.strikeUpBtn = strikeUpBtn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true. In that case parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    // The labeled block turns every failed lookup into one exit: break skips the constructor and
    // lands on the throw below. So when several views are missing, only the first in lookup order
    // is reported.
    missingId: {
      id = R.id.dynamic;
      View dynamic = rootView.findViewById(id);
      if (dynamic == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a problem inside the included layout surfaces
      // before flTitle and the rest are checked.
      HcItemPicDynamicBinding binding_dynamic = HcItemPicDynamicBinding.bind(dynamic);

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgAnim;
      LottieAnimationView imgAnim = rootView.findViewById(id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.strikeUpBtn;
      StrikeUpHomeView strikeUpBtn = rootView.findViewById(id);
      if (strikeUpBtn == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityDynamicDetailBinding((RelativeLayout) rootView, binding_dynamic, flTitle,
          imageBack, imgAnim, strikeUpBtn, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
