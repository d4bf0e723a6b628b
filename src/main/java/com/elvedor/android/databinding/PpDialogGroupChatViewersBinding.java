/*
 * Gives typed access to the views of the pp_dialog_group_chat_viewers layout. inflate builds the
 * view tree from that layout and hands it to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws. Callers keep the returned object and
 * reach the views through its final fields, with getRoot giving the LinearLayout at the top of the
 * tree.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogGroupChatViewersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewersList;

  @NonNull
  public final TextView textViewersCount;

  @NonNull
  public final View viewSpace;

  private PpDialogGroupChatViewersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewersList, @NonNull TextView textViewersCount,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.recyclerViewersList = recyclerViewersList;
    this.textViewersCount = textViewersCount;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogGroupChatViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogGroupChatViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand afterwards, so root is
    // always the inflated view itself. A non-null parent still supplies layout params for it. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pp_dialog_group_chat_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogGroupChatViewersBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first null. If recycler_viewers_list is
    // found but text_viewers_count is not, id stays at text_viewers_count, view_space is never
    // checked, and the exception names text_viewers_count.
    missingId: {
      id = R.id.recycler_viewers_list;
      RecyclerView recyclerViewersList = rootView.findViewById(id);
      if (recyclerViewersList == null) {
        break missingId;
      }

      id = R.id.text_viewers_count;
      TextView textViewersCount = rootView.findViewById(id);
      if (textViewersCount == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new PpDialogGroupChatViewersBinding((LinearLayout) rootView, recyclerViewersList,
          textViewersCount, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
