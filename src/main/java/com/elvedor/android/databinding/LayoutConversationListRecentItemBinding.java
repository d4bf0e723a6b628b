/*
 * Wraps the recent-conversation list item layout, whose root is a ConstraintLayout, and exposes
 * its avatar, name and unread views as typed final fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by ID in a fixed order and either
 * returns an instance or throws. The fields are final, so an instance keeps the same views for its
 * lifetime.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutConversationListRecentItemBinding implements ViewBinding {
  /**
   * This is the view that bind searched, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final RoundedImageView imageAvatar;

  public final TextView textName;

  public final ShapeTextView textUnread;

  private LayoutConversationListRecentItemBinding(ConstraintLayout rootView,
      RoundedImageView imageAvatar, TextView textName, ShapeTextView textUnread) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textUnread = textUnread;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutConversationListRecentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout parameters, because inflation never attaches. The
   * root is added by hand when attachToParent is true, and with a null parent that addView call
   * throws.
   */
  public static LayoutConversationListRecentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_conversation_list_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConversationListRecentItemBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first sets id, so after a break id names the view that failed. For example, if
    // the avatar and name are found but textUnread is absent, the message names textUnread.
    missingId: {
      id = R.id.imageAvatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUnread;
      ShapeTextView textUnread = rootView.findViewById(id);
      if (textUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a ConstraintLayout, even if
      // all three children were found.
      return new LayoutConversationListRecentItemBinding((ConstraintLayout) rootView, imageAvatar,
          textName, textUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
