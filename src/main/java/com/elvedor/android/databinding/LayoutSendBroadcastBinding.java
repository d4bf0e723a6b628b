/*
 * Wraps the inflated send-broadcast layout, whose root is a LinearLayout, and hands callers typed
 * references to its eight child views so they need no findViewById calls of their own. Both
 * inflate overloads end in bind. bind looks up every child by id in a fixed order and builds the
 * binding through the private constructor only when all of them are found. The first absent child
 * stops the lookup and is reported by resource name in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.expression.ExpressionPanel;
import com.elvedor.android.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class LayoutSendBroadcastBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the bound view to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView A081b001;

  @NonNull
  public final ImageView expressionBtn;

  @NonNull
  public final ExpressionPanel idBroadcastExpressionLayout;

  @NonNull
  public final TextView idBroadcastNum;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView lengthHint;

  @NonNull
  public final RoundRelativeLayout rlBox;

  @NonNull
  public final TextView tvHint;

  private LayoutSendBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView A081b001, @NonNull ImageView expressionBtn,
      @NonNull ExpressionPanel idBroadcastExpressionLayout, @NonNull TextView idBroadcastNum,
      @NonNull EditText inputBox, @NonNull TextView lengthHint,
      @NonNull RoundRelativeLayout rlBox, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.A081b001 = A081b001;
    this.expressionBtn = expressionBtn;
    this.idBroadcastExpressionLayout = idBroadcastExpressionLayout;
    this.idBroadcastNum = idBroadcastNum;
    this.inputBox = inputBox;
    this.lengthHint = lengthHint;
    this.rlBox = rlBox;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. Attaching is always
    // left to the explicit addView below, which keeps one path for both cases.
    View root = inflater.inflate(R.layout.layout_send_broadcast, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the lookup that failed. For example, if input_box is absent, the first four lookups
    // succeed, the fifth returns null, id equals R.id.input_box, and the message names that
    // resource.
    missingId: {
      id = R.id.A081b001;
      RoundTextView A081b001 = rootView.findViewById(R.id.A081b001);
      if (A081b001 == null) {
        break missingId;
      }

      id = R.id.expression_btn;
      ImageView expressionBtn = rootView.findViewById(R.id.expression_btn);
      if (expressionBtn == null) {
        break missingId;
      }

      id = R.id.id_broadcast_expression_layout;
      ExpressionPanel idBroadcastExpressionLayout = rootView.findViewById(R.id.id_broadcast_expression_layout);
      if (idBroadcastExpressionLayout == null) {
        break missingId;
      }

      id = R.id.id_broadcast_num;
      TextView idBroadcastNum = rootView.findViewById(R.id.id_broadcast_num);
      if (idBroadcastNum == null) {
        break missingId;
      }

      id = R.id.input_box;
      EditText inputBox = rootView.findViewById(R.id.input_box);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.length_hint;
      TextView lengthHint = rootView.findViewById(R.id.length_hint);
      if (lengthHint == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RoundRelativeLayout rlBox = rootView.findViewById(R.id.rlBox);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. findViewById searches the root and all of its
      // descendants, so a match at any depth counts.
      return new LayoutSendBroadcastBinding((LinearLayout) rootView, A081b001, expressionBtn,
          idBroadcastExpressionLayout, idBroadcastNum, inputBox, lengthHint, rlBox, tvHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
