/*
 * Binds the rc_item_tip_free_pick_message layout, a RelativeLayout root with one required
 * TextView. bind uses the root itself as llRoot and looks up only rc_tv_call, throwing with that
 * id's resource name when it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcItemTipFreePickMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView and getRoot(), because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView rcTvCall;

  private RcItemTipFreePickMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoot, @NonNull TextView rcTvCall) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rcTvCall = rcTvCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemTipFreePickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemTipFreePickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params that suit parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_tip_free_pick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemTipFreePickMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup and no id here, so llRoot can never cause the break. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.rc_tv_call;
      TextView rcTvCall = rootView.findViewById(id);
      if (rcTvCall == null) {
        break missingId;
      }

      return new RcItemTipFreePickMessageBinding((RelativeLayout) rootView, llRoot, rcTvCall);
    }
    // Reached only when rc_tv_call is absent, since that is the one id the block can break on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
