/*
 * Binds a layout whose inflated root is a LinearLayout holding a single required image, ivEmpty.
 * The inflate overloads create the root and delegate to bind, which checks the one ID and casts
 * the root before building the holder.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutGroupVoiceChatApplySeatEmptyPpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutGroupVoiceChatApplySeatEmptyPpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupVoiceChatApplySeatEmptyPpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupVoiceChatApplySeatEmptyPpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; if a parent is given it only supplies layout
    // parameters, and when attachToParent is true the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.layout_group_voice_chat_apply_seat_empty_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupVoiceChatApplySeatEmptyPpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports this ID, as a name of the form
      // package:id/ivEmpty.
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even when ivEmpty is found.
      return new LayoutGroupVoiceChatApplySeatEmptyPpBinding((LinearLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
