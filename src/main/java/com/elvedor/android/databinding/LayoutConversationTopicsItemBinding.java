/*
 * Wraps the topic item layout, a FrameLayout with one content text, as a final field. The inflate
 * overloads build the tree and pass it to bind, which looks up text_content and throws if it is
 * absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutConversationTopicsItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  private final FrameLayout rootView;

  public final TextView textContent;

  private LayoutConversationTopicsItemBinding(FrameLayout rootView, TextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutConversationTopicsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to the parent only when attachToParent is true. A null
   * parent with true throws at addView.
   */
  public static LayoutConversationTopicsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_conversation_topics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConversationTopicsItemBinding bind(View rootView) {
    int id;
    // With one view to check, id is set only on the failure path. Java's definite-assignment rule
    // is still met, because the code after the block runs only after the break.
    missingId: {
      TextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        id = R.id.text_content;
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutConversationTopicsItemBinding((FrameLayout) rootView, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
