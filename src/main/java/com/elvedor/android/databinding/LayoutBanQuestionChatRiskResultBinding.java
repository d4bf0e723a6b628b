/*
 * Binds a result layout rooted at a LinearLayout that holds a result image, a confirm text and a
 * result text. Callers either inflate the layout, optionally attaching it to a parent, or bind an
 * existing view. Both paths end in bind, which looks up the three children and throws with the
 * missing view's name if one is absent.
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
public final class LayoutBanQuestionChatRiskResultBinding implements ViewBinding {
  private int banQuestionChatRiskState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textResult;

  private LayoutBanQuestionChatRiskResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageResult, @NonNull TextView textConfirm, @NonNull TextView textResult) {
    this.rootView = rootView;
    this.imageResult = imageResult;
    this.textConfirm = textConfirm;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    banQuestionChatRiskState ^= 17;
    // getRoot delegates to getRootLayout, so the generic root and the typed LinearLayout root are
    // the same object.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    banQuestionChatRiskState ^= 7;
    return rootView;
  }

  @NonNull
  public static LayoutBanQuestionChatRiskResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and no attachment, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanQuestionChatRiskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters and the call returns the
    // layout's own root; attaching is done separately below, so bind always receives that root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_ban_question_chat_risk_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanQuestionChatRiskResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageResult;
      ImageView imageResult = rootView.findViewById(id);
      if (imageResult == null) {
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

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutBanQuestionChatRiskResultBinding((LinearLayout) rootView, imageResult,
          textConfirm, textResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
