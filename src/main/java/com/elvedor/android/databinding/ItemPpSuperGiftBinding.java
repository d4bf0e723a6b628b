/*
 * Binds the item_pp_super_gift layout, a RelativeLayout root holding an image view and a text view
 * exposed as final fields. inflate builds the tree and passes it to bind. bind requires both
 * children by id and otherwise throws, naming the first one missing.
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

public final class ItemPpSuperGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBestDiscount;

  @NonNull
  public final TextView tvBestDiscount;

  private ItemPpSuperGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBestDiscount, @NonNull TextView tvBestDiscount) {
    this.rootView = rootView;
    this.ivBestDiscount = ivBestDiscount;
    this.tvBestDiscount = tvBestDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpSuperGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpSuperGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pp_super_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpSuperGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Leaving by break bypasses the return below, so the statements after the block run only when
    // a lookup returned null.
    missingId: {
      id = R.id.iv_best_discount;
      ImageView ivBestDiscount = rootView.findViewById(id);
      if (ivBestDiscount == null) {
        break missingId;
      }

      id = R.id.tv_best_discount;
      TextView tvBestDiscount = rootView.findViewById(id);
      if (tvBestDiscount == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root. A layout with another root type
      // throws ClassCastException here.
      return new ItemPpSuperGiftBinding((RelativeLayout) rootView, ivBestDiscount, tvBestDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
