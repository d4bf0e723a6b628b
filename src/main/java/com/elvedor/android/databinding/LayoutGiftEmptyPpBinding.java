/*
 * Binds layout_gift_empty_pp, a LinearLayout root holding one required ImageView. inflate builds
 * the tree and passes it to bind, which finds ivEmpty or throws with its resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutGiftEmptyPpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutGiftEmptyPpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftEmptyPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. The caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftEmptyPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done manually below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_empty_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftEmptyPpBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports R.id.ivEmpty.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new LayoutGiftEmptyPpBinding((LinearLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
