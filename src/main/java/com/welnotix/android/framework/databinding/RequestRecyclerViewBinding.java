/*
 * Binds the request_recycler_view view tree under a LinearLayout root. It holds a menu layout, a
 * RecyclerView, two TextViews and a nested header binding. inflate builds the tree and passes it
 * to bind, which finds each view by id in a fixed order. The header view is wrapped by
 * UrlSearchHeaderBinding.bind instead of being stored as a plain view. A missing id stops the
 * lookup and throws with that id's name.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class RequestRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a View; the header's own child views are reached through it.
   */
  @NonNull
  public final UrlSearchHeaderBinding searchHeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after every lookup and the nested bind have run.
   */
  private RequestRecyclerViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llMenu, @NonNull final RecyclerView recyclerView,
      @NonNull final UrlSearchHeaderBinding searchHeader, @NonNull final TextView tvMore,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.searchHeader = searchHeader;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestRecyclerViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestRecyclerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view, so bind searches the right tree.
    final View root = inflater.inflate(R.layout.request_recycler_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestRecyclerViewBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order is llMenu, recyclerView, searchHeader, tvMore, tvTitle. The first one missing is the
      // one named in the error.
      id = R.id.llMenu;
      final LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      // Fetched as a plain View because it is passed on to the nested bind rather than stored
      // directly.
      final View searchHeader = rootView.findViewById(id);
      if (searchHeader == null) {
        break missingId;
      }
      // The nested binding is built before tvMore and tvTitle are checked. Any exception from it
      // surfaces ahead of a missing-view error for those later ids.
      final UrlSearchHeaderBinding bindingSearchHeader = UrlSearchHeaderBinding.bind(searchHeader);

      id = R.id.tvMore;
      final TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RequestRecyclerViewBinding((LinearLayout) rootView, llMenu, recyclerView,
          bindingSearchHeader, tvMore, tvTitle);
    }
    // id holds the failed lookup's id, which becomes a resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
