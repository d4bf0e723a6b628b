/*
 * Binds pp_fragment_message_friend, holding the ConstraintLayout root and two children found by
 * id, mRVAnchor and mSmartAnchor. inflate creates the tree and calls bind. bind returns an
 * instance only if both ids are found; otherwise it throws a NullPointerException naming the first
 * absent one.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PpFragmentMessageFriendBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView mRVAnchor;

  public final SmartRefreshLayout mSmartAnchor;

  private PpFragmentMessageFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRVAnchor, @NonNull SmartRefreshLayout mSmartAnchor) {
    this.rootView = rootView;
    this.mRVAnchor = mRVAnchor;
    this.mSmartAnchor = mSmartAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpFragmentMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_fragment_message_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentMessageFriendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Example: if mRVAnchor exists but mSmartAnchor does not, id ends as R.id.mSmartAnchor and
      // the message names it.
      id = R.id.mRVAnchor;
      RecyclerView mRVAnchor = rootView.findViewById(id);
      if (mRVAnchor == null) {
        break missingId;
      }

      id = R.id.mSmartAnchor;
      SmartRefreshLayout mSmartAnchor = rootView.findViewById(id);
      if (mSmartAnchor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; it
      // runs only after both lookups succeed.
      return new PpFragmentMessageFriendBinding((ConstraintLayout) rootView, mRVAnchor,
          mSmartAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
