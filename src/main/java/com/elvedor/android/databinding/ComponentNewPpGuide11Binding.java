/*
 * Binds the component_new_pp_guide_11 layout, a RelativeLayout root holding an ImageView, imgTips,
 * and a TextView, tvClose. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds the two children by ID once.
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

public final class ComponentNewPpGuide11Binding implements ViewBinding {
  private int accessState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvClose;

  private ComponentNewPpGuide11Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTips, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.imgTips = imgTips;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=28;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessState^=46;
    return rootView;
  }

  @NonNull
  public static ComponentNewPpGuide11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewPpGuide11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, so bind searches the right
    // tree; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.component_new_pp_guide_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewPpGuide11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgTips is looked up before tvClose; whichever is missing first ends the block with its ID
      // in id, and the exception text becomes the fixed prefix plus that resource name.
      id = R.id.imgTips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new ComponentNewPpGuide11Binding((RelativeLayout) rootView, imgTips, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
