/*
 * Binds the pop_room_multiple_choose_giftcount layout: a RelativeLayout root holding one
 * RecyclerView found by ID. inflate builds the view tree and then calls bind, which throws if the
 * RecyclerView is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PopRoomMultipleChooseGiftcountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopRoomMultipleChooseGiftcountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomMultipleChooseGiftcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomMultipleChooseGiftcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root while letting
    // parent supply layout params; attaching happens afterward through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_room_multiple_choose_giftcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomMultipleChooseGiftcountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // RelativeLayout.
      return new PopRoomMultipleChooseGiftcountBinding((RelativeLayout) rootView, recyclerView);
    }
    // id still holds R.id.recyclerView here, so the message names that view, ending in
    // :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
