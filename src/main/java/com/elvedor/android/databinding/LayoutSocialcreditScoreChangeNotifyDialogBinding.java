/*
 * Gives callers typed references to the views of
 * R.layout.layout_socialcredit_score_change_notify_dialog, under a LinearLayout root. inflate
 * builds the tree and calls bind. bind looks up six child views by id, reuses the root itself as
 * bgRoot, and passes everything to the private constructor. A missing view stops bind and raises a
 * NullPointerException naming the first id not found.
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
import com.yy.mobile.rollingtextview.RollingTextView;

public final class LayoutSocialcreditScoreChangeNotifyDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addOrMinusReason;

  public final RollingTextView alphaBetView;

  /**
   * Not a separate child view: bind assigns the root itself here, so bgRoot and getRoot() return
   * the same LinearLayout.
   */
  public final LinearLayout bgRoot;

  public final TextView bottomTip;

  public final TextView checkScore;

  public final ImageView dlgBg;

  public final ImageView socialCircleBg;

  public final TextView title;

  private LayoutSocialcreditScoreChangeNotifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOrMinusReason, @NonNull RollingTextView alphaBetView,
      @NonNull LinearLayout bgRoot, @NonNull TextView bottomTip, @NonNull TextView checkScore,
      @NonNull ImageView dlgBg, @NonNull ImageView socialCircleBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.addOrMinusReason = addOrMinusReason;
    this.alphaBetView = alphaBetView;
    this.bgRoot = bgRoot;
    this.bottomTip = bottomTip;
    this.checkScore = checkScore;
    this.dlgBg = dlgBg;
    this.socialCircleBg = socialCircleBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialcreditScoreChangeNotifyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialcreditScoreChangeNotifyDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to layout params only; addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_socialcredit_score_change_notify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialcreditScoreChangeNotifyDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    missingId: {
      id = R.id.addOrMinusReason;
      TextView addOrMinusReason = rootView.findViewById(id);
      if (addOrMinusReason == null) {
        break missingId;
      }

      id = R.id.alphaBetView;
      // The view under R.id.alphaBetView must be a RollingTextView, since the generic lookup
      // result is cast to that type on assignment.
      RollingTextView alphaBetView = rootView.findViewById(id);
      if (alphaBetView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is not changed and bgRoot can never be reported
      // as missing. Because this cast comes before the remaining lookups, a non-LinearLayout root
      // throws ClassCastException here even if bottomTip or later views are also absent.
      LinearLayout bgRoot = (LinearLayout) rootView;

      id = R.id.bottomTip;
      TextView bottomTip = rootView.findViewById(id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.checkScore;
      TextView checkScore = rootView.findViewById(id);
      if (checkScore == null) {
        break missingId;
      }

      id = R.id.dlgBg;
      ImageView dlgBg = rootView.findViewById(id);
      if (dlgBg == null) {
        break missingId;
      }

      id = R.id.socialCircleBg;
      ImageView socialCircleBg = rootView.findViewById(id);
      if (socialCircleBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and bgRoot are the same object, so the constructor receives that LinearLayout
      // twice.
      return new LayoutSocialcreditScoreChangeNotifyDialogBinding((LinearLayout) rootView,
          addOrMinusReason, alphaBetView, bgRoot, bottomTip, checkScore, dlgBg, socialCircleBg,
          title);
    }
    // id still holds the last id tried, so the message names the first missing view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
