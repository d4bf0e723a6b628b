/*
 * Binds the ui_alert_dialog layout, a LinearLayout root, to twelve child views: two LinearLayouts,
 * a ScrollView, two plain Views and seven TextViews. inflate creates the tree and passes its root
 * to bind. bind must find all twelve children before any instance exists, so the fields are never
 * null.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class UiAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLine and tvButLine are typed only as View, so no widget type is checked for them.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Both confirm layouts and both sets of positive and negative texts are required. A layout that
   * holds only one set cannot be bound.
   */
  @NonNull
  public final LinearLayout llConfirmLayout;

  @NonNull
  public final LinearLayout llConfirmLayoutNew;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View tvButLine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegativeBut;

  @NonNull
  public final TextView tvNegativeButNew;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final TextView tvPositiveBut;

  @NonNull
  public final TextView tvPositiveButNew;

  @NonNull
  public final TextView tvTitle;

  private UiAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout llConfirmLayout, @NonNull LinearLayout llConfirmLayoutNew,
      @NonNull ScrollView scrollView, @NonNull View tvButLine, @NonNull TextView tvMessage,
      @NonNull TextView tvNegativeBut, @NonNull TextView tvNegativeButNew,
      @NonNull TextView tvNotAgree, @NonNull TextView tvPositiveBut,
      @NonNull TextView tvPositiveButNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llConfirmLayout = llConfirmLayout;
    this.llConfirmLayoutNew = llConfirmLayoutNew;
    this.scrollView = scrollView;
    this.tvButLine = tvButLine;
    this.tvMessage = tvMessage;
    this.tvNegativeBut = tvNegativeBut;
    this.tvNegativeButNew = tvNegativeButNew;
    this.tvNotAgree = tvNotAgree;
    this.tvPositiveBut = tvPositiveBut;
    this.tvPositiveButNew = tvPositiveButNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, with no parent to resolve its layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order and share id, and the first null skips the rest.
    // Restoring one missing view can therefore reveal the next on a later run. For example, if
    // tvNegativeButNew and tvTitle are both absent, the block stops at tvNegativeButNew, and only
    // that name appears in the message.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_confirm_layout;
      LinearLayout llConfirmLayout = rootView.findViewById(id);
      if (llConfirmLayout == null) {
        break missingId;
      }

      id = R.id.ll_confirm_layout_new;
      LinearLayout llConfirmLayoutNew = rootView.findViewById(id);
      if (llConfirmLayoutNew == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvButLine;
      View tvButLine = rootView.findViewById(id);
      if (tvButLine == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeBut;
      TextView tvNegativeBut = rootView.findViewById(id);
      if (tvNegativeBut == null) {
        break missingId;
      }

      id = R.id.tvNegativeButNew;
      TextView tvNegativeButNew = rootView.findViewById(id);
      if (tvNegativeButNew == null) {
        break missingId;
      }

      // The ID is tv_not_agree while the field is tvNotAgree, so searches for one spelling will
      // not find the other.
      id = R.id.tv_not_agree;
      TextView tvNotAgree = rootView.findViewById(id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tvPositiveBut;
      TextView tvPositiveBut = rootView.findViewById(id);
      if (tvPositiveBut == null) {
        break missingId;
      }

      id = R.id.tvPositiveButNew;
      TextView tvPositiveButNew = rootView.findViewById(id);
      if (tvPositiveButNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new UiAlertDialogBinding((LinearLayout) rootView, bottomLine, llConfirmLayout,
          llConfirmLayoutNew, scrollView, tvButLine, tvMessage, tvNegativeBut, tvNegativeButNew,
          tvNotAgree, tvPositiveBut, tvPositiveButNew, tvTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
