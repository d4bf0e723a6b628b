/*
 * Gives typed access to the single count TextView inside the gift pop-up list header layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which throws a NullPointerException
 * naming count_view if that child is absent and casts the root to LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutSendGiftPopListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  private LayoutSendGiftPopListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView) {
    this.rootView = rootView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGiftPopListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGiftPopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_send_gift_pop_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGiftPopListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_view;
      TextView countView = rootView.findViewById(R.id.count_view);
      if (countView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a LinearLayout, even
      // when count_view was found.
      return new LayoutSendGiftPopListHeaderBinding((LinearLayout) rootView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
