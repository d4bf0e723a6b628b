/*
 * Binds the broker_star_list_layout layout, a LinearLayout root with a single RecyclerView,
 * broker_star_list. Use inflate to build the tree, or bind when the root already exists; either
 * way the RecyclerView is looked up once and kept in a final field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class BrokerStarListLayoutBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brokerStarList;

  private BrokerStarListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brokerStarList) {
    this.rootView = rootView;
    this.brokerStarList = brokerStarList;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=1;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    accessState^=45;
    return rootView;
  }

  @NonNull
  public static BrokerStarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerStarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root so bind can search under
    // it; adding it to the parent is done separately.
    View root = inflater.inflate(R.layout.broker_star_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerStarListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broker_star_list;
      RecyclerView brokerStarList = rootView.findViewById(id);
      if (brokerStarList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here rather than at lookup time.
      return new BrokerStarListLayoutBinding((LinearLayout) rootView, brokerStarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
