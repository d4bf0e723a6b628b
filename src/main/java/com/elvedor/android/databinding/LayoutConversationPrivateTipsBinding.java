/*
 * Wraps the private-chat tips layout, whose root is a FrameLayout, and exposes its close image and
 * tip text as final fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the children in order, close image first, and throws if either is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * 私聊提示
 */
public final class LayoutConversationPrivateTipsBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  private final FrameLayout rootView;

  public final ImageView imageClose;

  public final TextView textTips;

  private LayoutConversationPrivateTipsBinding(FrameLayout rootView, ImageView imageClose,
      TextView textTips) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textTips = textTips;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutConversationPrivateTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so the returned binding's
   * root and the added child are the same view. attachToParent true with a null parent throws at
   * addView.
   */
  public static LayoutConversationPrivateTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_conversation_private_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConversationPrivateTipsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // findViewById searches the whole subtree, so the two views need not be direct children of the
    // root. If the close image is missing, text_tips is never looked up.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new LayoutConversationPrivateTipsBinding((FrameLayout) rootView, imageClose, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
