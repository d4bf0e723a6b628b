/*
 * Wraps the view tree inflated from R.layout.pp_dialog_love_house_record_hint and exposes fourteen
 * of its views as typed final fields, so callers never look them up themselves. Instances come
 * only from the static factories. inflate builds the tree and hands it to bind, which resolves
 * every required id and passes the results to the private constructor. Once bound, the references
 * never change, and getRoot hands back the same root object that getRootLayout returns.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpDialogLoveHouseRecordHintBinding implements ViewBinding {
  private int xorState;
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivContinueRecordReceive;

  @NonNull
  public final RoundedImageView ivFinalGift;

  @NonNull
  public final RoundedImageView ivImmediatelyReceive;

  @NonNull
  public final LinearLayout llBottomBt;

  @NonNull
  public final RelativeLayout rlContinueRecordReceive;

  @NonNull
  public final RelativeLayout rlFinalGift;

  @NonNull
  public final RelativeLayout rlImmediatelyReceive;

  @NonNull
  public final TextView textCallSign;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvContinueRecordReceive;

  @NonNull
  public final RoundTextView tvFinalGift;

  @NonNull
  public final TextView tvFinalReceive;

  @NonNull
  public final TextView tvImmediatelyReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes through bind, which has already rejected any null lookup;
   * the constructor only stores the references.
   */
  private PpDialogLoveHouseRecordHintBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundedImageView ivContinueRecordReceive, @NonNull RoundedImageView ivFinalGift,
      @NonNull RoundedImageView ivImmediatelyReceive, @NonNull LinearLayout llBottomBt,
      @NonNull RelativeLayout rlContinueRecordReceive, @NonNull RelativeLayout rlFinalGift,
      @NonNull RelativeLayout rlImmediatelyReceive, @NonNull TextView textCallSign,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvContinueRecordReceive,
      @NonNull RoundTextView tvFinalGift, @NonNull TextView tvFinalReceive,
      @NonNull TextView tvImmediatelyReceive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContinueRecordReceive = ivContinueRecordReceive;
    this.ivFinalGift = ivFinalGift;
    this.ivImmediatelyReceive = ivImmediatelyReceive;
    this.llBottomBt = llBottomBt;
    this.rlContinueRecordReceive = rlContinueRecordReceive;
    this.rlFinalGift = rlFinalGift;
    this.rlImmediatelyReceive = rlImmediatelyReceive;
    this.textCallSign = textCallSign;
    this.tvConfirm = tvConfirm;
    this.tvContinueRecordReceive = tvContinueRecordReceive;
    this.tvFinalGift = tvFinalGift;
    this.tvFinalReceive = tvFinalReceive;
    this.tvImmediatelyReceive = tvImmediatelyReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() 
{
  xorState ^= 3;
  return getRootLayout();
}

  /**
   * Gives the root with its concrete type, for callers that need RoundLinearLayout methods without
   * casting.
   */
  @NonNull
  public RoundLinearLayout getRootLayout() 
{
  xorState ^= 42;
  return rootView;
}

  @NonNull
  public static PpDialogLoveHouseRecordHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogLoveHouseRecordHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from that parent without adding it. Attaching is done by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pp_dialog_love_house_record_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order. The first lookup that returns null
   * jumps past the constructor call and leaves id holding that view's id, so a missing view
   * surfaces as an exception rather than as a null field.
   */
  @NonNull
  public static PpDialogLoveHouseRecordHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_continue_record_receive;
      RoundedImageView ivContinueRecordReceive = rootView.findViewById(id);
      if (ivContinueRecordReceive == null) {
        break missingId;
      }

      id = R.id.iv_final_gift;
      RoundedImageView ivFinalGift = rootView.findViewById(id);
      if (ivFinalGift == null) {
        break missingId;
      }

      id = R.id.iv_immediately_receive;
      RoundedImageView ivImmediatelyReceive = rootView.findViewById(id);
      if (ivImmediatelyReceive == null) {
        break missingId;
      }

      id = R.id.llBottomBt;
      LinearLayout llBottomBt = rootView.findViewById(id);
      if (llBottomBt == null) {
        break missingId;
      }

      id = R.id.rl_continue_record_receive;
      RelativeLayout rlContinueRecordReceive = rootView.findViewById(id);
      if (rlContinueRecordReceive == null) {
        break missingId;
      }

      id = R.id.rl_final_gift;
      RelativeLayout rlFinalGift = rootView.findViewById(id);
      if (rlFinalGift == null) {
        break missingId;
      }

      id = R.id.rl_immediately_receive;
      RelativeLayout rlImmediatelyReceive = rootView.findViewById(id);
      if (rlImmediatelyReceive == null) {
        break missingId;
      }

      id = R.id.textCallSign;
      TextView textCallSign = rootView.findViewById(id);
      if (textCallSign == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_continue_record_receive;
      TextView tvContinueRecordReceive = rootView.findViewById(id);
      if (tvContinueRecordReceive == null) {
        break missingId;
      }

      id = R.id.tv_final_gift;
      RoundTextView tvFinalGift = rootView.findViewById(id);
      if (tvFinalGift == null) {
        break missingId;
      }

      id = R.id.tv_final_receive;
      TextView tvFinalReceive = rootView.findViewById(id);
      if (tvFinalReceive == null) {
        break missingId;
      }

      id = R.id.tv_immediately_receive;
      TextView tvImmediatelyReceive = rootView.findViewById(id);
      if (tvImmediatelyReceive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes rootView is the
      // RoundLinearLayout the layout declares.
      return new PpDialogLoveHouseRecordHintBinding((RoundLinearLayout) rootView,
          ivContinueRecordReceive, ivFinalGift, ivImmediatelyReceive, llBottomBt,
          rlContinueRecordReceive, rlFinalGift, rlImmediatelyReceive, textCallSign, tvConfirm,
          tvContinueRecordReceive, tvFinalGift, tvFinalReceive, tvImmediatelyReceive, tvTitle);
    }
    // Turns the numeric id into its resource name so the message is readable. Because lookups run
    // in order, a layout missing both iv_final_gift and tvTitle reports only iv_final_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
