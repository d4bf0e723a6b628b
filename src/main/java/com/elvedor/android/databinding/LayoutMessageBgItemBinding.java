/*
 * Binds the two named children of layout_message_bg_item, an ImageView and a MessageTextView,
 * under a RelativeLayout root. inflate either returns a detached root or adds it to the parent
 * when asked. In both cases it passes that root to bind, which throws if either child is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

import pl.droidsonroids.gif.MessageTextView;

public final class LayoutMessageBgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idLiveMessageBgIcon;

  @NonNull
  public final MessageTextView idLiveMessageTextBg;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private LayoutMessageBgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idLiveMessageBgIcon, @NonNull MessageTextView idLiveMessageTextBg) {
    this.rootView = rootView;
    this.idLiveMessageBgIcon = idLiveMessageBgIcon;
    this.idLiveMessageTextBg = idLiveMessageTextBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If a parent is given, it only informs the root's layout parameters
    // here.
    View root = inflater.inflate(R.layout.layout_message_bg_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBgItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.id_live_message_bg_icon;
      ImageView idLiveMessageBgIcon = rootView.findViewById(id);
      if (idLiveMessageBgIcon == null) {
        break missingId;
      }

      id = R.id.id_live_message_text_bg;
      // Must resolve to a MessageTextView. Any other view type under this id fails with
      // ClassCastException at this assignment.
      MessageTextView idLiveMessageTextBg = rootView.findViewById(id);
      if (idLiveMessageTextBg == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout for this cast to succeed.
      return new LayoutMessageBgItemBinding((RelativeLayout) rootView, idLiveMessageBgIcon,
          idLiveMessageTextBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
