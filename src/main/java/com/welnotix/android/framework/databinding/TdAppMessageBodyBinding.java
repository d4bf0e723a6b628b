/*
 * Holds typed references to the three child views of the td_app_message_body layout, whose root is
 * a LinearLayout. The inflate overloads create the tree and hand its root to bind.
 * TdTopMessageBinding also calls bind directly on an included copy of this layout.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class TdAppMessageBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tdMessageArrow;

  @NonNull
  public final ImageView tdMessageIv;

  @NonNull
  public final TextView tdMessageTv;

  private TdAppMessageBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tdMessageArrow, @NonNull ImageView tdMessageIv,
      @NonNull TextView tdMessageTv) {
    this.rootView = rootView;
    this.tdMessageArrow = tdMessageArrow;
    this.tdMessageIv = tdMessageIv;
    this.tdMessageTv = tdMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdAppMessageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdAppMessageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, because addView below is called on
    // it without a check.
    View root = inflater.inflate(R.layout.td_app_message_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdAppMessageBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order arrow, image, text. The first one that returns null leaves the
    // block with id still set to that view's ID, so only that view is reported.
    missingId: {
      id = R.id.td_message_arrow;
      ImageView tdMessageArrow = rootView.findViewById(id);
      if (tdMessageArrow == null) {
        break missingId;
      }

      id = R.id.td_message_iv;
      ImageView tdMessageIv = rootView.findViewById(id);
      if (tdMessageIv == null) {
        break missingId;
      }

      id = R.id.td_message_tv;
      TextView tdMessageTv = rootView.findViewById(id);
      if (tdMessageTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type fails
      // with ClassCastException.
      return new TdAppMessageBodyBinding((LinearLayout) rootView, tdMessageArrow, tdMessageIv,
          tdMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
