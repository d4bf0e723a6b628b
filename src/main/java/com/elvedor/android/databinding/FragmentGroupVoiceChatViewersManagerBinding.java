/*
 * Binds the fragment_group_voice_chat_viewers_manager layout, a FrameLayout root with a single
 * RecyclerView, to a typed field. Callers use inflate, which inflates detached, optionally adds
 * the root to parent and then calls bind, or call bind on an existing root; bind throws if
 * recycler_viewers is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentGroupVoiceChatViewersManagerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerViewers;

  private FragmentGroupVoiceChatViewersManagerBinding(FrameLayout rootView,
      RecyclerView recyclerViewers) {
    this.rootView = rootView;
    this.recyclerViewers = recyclerViewers;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupVoiceChatViewersManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupVoiceChatViewersManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_group_voice_chat_viewers_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupVoiceChatViewersManagerBinding bind(View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_viewers;
      RecyclerView recyclerViewers = rootView.findViewById(id);
      if (recyclerViewers == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new FragmentGroupVoiceChatViewersManagerBinding((FrameLayout) rootView,
          recyclerViewers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
