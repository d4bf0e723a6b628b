/*
 * Gives typed access to the required views of pp_dialog_pay_select, rooted at a ConstraintLayout.
 * A caller either inflates the layout, which funnels into bind, or calls bind on an existing tree;
 * bind fails fast on the first missing id, and the private constructor only ever receives found
 * views, so the public fields are never null.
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

public final class PpDialogPaySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVALi;

  /**
   * Declared as plain ImageView here, so any ImageView subclass carrying the mIVClose id satisfies
   * bind.
   */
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

  private PpDialogPaySelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVALi,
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
   * Equivalent to the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static PpDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToParent is false gives the root layout parameters for that parent
   * without adding it; true adds it via parent.addView, which needs parent to be non-null.
   */
  @NonNull
  public static PpDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found under rootView: with every view present except
   * tvChargeProtocol, all seven earlier lookups succeed, then id is R.id.tvChargeProtocol when the
   * block is left.
   */
  @NonNull
  public static PpDialogPaySelectBinding bind(@NonNull View rootView) {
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

      // rootView is cast to ConstraintLayout, so a tree with a different root type throws
      // ClassCastException here after all lookups succeed.
      return new PpDialogPaySelectBinding((ConstraintLayout) rootView, mIVALi, mIVClose, mIVWeChat,
          mLLContent, mTVLemon, mTVMoney, mTVTitle, tvChargeProtocol);
    }
    // The id-to-name conversion gives the package:type/entry form, so the message reads as a
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
