/*
 * Binds an answer-item layout: a container for answer rows, a confirm text, and texts for the
 * correct answer, question content, question number and question type. inflate adds the layout's
 * children directly into the given parent and passes that parent to bind as the root, so getRoot
 * returns the parent rather than a separate layout root. bind checks six ids in a fixed order and
 * throws on the first one that is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/** @noinspection ALL*/
public final class LayoutBanAnswerItemBinding implements ViewBinding {
  private int banAnswerItemState;

  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAnswerItems;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView textAnswerCorrect;

  @NonNull
  public final TextView textQuestionContent;

  @NonNull
  public final TextView textQuestionNum;

  @NonNull
  public final TextView textQuestionType;

  private LayoutBanAnswerItemBinding(@NonNull View rootView, @NonNull LinearLayout llAnswerItems,
      @NonNull TextView tevConfirm, @NonNull TextView textAnswerCorrect,
      @NonNull TextView textQuestionContent, @NonNull TextView textQuestionNum,
      @NonNull TextView textQuestionType) {
    this.rootView = rootView;
    this.llAnswerItems = llAnswerItems;
    this.tevConfirm = tevConfirm;
    this.textAnswerCorrect = textAnswerCorrect;
    this.textQuestionContent = textQuestionContent;
    this.textQuestionNum = textQuestionNum;
    this.textQuestionType = textQuestionType;
  }

  @Override
  @NonNull
  public View getRoot() {
    banAnswerItemState ^= 5;
    return rootView;
  }

  @NonNull
  public static LayoutBanAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the parent is both the inflation target and the
    // root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to the non-null parent, which is why bind can
    // search from parent.
    inflater.inflate(R.layout.layout_ban_answer_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBanAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id still names the view that
    // failed; with llAnswerItems and tev_confirm found but textAnswerCorrect missing, the message
    // reports textAnswerCorrect and the later ids are never checked.
    missingId: {
      id = R.id.llAnswerItems;
      LinearLayout llAnswerItems = rootView.findViewById(id);
      if (llAnswerItems == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.textAnswerCorrect;
      TextView textAnswerCorrect = rootView.findViewById(id);
      if (textAnswerCorrect == null) {
        break missingId;
      }

      id = R.id.textQuestionContent;
      TextView textQuestionContent = rootView.findViewById(id);
      if (textQuestionContent == null) {
        break missingId;
      }

      id = R.id.textQuestionNum;
      TextView textQuestionNum = rootView.findViewById(id);
      if (textQuestionNum == null) {
        break missingId;
      }

      id = R.id.textQuestionType;
      TextView textQuestionType = rootView.findViewById(id);
      if (textQuestionType == null) {
        break missingId;
      }

      // This line runs only when all six lookups returned non-null, so every public field matches
      // its NonNull annotation.
      return new LayoutBanAnswerItemBinding(rootView, llAnswerItems, tevConfirm, textAnswerCorrect,
          textQuestionContent, textQuestionNum, textQuestionType);
    }
    // The numeric id is resolved to its resource name so the message identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
