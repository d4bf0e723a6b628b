package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.SuperTextView;

public final class DialogEngagementInteractBinding implements ViewBinding {
  /**
   * bind casts the incoming root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final ShapeTextView textConfirmAction;

  @NonNull
  public final SuperTextView textDesc;

  @NonNull
  public final AppCompatTextView textIncomeFreeCall;

  @NonNull
  public final AppCompatTextView textIncomeIncome;

  @NonNull
  public final AppCompatTextView textIncomeIntimate;

  /**
   * Only bind calls this, passing views that have each passed a null check.
   */
  private DialogEngagementInteractBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llIncome, @NonNull ShapeTextView textConfirmAction,
      @NonNull SuperTextView textDesc, @NonNull AppCompatTextView textIncomeFreeCall,
      @NonNull AppCompatTextView textIncomeIncome, @NonNull AppCompatTextView textIncomeIntimate) {
    this.rootView = rootView;
    this.llIncome = llIncome;
    this.textConfirmAction = textConfirmAction;
    this.textDesc = textDesc;
    this.textIncomeFreeCall = textIncomeFreeCall;
    this.textIncomeIncome = textIncomeIncome;
    this.textIncomeIntimate = textIncomeIntimate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEngagementInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, leaving the root unattached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngagementInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. A non-null parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.dialog_engagement_interact, parent, false);
    if (attachToParent) {
      // Attachment is done here instead of by the inflater. attachToParent true with a null parent
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEngagementInteractBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every findViewById, so after a break it identifies the missing view. A view
    // found under the right id but of the wrong class fails at the assignment with
    // ClassCastException, not through this path.
    missingId: {
      id = R.id.llIncome;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.textConfirmAction;
      ShapeTextView textConfirmAction = rootView.findViewById(id);
      if (textConfirmAction == null) {
        break missingId;
      }

      id = R.id.textDesc;
      SuperTextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textIncomeFreeCall;
      AppCompatTextView textIncomeFreeCall = rootView.findViewById(id);
      if (textIncomeFreeCall == null) {
        break missingId;
      }

      id = R.id.textIncomeIncome;
      AppCompatTextView textIncomeIncome = rootView.findViewById(id);
      if (textIncomeIncome == null) {
        break missingId;
      }

      id = R.id.textIncomeIntimate;
      AppCompatTextView textIncomeIntimate = rootView.findViewById(id);
      if (textIncomeIntimate == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new DialogEngagementInteractBinding((FrameLayout) rootView, llIncome,
          textConfirmAction, textDesc, textIncomeFreeCall, textIncomeIncome, textIncomeIntimate);
    }
    // Converts the failing numeric id into its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
