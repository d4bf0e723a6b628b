/*
 * Binds the dialog_pp_rong_upgrade layout to a FrameLayout root and three TextViews. inflate
 * creates the tree and passes its root to bind. bind reuses the root as flRoot and looks up
 * text_content, text_ok and text_title in that order, throwing a NullPointerException that names
 * the first one absent.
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

public final class DialogPpRongUpgradeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flRoot;

  public final TextView textContent;

  public final TextView textOk;

  public final TextView textTitle;

  /**
   * Private, so bind is the only caller, and bind guarantees non-null arguments.
   */
  private DialogPpRongUpgradeBinding(FrameLayout rootView, FrameLayout flRoot, TextView textContent,
      TextView textOk, TextView textTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.textContent = textContent;
    this.textOk = textOk;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPpRongUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpRongUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams for parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_pp_rong_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpRongUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for flRoot because it is the root itself. The only failure here is a
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = rootView.findViewById(id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPpRongUpgradeBinding((FrameLayout) rootView, flRoot, textContent, textOk,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
