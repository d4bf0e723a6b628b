/*
 * Binds the views of one network-feed list item layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required child by id in a fixed order and fails fast on the first one absent. The
 * resulting object only holds references, and the layout's root is also exposed as
 * llFeedRootLayout.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ItemNetworkFeedBinding implements ViewBinding {
  private int xorMask;

  /**
   * Satisfies ViewBinding by returning the same root as getRootView, typed as a plain View.
   */
  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 60;
    return getRootView();
  }

  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than from a child lookup.
   */
  public final LinearLayout llFeedRootLayout;

  public final TextView tvFeedContentType;

  public final TextView tvFeedCostTime;

  public final TextView tvFeedMethod;

  public final TextView tvFeedSize;

  public final TextView tvFeedStatus;

  public final TextView tvNetworkFeedUrl;

  public final TextView tvRequestId;

  public final TextView tvRequestTime;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemNetworkFeedBinding(LinearLayout rootView, LinearLayout llFeedRootLayout,
      TextView tvFeedContentType, TextView tvFeedCostTime, TextView tvFeedMethod,
      TextView tvFeedSize, TextView tvFeedStatus, TextView tvNetworkFeedUrl, TextView tvRequestId,
      TextView tvRequestTime) {
    this.rootView = rootView;
    this.llFeedRootLayout = llFeedRootLayout;
    this.tvFeedContentType = tvFeedContentType;
    this.tvFeedCostTime = tvFeedCostTime;
    this.tvFeedMethod = tvFeedMethod;
    this.tvFeedSize = tvFeedSize;
    this.tvFeedStatus = tvFeedStatus;
    this.tvNetworkFeedUrl = tvNetworkFeedUrl;
    this.tvRequestId = tvRequestId;
    this.tvRequestTime = tvRequestTime;
  }

  @NonNull
  public LinearLayout getRootView() {
    xorMask ^= 68;
    return rootView;
  }

  @NonNull
  public static ItemNetworkFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-specific layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned root is the layout's
    // own root rather than the parent; it is then added explicitly. When attachToParent is true a
    // non-null parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.item_network_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is itself the llFeedRootLayout view, so it is taken by casting rather than by
      // lookup; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llFeedRootLayout = (LinearLayout) rootView;
      id = R.id.tv_feed_content_type;
      TextView tvFeedContentType = rootView.findViewById(id);
      if (tvFeedContentType == null) {
        break missingId;
      }

      id = R.id.tv_feed_cost_time;
      TextView tvFeedCostTime = rootView.findViewById(id);
      if (tvFeedCostTime == null) {
        break missingId;
      }

      id = R.id.tv_feed_method;
      TextView tvFeedMethod = rootView.findViewById(id);
      if (tvFeedMethod == null) {
        break missingId;
      }

      id = R.id.tv_feed_size;
      TextView tvFeedSize = rootView.findViewById(id);
      if (tvFeedSize == null) {
        break missingId;
      }

      id = R.id.tv_feed_status;
      TextView tvFeedStatus = rootView.findViewById(id);
      if (tvFeedStatus == null) {
        break missingId;
      }

      id = R.id.tv_network_feed_url;
      TextView tvNetworkFeedUrl = rootView.findViewById(id);
      if (tvNetworkFeedUrl == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = rootView.findViewById(id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvRequestTime;
      TextView tvRequestTime = rootView.findViewById(id);
      if (tvRequestTime == null) {
        break missingId;
      }

      return new ItemNetworkFeedBinding((LinearLayout) rootView, llFeedRootLayout,
          tvFeedContentType, tvFeedCostTime, tvFeedMethod, tvFeedSize, tvFeedStatus,
          tvNetworkFeedUrl, tvRequestId, tvRequestTime);
    }
    // Reached only after a break, with id holding the first missing view. For example, if
    // tv_feed_method is absent, the lookups for size, status and later views never run, and the
    // message names tv_feed_method's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
