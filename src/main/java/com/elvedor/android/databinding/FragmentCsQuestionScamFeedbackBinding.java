/*
 * Binds the fragment_cs_question_scam_feedback layout, whose root must be a LinearLayout, to two
 * typed TextView fields. Both inflate overloads end in bind, which looks up textContent then
 * textGuide and builds the object only when both exist, so neither field of a returned binding is
 * null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentCsQuestionScamFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textContent;

  public final TextView textGuide;

  private FragmentCsQuestionScamFeedbackBinding(LinearLayout rootView, TextView textContent,
      TextView textGuide) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textGuide = textGuide;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCsQuestionScamFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCsQuestionScamFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the inflated root, not parent; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cs_question_scam_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCsQuestionScamFeedbackBinding bind(View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // textContent is checked first, so if both views are absent the error names textContent.
      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textGuide;
      TextView textGuide = rootView.findViewById(id);
      if (textGuide == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentCsQuestionScamFeedbackBinding((LinearLayout) rootView, textContent,
          textGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
