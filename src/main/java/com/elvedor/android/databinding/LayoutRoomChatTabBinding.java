/*
 * Gives typed access to a room chat tab's views (its background, name, remove icon and unread
 * marker), all under a RelativeLayout root. Callers get an instance only through inflate or bind.
 * bind searches the root for the four IDs in a fixed order and builds the binding only when all of
 * them exist, so no field is ever null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class LayoutRoomChatTabBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout tabBackground;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final ImageView tabRemove;

  @NonNull
  public final RoundRelativeLayout tabUnread;

  /**
   * Private, so every instance has passed bind's checks first.
   */
  private LayoutRoomChatTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout tabBackground, @NonNull TextView tabName,
      @NonNull ImageView tabRemove, @NonNull RoundRelativeLayout tabUnread) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabName = tabName;
    this.tabRemove = tabRemove;
    this.tabUnread = tabUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x20;
    return rootView;
  }

  @NonNull
  public static LayoutRoomChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the root is then handed to
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_room_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomChatTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared exit; id is overwritten before
    // each search, so after a break it holds exactly the ID whose lookup returned null.
    missingId: {
      id = R.id.tabBackground;
      // findViewById searches rootView and all its descendants; if a view with this ID exists but
      // is not a RoundRelativeLayout, the assignment throws ClassCastException instead of
      // breaking.
      RoundRelativeLayout tabBackground = rootView.findViewById(id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tabRemove;
      ImageView tabRemove = rootView.findViewById(id);
      if (tabRemove == null) {
        break missingId;
      }

      id = R.id.tabUnread;
      RoundRelativeLayout tabUnread = rootView.findViewById(id);
      if (tabUnread == null) {
        break missingId;
      }

      return new LayoutRoomChatTabBinding((RelativeLayout) rootView, tabBackground, tabName,
          tabRemove, tabUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
