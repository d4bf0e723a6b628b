/*
 * Wraps the question category layout, a FrameLayout with a single category text, as a final field.
 * inflate builds the tree from layout_cs_question_category and passes it to bind. bind looks up
 * textCategory and throws if it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutCsQuestionCategoryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  private final FrameLayout rootView;

  public final TextView textCategory;

  private LayoutCsQuestionCategoryBinding(FrameLayout rootView, TextView textCategory) {
    this.rootView = rootView;
    this.textCategory = textCategory;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutCsQuestionCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to the parent only when attachToParent is true. True
   * with a null parent throws at addView.
   */
  public static LayoutCsQuestionCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cs_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCsQuestionCategoryBinding bind(View rootView) {
    int id;
    // id is assigned only when the lookup fails, which still satisfies definite assignment for the
    // message below.
    missingId: {
      TextView textCategory = rootView.findViewById(R.id.textCategory);
      if (textCategory == null) {
        id = R.id.textCategory;
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutCsQuestionCategoryBinding((FrameLayout) rootView, textCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
