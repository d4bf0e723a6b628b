/*
 * Binds the fragment_search_result layout, a RelativeLayout root that holds a TextView named
 * imgEmpty and a RecyclerView, to typed fields. inflate creates the tree detached, adds it to the
 * parent if asked, and hands it to bind, which throws if either child is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int searchResultStateKey;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    searchResultStateKey ^= 0b00011000;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    searchResultStateKey ^= 0b00001001;
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so root is the layout's own root and
    // bind gets the RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imgEmpty, then recyclerView. If both are missing, the error names imgEmpty,
    // because id still holds the first failed id at the break.
    missingId: {
      id = R.id.imgEmpty;
      TextView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new FragmentSearchResultBinding((RelativeLayout) rootView, imgEmpty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
