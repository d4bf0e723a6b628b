/*
 * Binds the pp_item_dynamic_head layout, a LinearLayout root containing the nested LinearLayouts
 * top and bottom plus text, image and custom views, to typed final fields. inflate builds the
 * hierarchy and passes the root to bind. bind searches the root's subtree for ten ids in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id that is absent. The fields only hold references to
 * views in the hierarchy; nothing here sets their content.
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
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.view.StrikeUpHomeView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemDynamicHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final StrikeUpHomeView imgAnchorAction;

  @NonNull
  public final RoundImageView mIVAvatar;

  @NonNull
  public final SexAgeTextView mSexAge;

  @NonNull
  public final TextView mTVDescribe;

  @NonNull
  public final RoundTextView mTVIntimacy;

  @NonNull
  public final RoundTextView mTVLevel;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final ImageView textOfficialAccount;

  @NonNull
  public final LinearLayout top;

  private PpItemDynamicHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull StrikeUpHomeView imgAnchorAction, @NonNull RoundImageView mIVAvatar,
      @NonNull SexAgeTextView mSexAge, @NonNull TextView mTVDescribe,
      @NonNull RoundTextView mTVIntimacy, @NonNull RoundTextView mTVLevel,
      @NonNull TextView mTVTitle, @NonNull ImageView textOfficialAccount,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imgAnchorAction = imgAnchorAction;
    this.mIVAvatar = mIVAvatar;
    this.mSexAge = mSexAge;
    this.mTVDescribe = mTVDescribe;
    this.mTVIntimacy = mTVIntimacy;
    this.mTVLevel = mTVLevel;
    this.mTVTitle = mTVTitle;
    this.textOfficialAccount = textOfficialAccount;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes layout params and attaching is left to
    // addView. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_dynamic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemDynamicHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id pointing at the failing view, and the remaining lookups are
    // skipped. For example, top is looked up last, so a layout missing only top runs nine
    // successful lookups before failing on top.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_anchor_action;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException instead of the missing-view error.
      StrikeUpHomeView imgAnchorAction = rootView.findViewById(id);
      if (imgAnchorAction == null) {
        break missingId;
      }

      id = R.id.mIVAvatar;
      RoundImageView mIVAvatar = rootView.findViewById(id);
      if (mIVAvatar == null) {
        break missingId;
      }

      id = R.id.mSexAge;
      SexAgeTextView mSexAge = rootView.findViewById(id);
      if (mSexAge == null) {
        break missingId;
      }

      id = R.id.mTVDescribe;
      TextView mTVDescribe = rootView.findViewById(id);
      if (mTVDescribe == null) {
        break missingId;
      }

      id = R.id.mTVIntimacy;
      RoundTextView mTVIntimacy = rootView.findViewById(id);
      if (mTVIntimacy == null) {
        break missingId;
      }

      id = R.id.mTVLevel;
      RoundTextView mTVLevel = rootView.findViewById(id);
      if (mTVLevel == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.text_official_account;
      ImageView textOfficialAccount = rootView.findViewById(id);
      if (textOfficialAccount == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new PpItemDynamicHeadBinding((LinearLayout) rootView, bottom, imgAnchorAction,
          mIVAvatar, mSexAge, mTVDescribe, mTVIntimacy, mTVLevel, mTVTitle, textOfficialAccount,
          top);
    }
    // getResourceName maps the stored id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
