/*
 * Holds the item_room_gift_normal layout's RelativeLayout root and its single RoomGiftItemView
 * child, found once by bind. Both inflate overloads inflate the layout detached and go through
 * bind, so the binding is created only when that child exists.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.activity.mobile.room.view.RoomGiftItemView;
import com.elvedor.android.R;

public final class ItemRoomGiftNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoomGiftItemView roomGiftItemView;

  private ItemRoomGiftNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RoomGiftItemView roomGiftItemView) {
    this.rootView = rootView;
    this.roomGiftItemView = roomGiftItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGiftNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so root is the item itself;
    // addView then attaches it only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_room_gift_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftNormalBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    // If the lookup returns null, break leaves the block with id still set to roomGiftItemView,
    // and that id is turned into its resource name for the exception.
    missingId: {
      id = R.id.roomGiftItemView;
      RoomGiftItemView roomGiftItemView = (RoomGiftItemView) rootView.findViewById(id);
      if (roomGiftItemView == null) {
        break missingId;
      }

      return new ItemRoomGiftNormalBinding((RelativeLayout) rootView, roomGiftItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
