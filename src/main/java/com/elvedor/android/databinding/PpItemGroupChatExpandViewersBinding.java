/*
 * Wraps the group chat expand viewers item layout, a FrameLayout root holding a single rounded
 * avatar image. The inflate overloads inflate the layout and hand the result to bind, which checks
 * for the avatar before building the instance.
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

public final class PpItemGroupChatExpandViewersBinding implements ViewBinding {
  private int stateMask;

  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x14;
    return getRootView();
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  private PpItemGroupChatExpandViewersBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageAvatar) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public FrameLayout getRootView() {
    stateMask ^= 0x29;
    return rootView;
  }

  @NonNull
  public static PpItemGroupChatExpandViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemGroupChatExpandViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // asked.
    View root = inflater.inflate(R.layout.pp_item_group_chat_expand_viewers, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemGroupChatExpandViewersBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_avatar;
      // findViewById also matches the root itself, and if the view carrying this id is not a
      // RoundedImageView the assignment throws ClassCastException.
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new PpItemGroupChatExpandViewersBinding((FrameLayout) rootView, imageAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
