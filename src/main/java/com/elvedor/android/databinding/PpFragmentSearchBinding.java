/*
 * Binds the single required RecyclerView of the pp_fragment_search layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind throws a
 * NullPointerException naming mRVSearch if that view is absent, and otherwise wraps the root and
 * the list.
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

/**
 * 搜索
 */
public final class PpFragmentSearchBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessState;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRVSearch;

  private PpFragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRVSearch) {
    this.rootView = rootView;
    this.mRVSearch = mRVSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessState ^= 0x4e;
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    rootAccessState ^= 0x4c;
    return rootView;
  }

  @NonNull
  public static PpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the ConstraintLayout itself; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pp_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRVSearch;
      RecyclerView mRVSearch = rootView.findViewById(id);
      if (mRVSearch == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout, not an
      // ancestor that merely contains it.
      return new PpFragmentSearchBinding((ConstraintLayout) rootView, mRVSearch);
    }
    // With only one lookup, id here is always R.id.mRVSearch, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
