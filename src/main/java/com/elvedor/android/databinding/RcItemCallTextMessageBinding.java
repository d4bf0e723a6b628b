/*
 * Binds the rc_item_call_text_message layout, a FrameLayout root that must hold one TextView.
 * Either inflate method builds the tree and passes it to bind. bind checks for that view and
 * throws with its resource name if it is absent.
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

public final class RcItemCallTextMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rcText;

  private RcItemCallTextMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView rcText) {
    this.rootView = rootView;
    this.rcText = rcText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemCallTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemCallTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_call_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemCallTextMessageBinding bind(@NonNull View rootView) {
    // With a single lookup, id is fixed up front instead of being reassigned, so the failure
    // message can only ever name rc_text.
    int id = R.id.rc_text;
    missingId: {
      TextView rcText = rootView.findViewById(R.id.rc_text);
      if (rcText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the text view is found, so a wrong root type
      // surfaces as ClassCastException here.
      return new RcItemCallTextMessageBinding((FrameLayout) rootView, rcText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
