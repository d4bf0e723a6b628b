/*
 * Wraps the fragment_cs_question_detail tree, whose root is a LinearLayout, and exposes six
 * required child views as public final fields. inflate creates the tree and passes it to bind, and
 * bind can also wrap an existing tree. bind checks each ID in turn and throws with the first
 * missing view's resource name, so a returned binding always holds all six views. getRoot and
 * getRootLayout return the same root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class FragmentCsQuestionDetailBinding implements ViewBinding {
  private int detailStateKey;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnswer;

  /**
   * Typed as the app's own RoundTextView, while its neighbours are plain TextViews. A view with
   * this ID but a different class fails at the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final RoundTextView textBad;

  @NonNull
  public final TextView textGood;

  @NonNull
  public final TextView textPraiseCount;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSelectState;

  /**
   * The constructor is private and only bind calls it, after all six views have been found, so
   * none of these fields can be null.
   */
  private FragmentCsQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnswer, @NonNull RoundTextView textBad, @NonNull TextView textGood,
      @NonNull TextView textPraiseCount, @NonNull TextView textQuestion,
      @NonNull TextView textSelectState) {
    this.rootView = rootView;
    this.flAnswer = flAnswer;
    this.textBad = textBad;
    this.textGood = textGood;
    this.textPraiseCount = textPraiseCount;
    this.textQuestion = textQuestion;
    this.textSelectState = textSelectState;
  }

  @Override
  @NonNull
  public View getRoot() {
    this.detailStateKey ^= 82;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    this.detailStateKey ^= 43;
    return rootView;
  }

  @NonNull
  public static FragmentCsQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater never attaches, so the root stays
    // detached unless the flag asks addView to attach it.
    View root = inflater.inflate(R.layout.fragment_cs_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from flAnswer to textSelectState. When several views are missing, only the
      // first one in this order appears in the exception.
      id = R.id.flAnswer;
      FrameLayout flAnswer = rootView.findViewById(R.id.flAnswer);
      if (flAnswer == null) {
        break missingId;
      }

      id = R.id.textBad;
      RoundTextView textBad = rootView.findViewById(R.id.textBad);
      if (textBad == null) {
        break missingId;
      }

      id = R.id.textGood;
      TextView textGood = rootView.findViewById(R.id.textGood);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.textPraiseCount;
      TextView textPraiseCount = rootView.findViewById(R.id.textPraiseCount);
      if (textPraiseCount == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = rootView.findViewById(R.id.textQuestion);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textSelectState;
      TextView textSelectState = rootView.findViewById(R.id.textSelectState);
      if (textSelectState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass. A root of another type
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentCsQuestionDetailBinding((LinearLayout) rootView, flAnswer, textBad,
          textGood, textPraiseCount, textQuestion, textSelectState);
    }
    // Reached only through a break. id names the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
