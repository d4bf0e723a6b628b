/*
 * Binds the invite-to-love-house list screen: a SmartRefreshLayout, a RecyclerView and an included
 * title bar under a LinearLayout root. bind finds the refresh layout, list and include by ID and
 * reuses the root as rlRoot. It binds the include through ItemCommonTitleBarBinding, so the title
 * bar's own views are reached via titleGroup.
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

public final class ActivityPpInviteEnterLoveHouseBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final LinearLayout rootView;

  public final SmartRefreshLayout mSmartRefreshLayout;

  public final LinearLayout rlRoot;

  public final RecyclerView rvInviteEnterLoveHouse;

  public final ItemCommonTitleBarBinding titleGroup;

  private ActivityPpInviteEnterLoveHouseBinding(LinearLayout rootView,
      SmartRefreshLayout mSmartRefreshLayout, LinearLayout rlRoot,
      RecyclerView rvInviteEnterLoveHouse, ItemCommonTitleBarBinding titleGroup) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rlRoot = rlRoot;
    this.rvInviteEnterLoveHouse = rvInviteEnterLoveHouse;
    this.titleGroup = titleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x42;
    return rootView;
  }

  public static ActivityPpInviteEnterLoveHouseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPpInviteEnterLoveHouseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent for layout params only; attaching is a separate addView, so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_pp_invite_enter_love_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPpInviteEnterLoveHouseBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view among
    // mSmartRefreshLayout, rv_invite_enter_love_house and titleGroup.
    missingId: {
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root itself cast to LinearLayout. It is the same
      // object as rootView, and a root of another type throws ClassCastException here, before the
      // list is looked up.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rv_invite_enter_love_house;
      RecyclerView rvInviteEnterLoveHouse = rootView.findViewById(id);
      if (rvInviteEnterLoveHouse == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      View titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }
      // The include is first checked for null as a plain View, then passed to the nested binding.
      // The holder stores that nested binding, not the raw View, and any exception from the nested
      // bind propagates directly instead of reaching the message below.
      ItemCommonTitleBarBinding binding_titleGroup = ItemCommonTitleBarBinding.bind(titleGroup);

      return new ActivityPpInviteEnterLoveHouseBinding((LinearLayout) rootView, mSmartRefreshLayout,
          rlRoot, rvInviteEnterLoveHouse, binding_titleGroup);
    }
    // Builds the message from the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
