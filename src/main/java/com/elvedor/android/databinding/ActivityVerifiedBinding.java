/*
 * Wraps the activity_verified layout, whose root is a RelativeLayout, in eleven typed references:
 * two EditTexts, a back ImageView, six TextViews and two plain Views. inflate builds the tree and
 * passes it to bind. bind requires every child, checks them in a fixed order, and throws naming
 * the first absent one, so a constructed binding never holds a null field. Callers can also bind a
 * tree they already inflated, provided its root type matches.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so no cast is needed by callers.
   */
  private final RelativeLayout rootView;

  public final EditText etIdCard;

  public final EditText etName;

  public final ImageView ivBack;

  /**
   * Declared as plain View, like viewTopBg, so the layout may use any widget class under that id.
   */
  public final View statusBarView;

  public final TextView textContactKefu;

  public final TextView tvAgree;

  public final TextView tvAgreement;

  public final TextView tvHintContent;

  public final TextView tvHintTitle;

  public final TextView tvTitle;

  public final View viewTopBg;

  private ActivityVerifiedBinding(RelativeLayout rootView, EditText etIdCard, EditText etName,
      ImageView ivBack, View statusBarView, TextView textContactKefu, TextView tvAgree,
      TextView tvAgreement, TextView tvHintContent, TextView tvHintTitle, TextView tvTitle,
      View viewTopBg) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.textContactKefu = textContactKefu;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVerifiedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerifiedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the result is always the layout root that bind expects;
    // attaching happens separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerifiedBinding bind(View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, skipping the return.
    // Order matters for the report: if both etName and tvTitle are absent, only etName is named.
    missingId: {
      id = R.id.etIdCard;
      // findViewById's result is cast to EditText, so a view with this id but another class throws
      // ClassCastException rather than counting as missing.
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.text_contact_kefu;
      TextView textContactKefu = rootView.findViewById(id);
      if (textContactKefu == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvHintContent;
      TextView tvHintContent = rootView.findViewById(id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven lookups; a tree with another root type
      // fails here with ClassCastException.
      return new ActivityVerifiedBinding((RelativeLayout) rootView, etIdCard, etName, ivBack,
          statusBarView, textContactKefu, tvAgree, tvAgreement, tvHintContent, tvHintTitle, tvTitle,
          viewTopBg);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads e.g.
    // "... id/etIdCard" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
