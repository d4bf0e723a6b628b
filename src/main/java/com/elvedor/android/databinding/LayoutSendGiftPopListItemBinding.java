/*
 * Binds the gift pop-up list item layout, whose root is a RelativeLayout, and exposes its two
 * TextViews. bind looks up count_text_view and then count_view, stops at the first one missing,
 * and throws a NullPointerException that names it. The inflate overloads inflate the layout
 * detached and delegate to bind.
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

public final class LayoutSendGiftPopListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView countView;

  private LayoutSendGiftPopListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGiftPopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGiftPopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_send_gift_pop_list_item, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGiftPopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_text_view;
      TextView countTextView = rootView.findViewById(R.id.count_text_view);
      if (countTextView == null) {
        break missingId;
      }

      // Reached only if count_text_view was found. If this lookup fails, id has already been
      // overwritten, so the error names count_view.
      id = R.id.count_view;
      TextView countView = rootView.findViewById(R.id.count_view);
      if (countView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException when the bound root has another type.
      return new LayoutSendGiftPopListItemBinding((RelativeLayout) rootView, countTextView,
          countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
