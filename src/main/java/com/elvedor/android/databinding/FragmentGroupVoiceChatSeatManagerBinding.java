/*
 * Binds the fragment_group_voice_chat_seat_manager layout, a FrameLayout root with a single
 * RecyclerView, to a typed field. Both inflate overloads delegate to bind, which looks up
 * recycler_seat and throws if it is absent, so recyclerSeat is never null in a returned binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentGroupVoiceChatSeatManagerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerSeat;

  private FragmentGroupVoiceChatSeatManagerBinding(FrameLayout rootView,
      RecyclerView recyclerSeat) {
    this.rootView = rootView;
    this.recyclerSeat = recyclerSeat;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupVoiceChatSeatManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupVoiceChatSeatManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attaching with a null
    // parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.fragment_group_voice_chat_seat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupVoiceChatSeatManagerBinding bind(View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_seat;
      RecyclerView recyclerSeat = rootView.findViewById(id);
      if (recyclerSeat == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGroupVoiceChatSeatManagerBinding((FrameLayout) rootView, recyclerSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
