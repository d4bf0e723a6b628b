/*
 * Binds the fragment_cs_question_search layout to typed fields for a RoundEditText, a RecyclerView
 * and two TextViews, under a LinearLayout root returned by getRoot. Callers inflate through either
 * overload, which both delegate to bind, or pass an existing root straight to bind. bind resolves
 * the four IDs in declaration order and constructs the binding only when all are present;
 * otherwise it throws with the name of the first missing ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundEditText;

public final class FragmentCsQuestionSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundEditText editQuestionSearch;

  public final RecyclerView recyclerQuestions;

  public final TextView textCancel;

  public final TextView textQuestionHot;

  /**
   * Private so instances come only from bind, after every lookup has been checked for null.
   */
  private FragmentCsQuestionSearchBinding(LinearLayout rootView, RoundEditText editQuestionSearch,
      RecyclerView recyclerQuestions, TextView textCancel, TextView textQuestionHot) {
    this.rootView = rootView;
    this.editQuestionSearch = editQuestionSearch;
    this.recyclerQuestions = recyclerQuestions;
    this.textCancel = textCancel;
    this.textQuestionHot = textQuestionHot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCsQuestionSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCsQuestionSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; passing true
    // would return parent and make bind search the wrong view.
    View root = inflater.inflate(R.layout.fragment_cs_question_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCsQuestionSearchBinding bind(View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The view with this ID must be a RoundEditText; a plain EditText would make this assignment
      // throw ClassCastException rather than report a missing view.
      id = R.id.editQuestionSearch;
      RoundEditText editQuestionSearch = rootView.findViewById(id);
      if (editQuestionSearch == null) {
        break missingId;
      }

      id = R.id.recyclerQuestions;
      RecyclerView recyclerQuestions = rootView.findViewById(id);
      if (recyclerQuestions == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textQuestionHot;
      TextView textQuestionHot = rootView.findViewById(id);
      if (textQuestionHot == null) {
        break missingId;
      }

      return new FragmentCsQuestionSearchBinding((LinearLayout) rootView, editQuestionSearch,
          recyclerQuestions, textCancel, textQuestionHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
