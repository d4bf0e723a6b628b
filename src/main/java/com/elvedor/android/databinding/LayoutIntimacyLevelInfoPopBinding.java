/*
 * Binds the popup layout layout_intimacy_level_info_pop to seven typed fields under a FrameLayout
 * root: an image, a RoundLinearLayout, a ProgressBar and four TextViews. inflate builds the tree,
 * and bind resolves each child by id in a fixed order. bind throws on the first child missing, so
 * the private constructor only ever receives non-null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;

public final class LayoutIntimacyLevelInfoPopBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  /**
   * Returned by both getRoot and getRootView. bind gets it by casting its argument, so the
   * argument must be a FrameLayout.
   */
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageQuestionMark;

  @NonNull
  public final RoundLinearLayout llRoot;

  @NonNull
  public final ProgressBar progressIntimacy;

  @NonNull
  public final TextView textIntimacyDesc;

  @NonNull
  public final TextView textIntimacyLevel;

  @NonNull
  public final TextView textNextLevel;

  @NonNull
  public final TextView textPreviousLevel;

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 58;
    return getRootView();
  }

  private LayoutIntimacyLevelInfoPopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageQuestionMark, @NonNull RoundLinearLayout llRoot,
      @NonNull ProgressBar progressIntimacy, @NonNull TextView textIntimacyDesc,
      @NonNull TextView textIntimacyLevel, @NonNull TextView textNextLevel,
      @NonNull TextView textPreviousLevel) {
    this.rootView = rootView;
    this.imageQuestionMark = imageQuestionMark;
    this.llRoot = llRoot;
    this.progressIntimacy = progressIntimacy;
    this.textIntimacyDesc = textIntimacyDesc;
    this.textIntimacyLevel = textIntimacyLevel;
    this.textNextLevel = textNextLevel;
    this.textPreviousLevel = textPreviousLevel;
  }

  @NonNull
  public FrameLayout getRootView() {
    accessMask ^= 27;
    return rootView;
  }

  @NonNull
  public static LayoutIntimacyLevelInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup's root is built without container layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntimacyLevelInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_intimacy_level_info_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntimacyLevelInfoPopBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, the target id is stored in id, and a null result breaks out of
    // this block. For example, if progress_intimacy is absent, the four text lookups after it
    // never run and the exception reports progress_intimacy.
    missingId: {
      id = R.id.image_question_mark;
      AppCompatImageView imageQuestionMark = rootView.findViewById(R.id.image_question_mark);
      if (imageQuestionMark == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RoundLinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progress_intimacy;
      ProgressBar progressIntimacy = rootView.findViewById(R.id.progress_intimacy);
      if (progressIntimacy == null) {
        break missingId;
      }

      id = R.id.text_intimacy_desc;
      TextView textIntimacyDesc = rootView.findViewById(R.id.text_intimacy_desc);
      if (textIntimacyDesc == null) {
        break missingId;
      }

      id = R.id.text_intimacy_level;
      TextView textIntimacyLevel = rootView.findViewById(R.id.text_intimacy_level);
      if (textIntimacyLevel == null) {
        break missingId;
      }

      id = R.id.text_next_level;
      TextView textNextLevel = rootView.findViewById(R.id.text_next_level);
      if (textNextLevel == null) {
        break missingId;
      }

      id = R.id.text_previous_level;
      TextView textPreviousLevel = rootView.findViewById(R.id.text_previous_level);
      if (textPreviousLevel == null) {
        break missingId;
      }

      // Argument order follows the constructor. The four TextViews share one type, so only this
      // order keeps fields such as textNextLevel and textPreviousLevel from being swapped.
      return new LayoutIntimacyLevelInfoPopBinding((FrameLayout) rootView, imageQuestionMark, llRoot,
          progressIntimacy, textIntimacyDesc, textIntimacyLevel, textNextLevel, textPreviousLevel);
    }
    // Reached only by a break. getResourceName resolves the numeric id to its resource name, and
    // the failure surfaces here as a NullPointerException rather than later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
