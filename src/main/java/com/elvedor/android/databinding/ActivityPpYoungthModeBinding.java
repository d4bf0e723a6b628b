/*
 * Holds typed references to the views of the activity_pp_youngth_mode layout, which has a
 * ConstraintLayout root. The inflate overloads inflate that layout and always finish in bind,
 * which finds eight child views by id, one after another, and passes them to the private
 * constructor. Fields are final and set only there, so a binding either has every view or is never
 * created. The first absent id ends bind with a NullPointerException that names it.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityPpYoungthModeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. The ConstraintLayout cast in bind means a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imYouthCheck;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layMsg1;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvOpenYouth;

  @NonNull
  public final TextView tvYoungthCommonUse;

  @NonNull
  public final TextView tvYoungthUse;

  @NonNull
  public final TextView tvYouthState;

  private ActivityPpYoungthModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imYouthCheck, @NonNull ImageView imgBack, @NonNull LinearLayout layMsg1,
      @NonNull LinearLayout llTip, @NonNull TextView tvOpenYouth,
      @NonNull TextView tvYoungthCommonUse, @NonNull TextView tvYoungthUse,
      @NonNull TextView tvYouthState) {
    this.rootView = rootView;
    this.imYouthCheck = imYouthCheck;
    this.imgBack = imgBack;
    this.layMsg1 = layMsg1;
    this.llTip = llTip;
    this.tvOpenYouth = tvOpenYouth;
    this.tvYoungthCommonUse = tvYoungthCommonUse;
    this.tvYoungthUse = tvYoungthUse;
    this.tvYouthState = tvYouthState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpYoungthModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpYoungthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pp_youngth_mode, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpYoungthModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order listed. If both imgBack and tvYouthState are missing, id
      // stops at imgBack, the earlier one, and the message names it.
      id = R.id.imYouthCheck;
      ImageView imYouthCheck = rootView.findViewById(id);
      if (imYouthCheck == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layMsg1;
      LinearLayout layMsg1 = rootView.findViewById(id);
      if (layMsg1 == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvOpenYouth;
      TextView tvOpenYouth = rootView.findViewById(id);
      if (tvOpenYouth == null) {
        break missingId;
      }

      id = R.id.tv_youngth_common_use;
      TextView tvYoungthCommonUse = rootView.findViewById(id);
      if (tvYoungthCommonUse == null) {
        break missingId;
      }

      id = R.id.tv_youngth_use;
      TextView tvYoungthUse = rootView.findViewById(id);
      if (tvYoungthUse == null) {
        break missingId;
      }

      id = R.id.tvYouthState;
      TextView tvYouthState = rootView.findViewById(id);
      if (tvYouthState == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups broke out.
      return new ActivityPpYoungthModeBinding((ConstraintLayout) rootView, imYouthCheck, imgBack,
          layMsg1, llTip, tvOpenYouth, tvYoungthCommonUse, tvYoungthUse, tvYouthState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
