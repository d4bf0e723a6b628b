/*
 * Provides typed access to the dialog_pp_credit_score_ban layout. This is a FrameLayout root,
 * exposed both through getRoot() and as flRoot, plus four TextViews found by id. Callers get an
 * instance only through inflate or bind, and bind confirms that all four ids resolve before
 * constructing it.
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

public final class DialogPpCreditScoreBanBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flRoot;

  public final TextView tevClose;

  public final TextView tevConfigure;

  public final TextView textBanContent;

  public final TextView textTitle;

  private DialogPpCreditScoreBanBinding(FrameLayout rootView, FrameLayout flRoot, TextView tevClose,
      TextView tevConfigure, TextView textBanContent, TextView textTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tevClose = tevClose;
    this.tevConfigure = tevConfigure;
    this.textBanContent = textBanContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload: the caller is responsible for adding getRoot() to a view hierarchy.
   */
  @NonNull
  public static DialogPpCreditScoreBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpCreditScoreBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout root. Attaching afterwards keeps bind
    // working on that root instead of on parent.
    View root = inflater.inflate(R.layout.dialog_pp_credit_score_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpCreditScoreBanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot is rootView under another name, so it cannot be missing. Only the cast can fail
      // here, with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tev_close;
      TextView tevClose = rootView.findViewById(id);
      if (tevClose == null) {
        break missingId;
      }

      id = R.id.tev_configure;
      TextView tevConfigure = rootView.findViewById(id);
      if (tevConfigure == null) {
        break missingId;
      }

      id = R.id.text_ban_content;
      TextView textBanContent = rootView.findViewById(id);
      if (textBanContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPpCreditScoreBanBinding((FrameLayout) rootView, flRoot, tevClose,
          tevConfigure, textBanContent, textTitle);
    }
    // For example, if tev_close and tev_configure are found but text_ban_content is not, lookup
    // stops there, the message names text_ban_content, and textTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
