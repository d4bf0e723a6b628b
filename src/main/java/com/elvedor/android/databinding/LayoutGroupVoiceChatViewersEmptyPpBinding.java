/*
 * Binds the empty-state layout shown with a viewer list: a LinearLayout root holding one image.
 * The inflate overloads build that tree and pass it to bind, which fetches the image by id. bind
 * returns a binding only when the image exists and the root is a LinearLayout; otherwise it
 * throws.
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

public final class LayoutGroupVoiceChatViewersEmptyPpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The constructor is private, so instances come only from bind, and both fields are set once.
   */
  private LayoutGroupVoiceChatViewersEmptyPpBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGroupVoiceChatViewersEmptyPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupVoiceChatViewersEmptyPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachment off, parent only supplies layout params. The caller's flag
    // decides attachment, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_voice_chat_viewers_empty_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupVoiceChatViewersEmptyPpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      // The labelled block is kept even for a single view, so the failing id still ends up in id
      // for the message below.
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutGroupVoiceChatViewersEmptyPpBinding((LinearLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
