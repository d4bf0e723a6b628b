/*
 * Binds a layout whose root is a FrameLayout holding a single rounded avatar image. Both inflate
 * overloads build the view tree and pass it to bind, which looks up the avatar once and keeps the
 * reference, so callers never search the tree again.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutGroupVoiceChatCollapseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  private LayoutGroupVoiceChatCollapseItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageAvatar) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupVoiceChatCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupVoiceChatCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so that it can supply matching layout params.
    // Whether the view is added stays under the caller's flag.
    View root = inflater.inflate(R.layout.layout_group_voice_chat_collapse_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupVoiceChatCollapseItemBinding bind(@NonNull View rootView) {
    RoundedImageView imageAvatar = rootView.findViewById(R.id.image_avatar);
    if (imageAvatar == null) {
      // getResourceName returns the full package:type/entry name, so the message names the exact
      // id that the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.image_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root is anything other than a FrameLayout.
    return new LayoutGroupVoiceChatCollapseItemBinding((FrameLayout) rootView, imageAvatar);
  }
}
