/*
 * Binds the pp_fragment_chat layout, whose LinearLayout root holds a close icon, a
 * ShapeLinearLayout, a FrameLayout and a ShapeTextView, with the two shape widgets coming from the
 * com.hjq.shape library. Every creation path passes through bind. bind resolves the four children
 * in order and builds the binding only when all of them exist, so the public fields are never null
 * afterwards.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

public final class PpFragmentChatBinding implements ViewBinding {
  private final LinearLayout rootView;
    private int xorStateChat;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ShapeLinearLayout mCLNotify;

  @NonNull
  public final FrameLayout mLLChat;

  @NonNull
  public final ShapeTextView textOpenPermission;

  private PpFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull ShapeLinearLayout mCLNotify,
      @NonNull FrameLayout mLLChat, @NonNull ShapeTextView textOpenPermission) {
      this.rootView = rootView;
      this.imageClose = imageClose;
      this.mCLNotify = mCLNotify;
      this.mLLChat = mLLChat;
      this.textOpenPermission = textOpenPermission;
    }

  /**
   * Gives ViewBinding users the root as a View; getRootView returns the same object typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
      xorStateChat ^= 0x4e;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
      xorStateChat ^= 0x4a;
    return rootView;
  }

  @NonNull
  public static PpFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root. Attaching is done by
    // hand only on request, and a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.pp_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the break carries the failing id out of the block. A
    // layout missing mLLChat reports that name even though imageClose and mCLNotify were found.
    missingId: {
      id = R.id.imageClose;
      AppCompatImageView imageClose = rootView.findViewById(R.id.imageClose);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.mCLNotify;
      ShapeLinearLayout mCLNotify = rootView.findViewById(R.id.mCLNotify);
      if (mCLNotify == null) {
        break missingId;
      }

      id = R.id.mLLChat;
      FrameLayout mLLChat = rootView.findViewById(R.id.mLLChat);
      if (mLLChat == null) {
        break missingId;
      }

      id = R.id.textOpenPermission;
      ShapeTextView textOpenPermission = rootView.findViewById(R.id.textOpenPermission);
      if (textOpenPermission == null) {
        break missingId;
      }

      return new PpFragmentChatBinding((LinearLayout) rootView, imageClose, mCLNotify, mLLChat,
          textOpenPermission);
    }
    // The message uses the resource name of id, not the raw integer, so the missing view is
    // readable in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
