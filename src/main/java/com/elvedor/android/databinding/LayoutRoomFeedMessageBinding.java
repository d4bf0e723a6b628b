/*
 * Binds the room feed message layout under a RelativeLayout root: a message list, a chat tab strip
 * inside its own container, a jump-to-all icon and two round text views. inflate creates the tree
 * and routes it through bind, which resolves each child by ID in declaration order. If a child is
 * absent, bind throws with the resource name of the first one missing. The field root is the root
 * view itself, so it and getRoot return the same RelativeLayout.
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

import com.welnotix.android.activity.mobile.room.view.RoomChatTabView;
import com.welnotix.android.widget.RecyclerViewAtViewPager2;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class LayoutRoomFeedMessageBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToAll;

  @NonNull
  public final RelativeLayout llChatTag;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerMessage;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RoomChatTabView scrollViewChatTag;

  @NonNull
  public final RoundTextView toBootom;

  @NonNull
  public final RoundTextView toRemind;

  private LayoutRoomFeedMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgToAll, @NonNull RelativeLayout llChatTag,
      @NonNull RecyclerViewAtViewPager2 recyclerMessage, @NonNull RelativeLayout root,
      @NonNull RoomChatTabView scrollViewChatTag, @NonNull RoundTextView toBootom,
      @NonNull RoundTextView toRemind) {
    this.rootView = rootView;
    this.imgToAll = imgToAll;
    this.llChatTag = llChatTag;
    this.recyclerMessage = recyclerMessage;
    this.root = root;
    this.scrollViewChatTag = scrollViewChatTag;
    this.toBootom = toBootom;
    this.toRemind = toRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x47;
    return rootView;
  }

  @NonNull
  public static LayoutRoomFeedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomFeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params and is attached below only on
    // request.
    View root = inflater.inflate(R.layout.layout_room_feed_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFeedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgToAll;
      ImageView imgToAll = rootView.findViewById(id);
      if (imgToAll == null) {
        break missingId;
      }

      id = R.id.llChatTag;
      RelativeLayout llChatTag = rootView.findViewById(id);
      if (llChatTag == null) {
        break missingId;
      }

      id = R.id.recyclerMessage;
      RecyclerViewAtViewPager2 recyclerMessage = rootView.findViewById(id);
      if (recyclerMessage == null) {
        break missingId;
      }

      // Not a lookup: root is rootView cast to RelativeLayout, placed between the lookups in field
      // order, so a wrong root type fails here after imgToAll, llChatTag and recyclerMessage have
      // already been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollViewChatTag;
      RoomChatTabView scrollViewChatTag = rootView.findViewById(id);
      if (scrollViewChatTag == null) {
        break missingId;
      }

      id = R.id.toBootom;
      RoundTextView toBootom = rootView.findViewById(id);
      if (toBootom == null) {
        break missingId;
      }

      id = R.id.toRemind;
      RoundTextView toRemind = rootView.findViewById(id);
      if (toRemind == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the root field.
      return new LayoutRoomFeedMessageBinding((RelativeLayout) rootView, imgToAll, llChatTag,
          recyclerMessage, root, scrollViewChatTag, toBootom, toRemind);
    }
    // For example, if toRemind is the only view absent, all earlier steps pass and the message
    // ends with toRemind's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
