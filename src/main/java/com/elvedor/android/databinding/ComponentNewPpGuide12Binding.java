/*
 * Binds the component_new_pp_guide_12 layout: a RelativeLayout root with one ImageView, imgHand.
 * inflate builds the tree and bind resolves the image, throwing if the layout lacks it.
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

public final class ComponentNewPpGuide12Binding implements ViewBinding {
  private int accessState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHand;

  private ComponentNewPpGuide12Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHand) {
    this.rootView = rootView;
    this.imgHand = imgHand;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=100;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessState^=57;
    return rootView;
  }

  @NonNull
  public static ComponentNewPpGuide12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewPpGuide12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned and bound;
    // attachToParent true calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.component_new_pp_guide_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewPpGuide12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks out so getResourceName can turn this ID into a readable name for the
      // exception message.
      id = R.id.imgHand;
      ImageView imgHand = rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ComponentNewPpGuide12Binding((RelativeLayout) rootView, imgHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
