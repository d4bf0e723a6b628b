/*
 * Binds activity_intimate_friends, a LinearLayout root with seven required children: a title
 * frame, a back image, a RecyclerView, a SmartRefreshLayout, two TextViews and a status View. bind
 * looks them up one by one and builds the binding only when every lookup succeeds. This is the
 * longest lookup chain in the group, so its order decides which id an error names when several
 * views are missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntimateFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewStatus;

  /**
   * Takes the already-checked views in the same order that bind finds them; none is null by the
   * time this runs.
   */
  private ActivityIntimateFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView imageBack,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOrder, @NonNull TextView tvTips, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvOrder = tvOrder;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimateFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null, as the one-argument overload passes. With true,
   * parent is required for addView.
   */
  @NonNull
  public static ActivityIntimateFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intimate_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimateFriendsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    // Lookup order is fl_title, image_back, recycler_list, refresh_layout, tv_order, tvTips,
    // view_status. The ids mix underscore and camel-case names, while the fields use the
    // camel-case form of each.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Example: if both tvTips and view_status are missing, the break here fires first, so the
      // error names tvTips and view_status is never checked.
      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the seven views are passed in constructor order.
      return new ActivityIntimateFriendsBinding((LinearLayout) rootView, flTitle, imageBack,
          recyclerList, refreshLayout, tvOrder, tvTips, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
