/*
 * Binds the dialog_pp_ban layout, whose root is a FrameLayout, to seven public fields, and lets
 * callers either inflate it or wrap an existing root. Unlike the six TextViews, flRoot is not
 * looked up by id: bind takes it from the root itself. flRoot and getRoot() therefore return the
 * same FrameLayout. If any of the six TextView ids is missing, bind throws a NullPointerException
 * naming that id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogPpBanBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, as bind sets it up.
   */
  public final FrameLayout flRoot;

  public final TextView tevConfirm;

  public final TextView tevContactShenshu;

  public final TextView textBanContent;

  public final TextView textBanRule;

  public final TextView textBanTimeUntil;

  public final TextView textTitle;

  private DialogPpBanBinding(FrameLayout rootView, FrameLayout flRoot, TextView tevConfirm,
      TextView tevContactShenshu, TextView textBanContent, TextView textBanRule,
      TextView textBanTimeUntil, TextView textTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tevConfirm = tevConfirm;
    this.tevContactShenshu = tevContactShenshu;
    this.textBanContent = textBanContent;
    this.textBanRule = textBanRule;
    this.textBanTimeUntil = textBanTimeUntil;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPpBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pp_ban, parent, false);
    // parent must be non-null when attachToParent is true. This addView call is the only attach
    // step, since inflate itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpBanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a FrameLayout fails with
      // ClassCastException and never reaches the missing-id message. This view needs no null check
      // because it is rootView itself.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_contact_shenshu;
      TextView tevContactShenshu = rootView.findViewById(id);
      if (tevContactShenshu == null) {
        break missingId;
      }

      id = R.id.text_ban_content;
      TextView textBanContent = rootView.findViewById(id);
      if (textBanContent == null) {
        break missingId;
      }

      id = R.id.text_ban_rule;
      TextView textBanRule = rootView.findViewById(id);
      if (textBanRule == null) {
        break missingId;
      }

      id = R.id.text_ban_time_until;
      TextView textBanTimeUntil = rootView.findViewById(id);
      if (textBanTimeUntil == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPpBanBinding((FrameLayout) rootView, flRoot, tevConfirm, tevContactShenshu,
          textBanContent, textBanRule, textBanTimeUntil, textTitle);
    }
    // Reached only through a break, so id holds the TextView id that failed. For example, it is
    // text_ban_rule when the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
