/*
 * Binds the fragment_cupid_list layout, a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. Both inflate overloads finish in bind, which resolves the
 * two IDs in order and throws on the first one it cannot find, so a returned binding never holds
 * null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class FragmentCupidListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rcConversationList;

  public final SmartRefreshLayout rcRefresh;

  private FragmentCupidListBinding(ConstraintLayout rootView, RecyclerView rcConversationList,
      SmartRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.rcConversationList = rcConversationList;
    this.rcRefresh = rcRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCupidListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCupidListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind receives the new root rather than parent; attaching is
    // done below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cupid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCupidListBinding bind(View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = rootView.findViewById(id);
      if (rcConversationList == null) {
        break missingId;
      }

      // rc_refresh must be a SmartRefreshLayout; a view of another type with this ID fails the
      // assignment with ClassCastException.
      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      return new FragmentCupidListBinding((ConstraintLayout) rootView, rcConversationList,
          rcRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
