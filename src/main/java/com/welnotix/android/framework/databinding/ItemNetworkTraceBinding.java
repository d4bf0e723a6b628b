/*
 * Binds the network-trace item layout's root, its NetTraceView and two text views to typed fields.
 * inflate always ends in bind, which looks up each child by id in order and throws on the first
 * one missing. The root LinearLayout is exposed twice, as rootView and as
 * itemNetworkFeedRootLayout.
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
import com.welnotix.android.framework.utils.okhttp.ui.NetTraceView;

public final class ItemNetworkTraceBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 52;
    return getRootView();
  }

  private final LinearLayout rootView;

  public final LinearLayout itemNetworkFeedRootLayout;

  /**
   * findViewById's generic return lets bind assign this without an explicit cast, so a view with
   * that id of another class fails at the assignment with ClassCastException.
   */
  public final NetTraceView ntvTraceDetailView;

  public final TextView tvHost;

  public final TextView tvTime;

  private ItemNetworkTraceBinding(LinearLayout rootView, LinearLayout itemNetworkFeedRootLayout,
      NetTraceView ntvTraceDetailView, TextView tvHost, TextView tvTime) {
    this.rootView = rootView;
    this.itemNetworkFeedRootLayout = itemNetworkFeedRootLayout;
    this.ntvTraceDetailView = ntvTraceDetailView;
    this.tvHost = tvHost;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRootView() {
    xorMask ^= 55;
    return rootView;
  }

  @NonNull
  public static ItemNetworkTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by addView, so the returned
    // root is the item itself. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_network_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkTraceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as itemNetworkFeedRootLayout and is taken by cast rather than by lookup.
      LinearLayout itemNetworkFeedRootLayout = (LinearLayout) rootView;

      id = R.id.ntv_trace_detail_view;
      NetTraceView ntvTraceDetailView = rootView.findViewById(id);
      if (ntvTraceDetailView == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNetworkTraceBinding((LinearLayout) rootView, itemNetworkFeedRootLayout,
          ntvTraceDetailView, tvHost, tvTime);
    }
    // id still holds the failing lookup, for example tvHost if the trace view was found but tvHost
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
