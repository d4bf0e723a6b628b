/*
 * Holds typed references to the thirteen required views of the fragment_peipei_speeddating layout,
 * whose root is a RelativeLayout. Callers either inflate the layout, which then calls bind, or
 * call bind directly on a tree that is already inflated. bind looks up each child by id and builds
 * the binding only when every one is found, so every public field is non-null once an instance
 * exists. getRoot delegates to getRootView, so both return the same RelativeLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;

public final class FragmentPeipeiSpeeddatingBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int speedDatingStateKey;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FemaleRecallTaskLayout femaleRecallTask;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final Switch swFateMate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRuleNum1;

  @NonNull
  public final TextView tvRuleNum2;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores its arguments without checking them.
   */
  private FragmentPeipeiSpeeddatingBinding(@NonNull RelativeLayout rootView,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlRule, @NonNull RelativeLayout rlStatus, @NonNull Switch swFateMate,
      @NonNull TextView tvContent, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRuleNum1, @NonNull TextView tvRuleNum2, @NonNull TextView tvRuleTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.femaleRecallTask = femaleRecallTask;
    this.ivStatus = ivStatus;
    this.rlRule = rlRule;
    this.rlStatus = rlStatus;
    this.swFateMate = swFateMate;
    this.tvContent = tvContent;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRuleNum1 = tvRuleNum1;
    this.tvRuleNum2 = tvRuleNum2;
    this.tvRuleTitle = tvRuleTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * Meets the ViewBinding contract by returning the same RelativeLayout that getRootView returns,
   * typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    speedDatingStateKey ^= 0b00010111;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    speedDatingStateKey ^= 0b00100011;
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back detached and with no layout params
   * taken from a parent.
   */
  @NonNull
  public static FragmentPeipeiSpeeddatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeipeiSpeeddatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and any attaching is done by addView
    // below. This way root is always the layout's own RelativeLayout, not the parent the inflater
    // would return, and the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_peipei_speeddating, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeipeiSpeeddatingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message reports.
    int id;
    // Each step sets id before its lookup and breaks out on null. Lookups run in the order shown,
    // so when several views are missing only the first one met, such as femaleRecallTask before
    // ivStatus, is reported.
    missingId: {
      id = R.id.femaleRecallTask;
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(id);
      if (femaleRecallTask == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rlRule;
      RelativeLayout rlRule = rootView.findViewById(id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.swFateMate;
      Switch swFateMate = rootView.findViewById(id);
      if (swFateMate == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tvRule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tvRuleNum1;
      TextView tvRuleNum1 = rootView.findViewById(id);
      if (tvRuleNum1 == null) {
        break missingId;
      }

      id = R.id.tvRuleNum2;
      TextView tvRuleNum2 = rootView.findViewById(id);
      if (tvRuleNum2 == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = rootView.findViewById(id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the root to be
      // a RelativeLayout; any other type throws ClassCastException even when every child was
      // found.
      return new FragmentPeipeiSpeeddatingBinding((RelativeLayout) rootView, femaleRecallTask,
          ivStatus, rlRule, rlStatus, swFateMate, tvContent, tvRule1, tvRule2, tvRuleNum1,
          tvRuleNum2, tvRuleTitle, tvStatus, tvStatusTitle);
    }
    // Example: if tvRule2 is absent, id was last set to R.id.tvRule2, and getResourceName turns
    // that int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a required view fail at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
