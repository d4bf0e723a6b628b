/*
 * Binds a question-result layout whose LinearLayout root holds a result image, five star images, a
 * confirm text, a result text and a tip text. inflate creates the root without attaching it,
 * attaches it only on request, and passes the root itself to bind. bind resolves the nine children
 * one by one in a fixed order. It either builds the binding with all nine or throws, naming the
 * first id it could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/** @noinspection ALL*/
public final class LayoutBanQuestionResultBinding implements ViewBinding {
  private int banQuestionResultState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final ImageView imageStarFive;

  @NonNull
  public final ImageView imageStarFour;

  @NonNull
  public final ImageView imageStarOne;

  @NonNull
  public final ImageView imageStarThree;

  @NonNull
  public final ImageView imageStarTwo;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textResultTip;

  private LayoutBanQuestionResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageResult, @NonNull ImageView imageStarFive,
      @NonNull ImageView imageStarFour, @NonNull ImageView imageStarOne,
      @NonNull ImageView imageStarThree, @NonNull ImageView imageStarTwo,
      @NonNull TextView textConfirm, @NonNull TextView textResult,
      @NonNull TextView textResultTip) {
    this.rootView = rootView;
    this.imageResult = imageResult;
    this.imageStarFive = imageStarFive;
    this.imageStarFour = imageStarFour;
    this.imageStarOne = imageStarOne;
    this.imageStarThree = imageStarThree;
    this.imageStarTwo = imageStarTwo;
    this.textConfirm = textConfirm;
    this.textResult = textResult;
    this.textResultTip = textResultTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    banQuestionResultState ^= 30;
    // The typed and untyped roots are the same LinearLayout; getRoot just routes through
    // getRootLayout.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    banQuestionResultState ^= 74;
    return rootView;
  }

  @NonNull
  public static LayoutBanQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens in the
    // next step only if requested, which keeps bind's argument the layout root in both cases.
    View root = inflater.inflate(R.layout.layout_ban_question_result, parent, false);
    // A true attachToParent needs a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanQuestionResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and never after a failure, so after a break it
    // identifies the absent view.
    missingId: {
      id = R.id.imageResult;
      ImageView imageResult = rootView.findViewById(id);
      if (imageResult == null) {
        break missingId;
      }

      // The stars are looked up in name order (Five, Four, One, Three, Two), not numeric order; if
      // both imageStarFour and imageStarOne are missing, only imageStarFour is reported because
      // the search stops at the first miss.
      id = R.id.imageStarFive;
      ImageView imageStarFive = rootView.findViewById(id);
      if (imageStarFive == null) {
        break missingId;
      }

      id = R.id.imageStarFour;
      ImageView imageStarFour = rootView.findViewById(id);
      if (imageStarFour == null) {
        break missingId;
      }

      id = R.id.imageStarOne;
      ImageView imageStarOne = rootView.findViewById(id);
      if (imageStarOne == null) {
        break missingId;
      }

      id = R.id.imageStarThree;
      ImageView imageStarThree = rootView.findViewById(id);
      if (imageStarThree == null) {
        break missingId;
      }

      id = R.id.imageStarTwo;
      ImageView imageStarTwo = rootView.findViewById(id);
      if (imageStarTwo == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.textResultTip;
      TextView textResultTip = rootView.findViewById(id);
      if (textResultTip == null) {
        break missingId;
      }

      // Reaching this line means all nine views exist; the root is cast to LinearLayout, so
      // binding a root of any other type throws ClassCastException.
      return new LayoutBanQuestionResultBinding((LinearLayout) rootView, imageResult, imageStarFive,
          imageStarFour, imageStarOne, imageStarThree, imageStarTwo, textConfirm, textResult,
          textResultTip);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
