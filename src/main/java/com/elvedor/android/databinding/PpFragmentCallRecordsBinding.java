/*
 * Binds the pp_fragment_call_records layout: it checks that the root holds a RecyclerView and a
 * SmartRefreshLayout, then keeps them in final fields next to the ConstraintLayout root. inflate
 * creates the tree and then calls bind. Callers that already have the root view can call bind
 * directly.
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

public final class PpFragmentCallRecordsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
    private int xorStateCallRecords;

  @NonNull
  public final RecyclerView mRVAnchor;

  @NonNull
  public final SmartRefreshLayout mSmartAnchor;

  private PpFragmentCallRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRVAnchor, @NonNull SmartRefreshLayout mSmartAnchor) {
      this.rootView = rootView;
      this.mRVAnchor = mRVAnchor;
      this.mSmartAnchor = mSmartAnchor;
    }

  @Override
  @NonNull
  public View getRoot() {
      xorStateCallRecords ^= 0x61;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
      xorStateCallRecords ^= 0x19;
    return rootView;
  }

  @NonNull
  public static PpFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, not the parent. The optional
    // addView afterwards appends it as the parent's last child and needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_fragment_call_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentCallRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null, so the error names only that
    // first missing view. For example, if neither child exists, the message names mRVAnchor.
    missingId: {
      id = R.id.mRVAnchor;
      RecyclerView mRVAnchor = rootView.findViewById(R.id.mRVAnchor);
      if (mRVAnchor == null) {
        break missingId;
      }

      id = R.id.mSmartAnchor;
      SmartRefreshLayout mSmartAnchor = rootView.findViewById(R.id.mSmartAnchor);
      if (mSmartAnchor == null) {
        break missingId;
      }

      // This cast needs the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PpFragmentCallRecordsBinding((ConstraintLayout) rootView, mRVAnchor,
          mSmartAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
