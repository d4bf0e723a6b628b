/*
 * Binds the two named children of layout_message_followstar_item, a MessageTextView and a
 * RoundTextView button, under a RelativeLayout root. inflate produces the root detached, adds it
 * to parent only when attachToParent is true, and then runs bind on it. bind throws naming
 * whichever of the two ids is found absent first.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

import pl.droidsonroids.gif.MessageTextView;

public final class LayoutMessageFollowstarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageTextView idLiveMessageText;

  @NonNull
  public final RoundTextView messageFollowStarBt;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private LayoutMessageFollowstarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageTextView idLiveMessageText, @NonNull RoundTextView messageFollowStarBt) {
    this.rootView = rootView;
    this.idLiveMessageText = idLiveMessageText;
    this.messageFollowStarBt = messageFollowStarBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageFollowstarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageFollowstarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root is added to parent at most once, by the next
    // step.
    View root = inflater.inflate(R.layout.layout_message_followstar_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageFollowstarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.id_live_message_text;
      MessageTextView idLiveMessageText = rootView.findViewById(id);
      if (idLiveMessageText == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names id_live_message_text, not
      // this id.
      id = R.id.message_follow_star_bt;
      RoundTextView messageFollowStarBt = rootView.findViewById(id);
      if (messageFollowStarBt == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if bind is given some other root type.
      return new LayoutMessageFollowstarItemBinding((RelativeLayout) rootView, idLiveMessageText,
          messageFollowStarBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
