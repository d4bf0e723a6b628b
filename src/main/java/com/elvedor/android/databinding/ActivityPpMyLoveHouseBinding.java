/*
 * Binds the my-love-house list screen: a SmartRefreshLayout, a RecyclerView and an included title
 * bar under a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the
 * refresh layout and list by ID, reuses the root as rlRoot and binds the include through
 * ItemCommonTitleBarBinding, so callers reach the title bar via the nested titleGroup binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPpMyLoveHouseBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final LinearLayout rootView;

  public final SmartRefreshLayout mSmartRefreshLayout;

  public final LinearLayout rlRoot;

  public final RecyclerView rvMyLoveHouse;

  public final ItemCommonTitleBarBinding titleGroup;

  private ActivityPpMyLoveHouseBinding(LinearLayout rootView,
      SmartRefreshLayout mSmartRefreshLayout, LinearLayout rlRoot, RecyclerView rvMyLoveHouse,
      ItemCommonTitleBarBinding titleGroup) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rlRoot = rlRoot;
    this.rvMyLoveHouse = rvMyLoveHouse;
    this.titleGroup = titleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x37;
    return rootView;
  }

  public static ActivityPpMyLoveHouseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPpMyLoveHouseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false here the inflater returns the layout root, not parent. Attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pp_my_love_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPpMyLoveHouseBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a failed check exits to the throw with the ID of the first
    // missing view in this order.
    missingId: {
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // rlRoot is the root cast to LinearLayout, so rlRoot and rootView are always the same
      // object. A different root type throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rv_my_love_house;
      RecyclerView rvMyLoveHouse = rootView.findViewById(id);
      if (rvMyLoveHouse == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      View titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }
      // titleGroup has passed its null check as a plain View and is now wrapped by the nested
      // binding. The holder keeps that nested binding, and an exception thrown inside it
      // propagates directly rather than through the message below.
      ItemCommonTitleBarBinding binding_titleGroup = ItemCommonTitleBarBinding.bind(titleGroup);

      return new ActivityPpMyLoveHouseBinding((LinearLayout) rootView, mSmartRefreshLayout, rlRoot,
          rvMyLoveHouse, binding_titleGroup);
    }
    // Only lookups in this method reach this line, so the reported name is always
    // mSmartRefreshLayout, rv_my_love_house or titleGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
