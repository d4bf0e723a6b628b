/*
 * Binds the popwindow_layout_family_gift_pp layout: a LinearLayout root with four
 * PPFamilyGiftItemView children, mGiftViewOne to mGiftViewFour. inflate creates the tree and
 * passes its root to bind, which finds all four by ID and throws if any is absent, so a built
 * binding holds four non-null views.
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
import com.elvedor.android.widget.PPFamilyGiftItemView;

public final class PopwindowLayoutFamilyGiftPpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PPFamilyGiftItemView mGiftViewFour;

  @NonNull
  public final PPFamilyGiftItemView mGiftViewOne;

  @NonNull
  public final PPFamilyGiftItemView mGiftViewThree;

  @NonNull
  public final PPFamilyGiftItemView mGiftViewTwo;

  /**
   * Parameter order is Four, One, Three, Two, not numeric; bind passes the views in that same
   * order, so any change must keep the two in step.
   */
  private PopwindowLayoutFamilyGiftPpBinding(@NonNull LinearLayout rootView,
      @NonNull PPFamilyGiftItemView mGiftViewFour, @NonNull PPFamilyGiftItemView mGiftViewOne,
      @NonNull PPFamilyGiftItemView mGiftViewThree, @NonNull PPFamilyGiftItemView mGiftViewTwo) {
    this.rootView = rootView;
    this.mGiftViewFour = mGiftViewFour;
    this.mGiftViewOne = mGiftViewOne;
    this.mGiftViewThree = mGiftViewThree;
    this.mGiftViewTwo = mGiftViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLayoutFamilyGiftPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLayoutFamilyGiftPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; a null parent is fine only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.popwindow_layout_family_gift_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLayoutFamilyGiftPpBinding bind(@NonNull View rootView) {
    // Lookups run Four, One, Three, Two, so if mGiftViewFour and mGiftViewOne are both absent, the
    // exception names mGiftViewFour.
    int id;
    missingId: {
      id = R.id.mGiftViewFour;
      PPFamilyGiftItemView mGiftViewFour = rootView.findViewById(id);
      if (mGiftViewFour == null) {
        break missingId;
      }

      id = R.id.mGiftViewOne;
      PPFamilyGiftItemView mGiftViewOne = rootView.findViewById(id);
      if (mGiftViewOne == null) {
        break missingId;
      }

      id = R.id.mGiftViewThree;
      PPFamilyGiftItemView mGiftViewThree = rootView.findViewById(id);
      if (mGiftViewThree == null) {
        break missingId;
      }

      id = R.id.mGiftViewTwo;
      PPFamilyGiftItemView mGiftViewTwo = rootView.findViewById(id);
      if (mGiftViewTwo == null) {
        break missingId;
      }

      return new PopwindowLayoutFamilyGiftPpBinding((LinearLayout) rootView, mGiftViewFour,
          mGiftViewOne, mGiftViewThree, mGiftViewTwo);
    }
    // getResourceName turns the failing ID into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
