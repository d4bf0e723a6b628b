/*
 * Wraps the root of the layout_cs_send_gift_error_question layout, which exposes no child views,
 * so bind only checks the root and casts it. inflate builds the tree and passes the root to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;

public final class LayoutCsSendGiftErrorQuestionBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private LayoutCsSendGiftErrorQuestionBinding(@NonNull RoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCsSendGiftErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCsSendGiftErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so parent only supplies layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cs_send_gift_error_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCsSendGiftErrorQuestionBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException named after the parameter before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCsSendGiftErrorQuestionBinding((RoundLinearLayout) rootView);
  }
}
