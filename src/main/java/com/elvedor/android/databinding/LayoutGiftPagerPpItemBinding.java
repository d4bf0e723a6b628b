/*
 * Binds layout_gift_pager_pp_item, a LinearLayout root holding eight required PPGiftItemView
 * children. Both inflate overloads create the tree and pass its root to bind. bind resolves the
 * eight IDs in a fixed sequence and throws on the first that is absent. A returned binding
 * therefore always has all eight views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.PPGiftItemView;

public final class LayoutGiftPagerPpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight separate fields, not an array. Code that walks all cells must name each field, and the
   * order used in bind is 11–14 then 21–24.
   */
  @NonNull
  public final PPGiftItemView giftItem11;

  @NonNull
  public final PPGiftItemView giftItem12;

  @NonNull
  public final PPGiftItemView giftItem13;

  @NonNull
  public final PPGiftItemView giftItem14;

  @NonNull
  public final PPGiftItemView giftItem21;

  @NonNull
  public final PPGiftItemView giftItem22;

  @NonNull
  public final PPGiftItemView giftItem23;

  @NonNull
  public final PPGiftItemView giftItem24;

  private LayoutGiftPagerPpItemBinding(@NonNull LinearLayout rootView,
      @NonNull PPGiftItemView giftItem11, @NonNull PPGiftItemView giftItem12,
      @NonNull PPGiftItemView giftItem13, @NonNull PPGiftItemView giftItem14,
      @NonNull PPGiftItemView giftItem21, @NonNull PPGiftItemView giftItem22,
      @NonNull PPGiftItemView giftItem23, @NonNull PPGiftItemView giftItem24) {
    this.rootView = rootView;
    this.giftItem11 = giftItem11;
    this.giftItem12 = giftItem12;
    this.giftItem13 = giftItem13;
    this.giftItem14 = giftItem14;
    this.giftItem21 = giftItem21;
    this.giftItem22 = giftItem22;
    this.giftItem23 = giftItem23;
    this.giftItem24 = giftItem24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftPagerPpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftPagerPpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time, so addView below is the only place the root joins parent.
    // That path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_pager_pp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftPagerPpItemBinding bind(@NonNull View rootView) {
    int id;
    // The sequence is gift_item_11, 12, 13, 14, 21, 22, 23, 24. If gift_item_13 and gift_item_22
    // are both missing, the break fires at 13 with id set to R.id.gift_item_13, and 22 is never
    // checked.
    missingId: {
      id = R.id.gift_item_11;
      PPGiftItemView giftItem11 = rootView.findViewById(id);
      if (giftItem11 == null) {
        break missingId;
      }

      id = R.id.gift_item_12;
      PPGiftItemView giftItem12 = rootView.findViewById(id);
      if (giftItem12 == null) {
        break missingId;
      }

      id = R.id.gift_item_13;
      PPGiftItemView giftItem13 = rootView.findViewById(id);
      if (giftItem13 == null) {
        break missingId;
      }

      id = R.id.gift_item_14;
      PPGiftItemView giftItem14 = rootView.findViewById(id);
      if (giftItem14 == null) {
        break missingId;
      }

      id = R.id.gift_item_21;
      PPGiftItemView giftItem21 = rootView.findViewById(id);
      if (giftItem21 == null) {
        break missingId;
      }

      id = R.id.gift_item_22;
      PPGiftItemView giftItem22 = rootView.findViewById(id);
      if (giftItem22 == null) {
        break missingId;
      }

      id = R.id.gift_item_23;
      PPGiftItemView giftItem23 = rootView.findViewById(id);
      if (giftItem23 == null) {
        break missingId;
      }

      id = R.id.gift_item_24;
      PPGiftItemView giftItem24 = rootView.findViewById(id);
      if (giftItem24 == null) {
        break missingId;
      }

      // Each view is passed in the same order as the fields, and the root must be a LinearLayout
      // or the cast throws.
      return new LayoutGiftPagerPpItemBinding((LinearLayout) rootView, giftItem11, giftItem12,
          giftItem13, giftItem14, giftItem21, giftItem22, giftItem23, giftItem24);
    }
    // The thrown message names only the first missing item view, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
