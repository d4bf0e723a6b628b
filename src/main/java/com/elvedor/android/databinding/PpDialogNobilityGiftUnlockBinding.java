/*
 * Binds the pp_dialog_nobility_gift_unlock layout: a FrameLayout root holding a
 * RoundRelativeLayout content area and four text views. bind checks the five children in
 * declaration order. It either returns a fully populated binding or throws an exception naming the
 * first view that is missing. Both inflate overloads end in bind, so every instance has passed
 * that check.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class PpDialogNobilityGiftUnlockBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as RoundRelativeLayout, so the view under layoutContent must be that class for the
   * assignment in bind to succeed.
   */
  public final RoundRelativeLayout layoutContent;

  public final TextView textDesc;

  public final TextView textTitle;

  public final TextView tvCancel;

  public final TextView tvOpenNoble;

  private PpDialogNobilityGiftUnlockBinding(FrameLayout rootView,
      RoundRelativeLayout layoutContent, TextView textDesc, TextView textTitle, TextView tvCancel,
      TextView tvOpenNoble) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvCancel = tvCancel;
    this.tvOpenNoble = tvOpenNoble;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PpDialogNobilityGiftUnlockBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  public static PpDialogNobilityGiftUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root get layout params suited to it, while false keeps the
    // returned view as this layout's root.
    View root = inflater.inflate(R.layout.pp_dialog_nobility_gift_unlock, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogNobilityGiftUnlockBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenNoble;
      TextView tvOpenNoble = rootView.findViewById(id);
      if (tvOpenNoble == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the type getRoot returns.
      return new PpDialogNobilityGiftUnlockBinding((FrameLayout) rootView, layoutContent, textDesc,
          textTitle, tvCancel, tvOpenNoble);
    }
    // For example, if every other view exists but layoutContent does not, the first break fires
    // with id still at R.id.layoutContent. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
