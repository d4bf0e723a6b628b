/*
 * Binds the single MessageTextView of layout_message_item under a RelativeLayout root. inflate
 * gives a detached root, or adds it to parent on request, then bind checks that the text view is
 * present and builds the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

import pl.droidsonroids.gif.MessageTextView;

public final class LayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageTextView idLiveMessageText;

  private LayoutMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageTextView idLiveMessageText) {
    this.rootView = rootView;
    this.idLiveMessageText = idLiveMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.id_live_message_text;
      MessageTextView idLiveMessageText = rootView.findViewById(id);
      if (idLiveMessageText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutMessageItemBinding((RelativeLayout) rootView, idLiveMessageText);
    }
    // Only id_live_message_text can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
