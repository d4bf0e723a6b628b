/*
 * Gives typed access to the views of the pp_dialog_limit_super_gift_pay layout, whose
 * ConstraintLayout root holds three ImageViews, a LinearLayout and four TextViews. Both inflate
 * methods create the tree from that layout and always route through bind. bind resolves all eight
 * ids in field order and constructs the binding only when every one is found. Any absent id aborts
 * binding with a NullPointerException, so callers can use each public field without null checks.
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

public final class PpDialogLimitSuperGiftPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind, which has already found and type-checked every
   * argument.
   */
  private PpDialogLimitSuperGiftPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIVALi, @NonNull ImageView mIVClose, @NonNull ImageView mIVWeChat,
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

  @NonNull
  public static PpDialogLimitSuperGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached, and its root has no layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogLimitSuperGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_limit_super_gift_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogLimitSuperGiftPayBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Eight lookups follow, and each stops the block on null. A layout missing both mIVClose and
      // tvChargeProtocol therefore reports only mIVClose, the earlier of the two in this order.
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

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PpDialogLimitSuperGiftPayBinding((ConstraintLayout) rootView, mIVALi, mIVClose,
          mIVWeChat, mLLContent, mTVLemon, mTVMoney, mTVTitle, tvChargeProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
