/*
 * Binds the pp_view_recharge_hint layout, a LinearLayout root holding a DownChronometer and a
 * TextView, to final typed fields. The inflate overloads create the tree and pass it to bind. bind
 * looks up both views, throws if either is missing, and otherwise returns a binding whose getRoot
 * is the bound root.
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
import com.elvedor.android.widget.DownChronometer;

public final class PpViewRechargeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from the lookup in bind; the field is final and cannot be null once construction
   * succeeds.
   */
  @NonNull
  public final DownChronometer mCountDownTimeBreak;

  @NonNull
  public final TextView mTVRecharge;

  private PpViewRechargeHintBinding(@NonNull LinearLayout rootView,
      @NonNull DownChronometer mCountDownTimeBreak, @NonNull TextView mTVRecharge) {
    this.rootView = rootView;
    this.mCountDownTimeBreak = mCountDownTimeBreak;
    this.mTVRecharge = mTVRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpViewRechargeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpViewRechargeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root. The parent, which may be null
    // only when attachToParent is false, gets the view through addView below.
    View root = inflater.inflate(R.layout.pp_view_recharge_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewRechargeHintBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mCountDownTimeBreak;
      DownChronometer mCountDownTimeBreak = rootView.findViewById(id);
      if (mCountDownTimeBreak == null) {
        break missingId;
      }

      id = R.id.mTVRecharge;
      TextView mTVRecharge = rootView.findViewById(id);
      if (mTVRecharge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PpViewRechargeHintBinding((LinearLayout) rootView, mCountDownTimeBreak,
          mTVRecharge);
    }
    // Lookups run in declaration order. If mCountDownTimeBreak is absent, the block exits before
    // mTVRecharge is checked, and only R.id.mCountDownTimeBreak is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
