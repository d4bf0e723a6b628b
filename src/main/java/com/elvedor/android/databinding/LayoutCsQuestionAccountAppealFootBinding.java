/*
 * Wraps the account-appeal footer layout, a LinearLayout holding two text views, as final fields.
 * The inflate overloads build the tree and pass its root to bind. bind looks up textOne and then
 * textTwo, and throws naming the first one absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutCsQuestionAccountAppealFootBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  private final LinearLayout rootView;

  public final TextView textOne;

  public final TextView textTwo;

  private LayoutCsQuestionAccountAppealFootBinding(LinearLayout rootView, TextView textOne,
      TextView textTwo) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCsQuestionAccountAppealFootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and the root is added to the parent by hand only
   * when asked. With attachToParent true, a null parent makes addView throw.
   */
  public static LayoutCsQuestionAccountAppealFootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cs_question_account_appeal_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCsQuestionAccountAppealFootBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups search the root's whole subtree. If textOne is missing, the error names textOne
    // even when textTwo is also absent, because textTwo is never looked up.
    missingId: {
      id = R.id.textOne;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a LinearLayout, even after both
      // texts were found.
      return new LayoutCsQuestionAccountAppealFootBinding((LinearLayout) rootView, textOne,
          textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
