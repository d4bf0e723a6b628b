/*
 * Wraps the fragment_cs_question_home layout so callers reach its fifteen child views through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up every view by ID in a fixed order and builds the object only once all
 * are found, so every public field of a returned instance is non-null. The root must be a
 * FrameLayout, because bind casts it before calling the private constructor.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.FadingRecyclerView;
import com.elvedor.android.widget.roundview.RoundTextView;

/**
 * Instances only hold references: every field is final and set once in the constructor, so a view
 * replaced in the hierarchy later is not reflected here.
 */
public final class FragmentCsQuestionHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final RecyclerView gridQuestionCategory;

  public final ImageView imageQuestionCategoryMore;

  public final LinearLayout llSelfServiceTwo;

  /**
   * The view with this ID must be a FadingRecyclerView; a plain RecyclerView would make the
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  public final FadingRecyclerView recyclerQuestionCategory;

  public final RecyclerView recyclerQuestions;

  public final AppCompatTextView textBanAppeal;

  public final AppCompatTextView textChatStrategy;

  public final AppCompatTextView textContact;

  public final AppCompatTextView textContactFl;

  public final AppCompatTextView textGreenPact;

  public final AppCompatTextView textLogout;

  public final AppCompatTextView textMoreQuestion;

  public final RoundTextView textQuestionSearch;

  public final AppCompatTextView textScamFeedback;

  public final View viewAnchor;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every null check
   * has run first.
   */
  private FragmentCsQuestionHomeBinding(FrameLayout rootView, RecyclerView gridQuestionCategory,
      ImageView imageQuestionCategoryMore, LinearLayout llSelfServiceTwo,
      FadingRecyclerView recyclerQuestionCategory, RecyclerView recyclerQuestions,
      AppCompatTextView textBanAppeal, AppCompatTextView textChatStrategy,
      AppCompatTextView textContact, AppCompatTextView textContactFl,
      AppCompatTextView textGreenPact, AppCompatTextView textLogout,
      AppCompatTextView textMoreQuestion, RoundTextView textQuestionSearch,
      AppCompatTextView textScamFeedback, View viewAnchor) {
    this.rootView = rootView;
    this.gridQuestionCategory = gridQuestionCategory;
    this.imageQuestionCategoryMore = imageQuestionCategoryMore;
    this.llSelfServiceTwo = llSelfServiceTwo;
    this.recyclerQuestionCategory = recyclerQuestionCategory;
    this.recyclerQuestions = recyclerQuestions;
    this.textBanAppeal = textBanAppeal;
    this.textChatStrategy = textChatStrategy;
    this.textContact = textContact;
    this.textContactFl = textContactFl;
    this.textGreenPact = textGreenPact;
    this.textLogout = textLogout;
    this.textMoreQuestion = textMoreQuestion;
    this.textQuestionSearch = textQuestionSearch;
    this.textScamFeedback = textScamFeedback;
    this.viewAnchor = viewAnchor;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that need a container are not turned into layout
   * params; use the three-argument form when the container is known.
   */
  public static FragmentCsQuestionHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCsQuestionHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is what bind must search; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cs_question_home, parent, false);
    // Attaching happens by hand here, so with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCsQuestionHomeBinding bind(View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view; if both textLogout and
      // viewAnchor are missing, only textLogout is reported, so fixing one can expose the next.
      id = R.id.gridQuestionCategory;
      RecyclerView gridQuestionCategory = rootView.findViewById(id);
      if (gridQuestionCategory == null) {
        break missingId;
      }

      id = R.id.imageQuestionCategoryMore;
      ImageView imageQuestionCategoryMore = rootView.findViewById(id);
      if (imageQuestionCategoryMore == null) {
        break missingId;
      }

      id = R.id.llSelfServiceTwo;
      LinearLayout llSelfServiceTwo = rootView.findViewById(id);
      if (llSelfServiceTwo == null) {
        break missingId;
      }

      id = R.id.recyclerQuestionCategory;
      FadingRecyclerView recyclerQuestionCategory = rootView.findViewById(id);
      if (recyclerQuestionCategory == null) {
        break missingId;
      }

      id = R.id.recyclerQuestions;
      RecyclerView recyclerQuestions = rootView.findViewById(id);
      if (recyclerQuestions == null) {
        break missingId;
      }

      id = R.id.textBanAppeal;
      AppCompatTextView textBanAppeal = rootView.findViewById(id);
      if (textBanAppeal == null) {
        break missingId;
      }

      id = R.id.textChatStrategy;
      AppCompatTextView textChatStrategy = rootView.findViewById(id);
      if (textChatStrategy == null) {
        break missingId;
      }

      id = R.id.textContact;
      AppCompatTextView textContact = rootView.findViewById(id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.textContactFl;
      AppCompatTextView textContactFl = rootView.findViewById(id);
      if (textContactFl == null) {
        break missingId;
      }

      id = R.id.textGreenPact;
      AppCompatTextView textGreenPact = rootView.findViewById(id);
      if (textGreenPact == null) {
        break missingId;
      }

      id = R.id.textLogout;
      AppCompatTextView textLogout = rootView.findViewById(id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.textMoreQuestion;
      AppCompatTextView textMoreQuestion = rootView.findViewById(id);
      if (textMoreQuestion == null) {
        break missingId;
      }

      id = R.id.textQuestionSearch;
      RoundTextView textQuestionSearch = rootView.findViewById(id);
      if (textQuestionSearch == null) {
        break missingId;
      }

      id = R.id.textScamFeedback;
      AppCompatTextView textScamFeedback = rootView.findViewById(id);
      if (textScamFeedback == null) {
        break missingId;
      }

      id = R.id.viewAnchor;
      View viewAnchor = rootView.findViewById(id);
      if (viewAnchor == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new FragmentCsQuestionHomeBinding((FrameLayout) rootView, gridQuestionCategory,
          imageQuestionCategoryMore, llSelfServiceTwo, recyclerQuestionCategory, recyclerQuestions,
          textBanAppeal, textChatStrategy, textContact, textContactFl, textGreenPact, textLogout,
          textMoreQuestion, textQuestionSearch, textScamFeedback, viewAnchor);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into its
    // package:type/name form so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
