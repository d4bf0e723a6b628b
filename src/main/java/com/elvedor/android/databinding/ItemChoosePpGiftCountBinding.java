/*
 * Binds the item_choose_pp_gift_count layout to typed fields: a FrameLayout root, two TextViews
 * and a divider View. Both inflate overloads end in bind, and callers can also pass bind a root
 * that is already inflated. bind looks up each child by id in a fixed order. It either returns a
 * binding whose view fields are all non-null or throws on the first child it cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ItemChoosePpGiftCountBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textCountGift;

  @NonNull
  public final TextView textDescGift;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ItemChoosePpGiftCountBinding(@NonNull FrameLayout rootView, @NonNull TextView textCountGift,
      @NonNull TextView textDescGift, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textCountGift = textCountGift;
    this.textDescGift = textDescGift;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    rootAccessFlags ^= 0x18;
    return rootView;
  }

  @NonNull
  public static ItemChoosePpGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePpGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
    // Attaching happens at most once, below.
    View root = inflater.inflate(R.layout.item_choose_pp_gift_count, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePpGiftCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_count_gift;
      TextView textCountGift = rootView.findViewById(id);
      if (textCountGift == null) {
        break missingId;
      }

      id = R.id.text_desc_gift;
      TextView textDescGift = rootView.findViewById(id);
      if (textDescGift == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemChoosePpGiftCountBinding((FrameLayout) rootView, textCountGift, textDescGift,
          viewDivider);
    }
    // Reached only through a break. id still holds the last id tried, so the message names the
    // first missing view, for example text_desc_gift when text_count_gift was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
