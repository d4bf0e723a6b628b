/*
 * Wraps the editable topic item layout, a FrameLayout holding a close image and a content text, as
 * final fields. The inflate overloads build the tree and then call bind. bind looks up image_close
 * and then text_content, returning an instance or throwing for the first one absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutConversationTopicsEditItemBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to FrameLayout, and getRoot returns it unchanged.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView imageClose;

  public final TextView textContent;

  private LayoutConversationTopicsEditItemBinding(FrameLayout rootView,
      AppCompatImageView imageClose, TextView textContent) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textContent = textContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutConversationTopicsEditItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, so the parent only shapes the layout parameters, and adds the root to the
   * parent only when asked. Asking with a null parent throws at addView.
   */
  public static LayoutConversationTopicsEditItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_conversation_topics_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConversationTopicsEditItemBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If image_close is missing, the message names it and text_content is not examined.
    missingId: {
      id = R.id.image_close;
      AppCompatImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when the root is another type.
      return new LayoutConversationTopicsEditItemBinding((FrameLayout) rootView, imageClose,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
