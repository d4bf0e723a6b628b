/*
 * Wraps the empty question-search layout, a LinearLayout exposing one contact text, as a final
 * field. The inflate overloads build the tree and pass it to bind. bind looks up textContactCs
 * anywhere in the tree and throws naming it if absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutCsQuestionSearchEmptyBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  private final LinearLayout rootView;

  public final TextView textContactCs;

  private LayoutCsQuestionSearchEmptyBinding(LinearLayout rootView, TextView textContactCs) {
    this.rootView = rootView;
    this.textContactCs = textContactCs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCsQuestionSearchEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, so the parent only supplies layout parameters, and adds the root only
   * when attachToParent is true. A null parent then throws at addView.
   */
  public static LayoutCsQuestionSearchEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cs_question_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCsQuestionSearchEmptyBinding bind(View rootView) {
    int id;
    // With a single lookup, id is assigned only when it fails.
    missingId: {
      TextView textContactCs = rootView.findViewById(R.id.textContactCs);
      if (textContactCs == null) {
        id = R.id.textContactCs;
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCsQuestionSearchEmptyBinding((LinearLayout) rootView, textContactCs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
