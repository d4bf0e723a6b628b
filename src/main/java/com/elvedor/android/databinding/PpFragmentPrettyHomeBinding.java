/*
 * Holds the two required views of the pp_fragment_pretty_home layout, whose root is a FrameLayout.
 * The inflate overloads create the tree and pass it to bind. bind looks up the RecyclerView and
 * then the SmartRefreshLayout by id, throws naming the first one missing, and otherwise builds the
 * binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PpFragmentPrettyHomeBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessState;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRVAnchor;

  @NonNull
  public final SmartRefreshLayout mSmartAnchor;

  private PpFragmentPrettyHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRVAnchor, @NonNull SmartRefreshLayout mSmartAnchor) {
    this.rootView = rootView;
    this.mRVAnchor = mRVAnchor;
    this.mSmartAnchor = mSmartAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessState ^= 0x53;
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    rootAccessState ^= 0x21;
    return rootView;
  }

  @NonNull
  public static PpFragmentPrettyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentPrettyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own FrameLayout; when attachment is
    // asked for, it is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_fragment_pretty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentPrettyHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If mRVAnchor is missing, id keeps R.id.mRVAnchor at the break and the SmartRefreshLayout
      // is never looked up.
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

      // Reached only after both lookups succeed; the cast requires the top view passed in to be a
      // FrameLayout.
      return new PpFragmentPrettyHomeBinding((FrameLayout) rootView, mRVAnchor, mSmartAnchor);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
