/*
 * Binds the pp_dialog_pay layout: the ConstraintLayout root plus ten required children, among them
 * a nested ConstraintLayout under clPayMainLayout. inflate turns the layout into views and hands
 * the root to bind; bind looks each child up once, and only when all are present does the private
 * constructor store them, so callers can read the public fields without null checks.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its id anywhere under the root, unlike rootView, which is simply the view bind was
   * given.
   */
  @NonNull
  public final ConstraintLayout clPayMainLayout;

  @NonNull
  public final ImageView mIVALi;

  /**
   * Typed as AppCompatImageView, narrower than ImageView, so the view with this id must be an
   * AppCompatImageView or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView mIVClose;

  @NonNull
  public final ImageView mIVWeChat;

  @NonNull
  public final LinearLayout mLLContent;

  @NonNull
  public final TextView mTVContent;

  @NonNull
  public final TextView mTVLemon;

  @NonNull
  public final TextView mTVMoney;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView tvChargeProtocol;

  private PpDialogPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayMainLayout, @NonNull ImageView mIVALi,
      @NonNull AppCompatImageView mIVClose, @NonNull ImageView mIVWeChat,
      @NonNull LinearLayout mLLContent, @NonNull TextView mTVContent, @NonNull TextView mTVLemon,
      @NonNull TextView mTVMoney, @NonNull TextView mTVTitle, @NonNull TextView tvChargeProtocol) {
    this.rootView = rootView;
    this.clPayMainLayout = clPayMainLayout;
    this.mIVALi = mIVALi;
    this.mIVClose = mIVClose;
    this.mIVWeChat = mIVWeChat;
    this.mLLContent = mLLContent;
    this.mTVContent = mTVContent;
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
   * Inflates without a parent and returns a detached root.
   */
  @NonNull
  public static PpDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added with
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static PpDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run starting at clPayMainLayout; the first null ends the block with id still set
   * to that lookup, and no later id is searched.
   */
  @NonNull
  public static PpDialogPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clPayMainLayout;
      ConstraintLayout clPayMainLayout = rootView.findViewById(id);
      if (clPayMainLayout == null) {
        break missingId;
      }

      id = R.id.mIVALi;
      ImageView mIVALi = rootView.findViewById(id);
      if (mIVALi == null) {
        break missingId;
      }

      id = R.id.mIVClose;
      AppCompatImageView mIVClose = rootView.findViewById(id);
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

      id = R.id.mTVContent;
      TextView mTVContent = rootView.findViewById(id);
      if (mTVContent == null) {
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

      // Both casts hold only when the root is a ConstraintLayout; otherwise this throws
      // ClassCastException, not the missing-view exception.
      return new PpDialogPayBinding((ConstraintLayout) rootView, clPayMainLayout, mIVALi, mIVClose,
          mIVWeChat, mLLContent, mTVContent, mTVLemon, mTVMoney, mTVTitle, tvChargeProtocol);
    }
    // Reached only after a break; the message joins a fixed prefix with the resource name of the
    // missing id, for example the name for R.id.mTVMoney when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
