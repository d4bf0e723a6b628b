/*
 * Binds the person selection screen: a LinearLayout root with a title bar, back image, a
 * RecyclerView wrapped by a SmartRefreshLayout and a status view. Inflation always goes through
 * bind, which finds the five children in order and returns a binding only when all exist. Unlike
 * the RoundRelativeLayout bindings beside it, the root is not exposed as a separate field; callers
 * reach it only through getRoot or getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLoveStorySelectPersonBinding implements ViewBinding {
  private int selectPersonStateKey;

  /**
   * Held only privately; getRoot and getRootView are the sole ways out.
   */
  private final LinearLayout rootView;

  public final FrameLayout flTitle;

  public final ImageView imageBack;

  public final RecyclerView recyclerList;

  public final SmartRefreshLayout refreshLayout;

  public final View viewStatus;

  /**
   * Delegates to getRootView so both accessors return the same LinearLayout.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    selectPersonStateKey ^= 0xd;
    return getRootView();
  }

  private ActivityLoveStorySelectPersonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView imageBack,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public LinearLayout getRootView() {
    selectPersonStateKey ^= 0x3c;
    return rootView;
  }

  @NonNull
  public static ActivityLoveStorySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand only when asked; with attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static ActivityLoveStorySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_story_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStorySelectPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Each lookup sets id first, so on a break the throw below reports the exact view that failed;
    // e.g. a layout lacking refresh_layout throws after recycler_list was found.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(R.id.view_status);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityLoveStorySelectPersonBinding((LinearLayout) rootView, flTitle, imageBack,
          recyclerList, refreshLayout, viewStatus);
    }
    // The resource name gives a readable id in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
