package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

public final class DialogCallPayPpBinding implements ViewBinding {
  /**
   * Only returned through getRoot. bind casts the root view, so a layout whose top element is not
   * a ConstraintLayout fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ShapeLinearLayout llPayRoot;

  @NonNull
  public final ShapeRadioButton radioPayAli;

  @NonNull
  public final RadioGroup radioPayType;

  @NonNull
  public final ShapeRadioButton radioPayWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCallCountdownTime;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final ShapeTextView textPayAction;

  @NonNull
  public final TextView textRechargeAgreement;

  @NonNull
  public final TextView tvNotice;

  /**
   * Takes the already verified views from bind, in the same order the lookups run.
   */
  private DialogCallPayPpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull ShapeLinearLayout llPayRoot, @NonNull ShapeRadioButton radioPayAli,
      @NonNull RadioGroup radioPayType, @NonNull ShapeRadioButton radioPayWx,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCallCountdownTime,
      @NonNull TextView textMore, @NonNull ShapeTextView textPayAction,
      @NonNull TextView textRechargeAgreement, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.llPayRoot = llPayRoot;
    this.radioPayAli = radioPayAli;
    this.radioPayType = radioPayType;
    this.radioPayWx = radioPayWx;
    this.recyclerView = recyclerView;
    this.textCallCountdownTime = textCallCountdownTime;
    this.textMore = textMore;
    this.textPayAction = textPayAction;
    this.textRechargeAgreement = textRechargeAgreement;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPayPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPayPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When parent is non-null, it only supplies
    // layout params here, and the root is returned directly.
    View root = inflater.inflate(R.layout.dialog_call_pay_pp, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call, so callers attaching must pass
      // a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPayPpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path below. id still holds
    // the value of the lookup that failed. findViewById's generic return is cast at each
    // assignment, so a view of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.llPayRoot;
      ShapeLinearLayout llPayRoot = rootView.findViewById(id);
      if (llPayRoot == null) {
        break missingId;
      }

      id = R.id.radioPayAli;
      ShapeRadioButton radioPayAli = rootView.findViewById(id);
      if (radioPayAli == null) {
        break missingId;
      }

      id = R.id.radioPayType;
      RadioGroup radioPayType = rootView.findViewById(id);
      if (radioPayType == null) {
        break missingId;
      }

      id = R.id.radioPayWx;
      ShapeRadioButton radioPayWx = rootView.findViewById(id);
      if (radioPayWx == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCallCountdownTime;
      TextView textCallCountdownTime = rootView.findViewById(id);
      if (textCallCountdownTime == null) {
        break missingId;
      }

      id = R.id.textMore;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textPayAction;
      ShapeTextView textPayAction = rootView.findViewById(id);
      if (textPayAction == null) {
        break missingId;
      }

      id = R.id.textRechargeAgreement;
      TextView textRechargeAgreement = rootView.findViewById(id);
      if (textRechargeAgreement == null) {
        break missingId;
      }

      // The resource name uses an underscore while the field is tvNotice. A missing view here is
      // reported as tv_notice.
      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new DialogCallPayPpBinding((ConstraintLayout) rootView, imageClose, llPayRoot,
          radioPayAli, radioPayType, radioPayWx, recyclerView, textCallCountdownTime, textMore,
          textPayAction, textRechargeAgreement, tvNotice);
    }
    // Only reached through a break, so id is always the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
