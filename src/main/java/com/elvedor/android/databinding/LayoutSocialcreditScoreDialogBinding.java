/*
 * Gives typed access to the child views of the score-dialog layout, so callers skip repeated
 * lookups. Both inflate overloads end in bind. bind finds each required child by ID, casts it to
 * its widget type and only then builds the binding. A missing child stops the lookup with an
 * exception that names its ID. The root LinearLayout is also stored as bgRoot, so the two fields
 * point to the same object.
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
import com.elvedor.android.view.QQView;

public final class LayoutSocialcreditScoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QQView QQ;

  @NonNull
  public final LinearLayout bgRoot;

  @NonNull
  public final TextView checkScore;

  @NonNull
  public final TextView creditInfo;

  @NonNull
  public final ImageView socialCircleBg;

  private LayoutSocialcreditScoreDialogBinding(@NonNull LinearLayout rootView, @NonNull QQView QQ,
      @NonNull LinearLayout bgRoot, @NonNull TextView checkScore, @NonNull TextView creditInfo,
      @NonNull ImageView socialCircleBg) {
    this.rootView = rootView;
    this.QQ = QQ;
    this.bgRoot = bgRoot;
    this.checkScore = checkScore;
    this.creditInfo = creditInfo;
    this.socialCircleBg = socialCircleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialcreditScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialcreditScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root while the
    // flag below controls attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_socialcredit_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialcreditScoreDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.QQ;
      QQView QQ = (QQView) rootView.findViewById(id);
      if (QQ == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as bgRoot, so a different root type in the layout
      // breaks this cast and the constructor call below.
      LinearLayout bgRoot = (LinearLayout) rootView;

      id = R.id.checkScore;
      TextView checkScore = (TextView) rootView.findViewById(id);
      if (checkScore == null) {
        break missingId;
      }

      id = R.id.creditInfo;
      TextView creditInfo = (TextView) rootView.findViewById(id);
      if (creditInfo == null) {
        break missingId;
      }

      id = R.id.socialCircleBg;
      ImageView socialCircleBg = (ImageView) rootView.findViewById(id);
      if (socialCircleBg == null) {
        break missingId;
      }

      return new LayoutSocialcreditScoreDialogBinding((LinearLayout) rootView, QQ, bgRoot, checkScore, creditInfo,
          socialCircleBg);
    }
    // At the break, id still holds the ID of the first failed lookup, e.g. R.id.creditInfo when
    // checkScore was found but creditInfo was not, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
