/*
 * Holds typed references to the required views of the pp_dialog_pay_benefit layout, whose root is
 * a ConstraintLayout. Either inflate creates the tree and passes it to bind, or bind wraps an
 * existing tree; the private constructor runs only after bind has found every view, so each public
 * field is non-null for the life of the binding.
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

public final class PpDialogPayBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView fields are filled from findViewById results, so the views with these ids must be
   * ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mIVALi;

  @NonNull
  public final ImageView mIVClose;

  @NonNull
  public final ImageView mIVWeChat;

  @NonNull
  public final LinearLayout mLLContent;

  @NonNull
  public final TextView mTVLemon;

  @NonNull
  public final TextView mTVMoney;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView tvChargeProtocol;

  private PpDialogPayBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVALi,
      @NonNull ImageView mIVClose, @NonNull ImageView mIVWeChat,
      @NonNull LinearLayout mLLContent, @NonNull TextView mTVLemon, @NonNull TextView mTVMoney,
      @NonNull TextView mTVTitle, @NonNull TextView tvChargeProtocol) {
    this.rootView = rootView;
    this.mIVALi = mIVALi;
    this.mIVClose = mIVClose;
    this.mIVWeChat = mIVWeChat;
    this.mLLContent = mLLContent;
    this.mTVLemon = mTVLemon;
    this.mTVMoney = mTVMoney;
    this.mTVTitle = mTVTitle;
    this.tvChargeProtocol = tvChargeProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the returned root is not in any
   * container.
   */
  @NonNull
  public static PpDialogPayBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true ends in a NullPointerException from parent.addView;
   * with a parent and false, the root gets layout parameters for that parent but stays detached.
   */
  @NonNull
  public static PpDialogPayBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_pay_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from mIVALi to tvChargeProtocol and stops at the first one absent; if mIVALi and
   * mIVClose are found but mIVWeChat is not, the message names mIVWeChat and the remaining five
   * lookups never run.
   */
  @NonNull
  public static PpDialogPayBenefitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIVALi;
      ImageView mIVALi = rootView.findViewById(id);
      if (mIVALi == null) {
        break missingId;
      }

      id = R.id.mIVClose;
      ImageView mIVClose = rootView.findViewById(id);
      if (mIVClose == null) {
        break missingId;
      }

      id = R.id.mIVWeChat;
      ImageView mIVWeChat = rootView.findViewById(id);
      if (mIVWeChat == null) {
        break missingId;
      }

      id = R.id.mLLContent;
      LinearLayout mLLContent = rootView.findViewById(id);
      if (mLLContent == null) {
        break missingId;
      }

      id = R.id.mTVLemon;
      TextView mTVLemon = rootView.findViewById(id);
      if (mTVLemon == null) {
        break missingId;
      }

      id = R.id.mTVMoney;
      TextView mTVMoney = rootView.findViewById(id);
      if (mTVMoney == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeProtocol;
      TextView tvChargeProtocol = rootView.findViewById(id);
      if (tvChargeProtocol == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only a tree whose own root is that
      // type.
      return new PpDialogPayBenefitBinding((ConstraintLayout) rootView, mIVALi, mIVClose, mIVWeChat,
          mLLContent, mTVLemon, mTVMoney, mTVTitle, tvChargeProtocol);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the
    // missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
