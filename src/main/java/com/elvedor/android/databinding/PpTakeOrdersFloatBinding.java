/*
 * Binds the pp_take_orders_float layout, with a ConstraintLayout root, to its single required
 * image view mIVCover; inflate creates the tree and bind checks that view before building the
 * holder.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpTakeOrdersFloatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVCover;

  private PpTakeOrdersFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIVCover) {
    this.rootView = rootView;
    this.mIVCover = mIVCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpTakeOrdersFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpTakeOrdersFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches once, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pp_take_orders_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpTakeOrdersFloatBinding bind(@NonNull View rootView) {
    // Reports the resource name of the required child if it is missing.
    int id;
    // If mIVCover is not found, the break skips the return and the throw names R.id.mIVCover.
    missingId: {
      id = R.id.mIVCover;
      ImageView mIVCover = rootView.findViewById(R.id.mIVCover);
      if (mIVCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PpTakeOrdersFloatBinding((ConstraintLayout) rootView, mIVCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
