/*
 * Binds the broker_star_item layout: a LinearLayout root holding one RoundImageView, room_pic.
 * inflate creates the view tree and passes its root to bind, which resolves the image once and
 * stores it in a final field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class BrokerStarItemBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView roomPic;

  private BrokerStarItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView roomPic) {
    this.rootView = rootView;
    this.roomPic = roomPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=25;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    accessState^=24;
    return rootView;
  }

  @NonNull
  public static BrokerStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params from the parent while
    // still returning the item root; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.broker_star_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerStarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If room_pic is absent, the break leads to the exception below, whose message ends with the
      // resource name of this ID.
      id = R.id.room_pic;
      RoundImageView roomPic = rootView.findViewById(id);
      if (roomPic == null) {
        break missingId;
      }

      return new BrokerStarItemBinding((LinearLayout) rootView, roomPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
