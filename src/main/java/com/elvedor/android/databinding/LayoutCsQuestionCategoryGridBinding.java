/*
 * Wraps the grid variant of the question category layout, a FrameLayout with one category text, as
 * a final field. inflate uses layout_cs_question_category_grid. bind checks the same textCategory
 * ID as the list variant, so either binding accepts any tree containing that ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutCsQuestionCategoryGridBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  private final FrameLayout rootView;

  public final TextView textCategory;

  private LayoutCsQuestionCategoryGridBinding(FrameLayout rootView, TextView textCategory) {
    this.rootView = rootView;
    this.textCategory = textCategory;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutCsQuestionCategoryGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand only when asked. A null parent with
   * attachToParent true throws at addView.
   */
  public static LayoutCsQuestionCategoryGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cs_question_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCsQuestionCategoryGridBinding bind(View rootView) {
    int id;
    // id is set only on the failure path, and only one view is checked.
    missingId: {
      TextView textCategory = rootView.findViewById(R.id.textCategory);
      if (textCategory == null) {
        id = R.id.textCategory;
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutCsQuestionCategoryGridBinding((FrameLayout) rootView, textCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
