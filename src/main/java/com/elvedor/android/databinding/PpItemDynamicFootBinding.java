/*
 * Binds the pp_item_dynamic_foot layout, a ConstraintLayout root holding mIVThumb, mTVThumbNumber
 * and mTVTime, to final fields. Both inflate overloads end in bind, which either returns a binding
 * with all three views or throws.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemDynamicFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVThumb;

  @NonNull
  public final TextView mTVThumbNumber;

  @NonNull
  public final TextView mTVTime;

  private PpItemDynamicFootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVThumb,
      @NonNull TextView mTVThumbNumber, @NonNull TextView mTVTime) {
    this.rootView = rootView;
    this.mIVThumb = mIVThumb;
    this.mTVThumbNumber = mTVThumbNumber;
    this.mTVTime = mTVTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemDynamicFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemDynamicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the explicit addView attaches the view only when asked.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_dynamic_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemDynamicFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if mTVThumbNumber is
    // absent, mTVTime is never searched and the error names mTVThumbNumber.
    missingId: {
      id = R.id.mIVThumb;
      ImageView mIVThumb = rootView.findViewById(id);
      if (mIVThumb == null) {
        break missingId;
      }

      id = R.id.mTVThumbNumber;
      TextView mTVThumbNumber = rootView.findViewById(id);
      if (mTVThumbNumber == null) {
        break missingId;
      }

      id = R.id.mTVTime;
      TextView mTVTime = rootView.findViewById(id);
      if (mTVTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new PpItemDynamicFootBinding((ConstraintLayout) rootView, mIVThumb, mTVThumbNumber,
          mTVTime);
    }
    // The resource name of the failing id becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
