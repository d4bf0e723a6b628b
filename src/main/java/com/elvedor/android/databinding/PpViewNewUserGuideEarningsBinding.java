/*
 * Binds the views of the pp_view_new_user_guide_earnings layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves all six child views before it calls the private constructor, so a binding
 * never exists with a field unset. Callers may also call bind on a tree inflated elsewhere, as
 * long as its root is a ConstraintLayout that contains those IDs.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.BaseGuideItemView;

public final class PpViewNewUserGuideEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null: bind throws before construction if the lookup for this ID fails, and the same
   * holds for every other view field here.
   */
  @NonNull
  public final BaseGuideItemView mGuideCharm;

  @NonNull
  public final BaseGuideItemView mGuideChatHelper;

  @NonNull
  public final BaseGuideItemView mGuidePrivatePicture;

  @NonNull
  public final BaseGuideItemView mGuideReceivingOrders;

  @NonNull
  public final ImageView mIVEarnings;

  @NonNull
  public final LinearLayout mLLEarnings;

  private PpViewNewUserGuideEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseGuideItemView mGuideCharm, @NonNull BaseGuideItemView mGuideChatHelper,
      @NonNull BaseGuideItemView mGuidePrivatePicture,
      @NonNull BaseGuideItemView mGuideReceivingOrders, @NonNull ImageView mIVEarnings,
      @NonNull LinearLayout mLLEarnings) {
    this.rootView = rootView;
    this.mGuideCharm = mGuideCharm;
    this.mGuideChatHelper = mGuideChatHelper;
    this.mGuidePrivatePicture = mGuidePrivatePicture;
    this.mGuideReceivingOrders = mGuideReceivingOrders;
    this.mIVEarnings = mIVEarnings;
    this.mLLEarnings = mLLEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpViewNewUserGuideEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters for the root. When attachToParent is true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PpViewNewUserGuideEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.pp_view_new_user_guide_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewNewUserGuideEarningsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mGuideCharm;
      BaseGuideItemView mGuideCharm = rootView.findViewById(id);
      if (mGuideCharm == null) {
        break missingId;
      }

      id = R.id.mGuideChatHelper;
      BaseGuideItemView mGuideChatHelper = rootView.findViewById(id);
      if (mGuideChatHelper == null) {
        break missingId;
      }

      id = R.id.mGuidePrivatePicture;
      BaseGuideItemView mGuidePrivatePicture = rootView.findViewById(id);
      if (mGuidePrivatePicture == null) {
        break missingId;
      }

      id = R.id.mGuideReceivingOrders;
      BaseGuideItemView mGuideReceivingOrders = rootView.findViewById(id);
      if (mGuideReceivingOrders == null) {
        break missingId;
      }

      id = R.id.mIVEarnings;
      ImageView mIVEarnings = rootView.findViewById(id);
      if (mIVEarnings == null) {
        break missingId;
      }

      id = R.id.mLLEarnings;
      LinearLayout mLLEarnings = rootView.findViewById(id);
      if (mLLEarnings == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. A root of any other type fails here
      // with ClassCastException even when all six children were found.
      return new PpViewNewUserGuideEarningsBinding((ConstraintLayout) rootView, mGuideCharm,
          mGuideChatHelper, mGuidePrivatePicture, mGuideReceivingOrders, mIVEarnings, mLLEarnings);
    }
    // For example, if mGuideCharm and mGuideChatHelper are found but mGuidePrivatePicture is not,
    // id was last set to R.id.mGuidePrivatePicture, and the message ends with that ID's full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
