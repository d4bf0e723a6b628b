/*
 * Holds typed references to the views of the bad_user_tip layout: a RelativeLayout root with
 * cancel, center_content and title text views and a RoundTextView, contact_help. Callers either
 * use an inflate overload, which ends in bind, or pass an already inflated root straight to bind.
 * bind looks each child up once, so the public fields stay fixed for the life of the object and
 * are never searched again.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class BadUserTipBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView centerContent;

  @NonNull
  public final RoundTextView contactHelp;

  @NonNull
  public final TextView title;

  private BadUserTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView centerContent, @NonNull RoundTextView contactHelp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.centerContent = centerContent;
    this.contactHelp = contactHelp;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=90;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessState^=26;
    return rootView;
  }

  @NonNull
  public static BadUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent,
    // while parent still supplies layout params. The attach is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bad_user_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadUserTipBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves the ID of the first missing
    // view; e.g. if cancel is found but center_content is not, the message names center_content.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center_content;
      TextView centerContent = rootView.findViewById(id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.contact_help;
      RoundTextView contactHelp = rootView.findViewById(id);
      if (contactHelp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BadUserTipBinding((RelativeLayout) rootView, cancel, centerContent, contactHelp,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
