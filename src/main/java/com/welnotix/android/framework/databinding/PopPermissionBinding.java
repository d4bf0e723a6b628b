/*
 * Binds the pop_permission view tree to a RelativeLayout root holding one RecyclerView. inflate
 * builds the tree and passes it to bind. bind either finds the RecyclerView by id or throws naming
 * the missing id.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class PopPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; instances exist only after bind has found the RecyclerView.
   */
  private PopPermissionBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated view and not the parent. Attaching
    // happens below.
    final View root = inflater.inflate(R.layout.pop_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Other bindings use the same R.id.recyclerView. The search covers only rootView and its
      // descendants, so it stays within this layout.
      id = R.id.recyclerView;
      final RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopPermissionBinding((RelativeLayout) rootView, recyclerView);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
