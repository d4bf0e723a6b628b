/*
 * Binds the layout_cs_questions_item layout to typed fields. The inflate methods build the view
 * tree and hand its root to bind, which looks up the single required TextView and wraps it with
 * the root in an instance. Callers then read textQuestionItem or getRoot instead of repeating
 * findViewById.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutCsQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textQuestionItem;

  private LayoutCsQuestionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textQuestionItem) {
    this.rootView = rootView;
    this.textQuestionItem = textQuestionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCsQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCsQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflated root gets layout params from it. Attaching is done by
    // hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cs_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCsQuestionsItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    missingId: {
      TextView textQuestionItem = rootView.findViewById(R.id.textQuestionItem);
      if (textQuestionItem == null) {
        id = R.id.textQuestionItem;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCsQuestionsItemBinding((LinearLayout) rootView, textQuestionItem);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
