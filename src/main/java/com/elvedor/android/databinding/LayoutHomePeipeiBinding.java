/*
 * Binds the peipei home layout, a FrameLayout root holding an app bar, tab layout, ViewPager2 and
 * several custom and plain views, and exposes eleven of them as fields. inflate builds
 * R.layout.layout_home_peipei and hands the root to bind, which looks up each child by id and
 * calls the private constructor only when none is missing. If a lookup fails, the rest are skipped
 * and a NullPointerException names that id. The root must be a FrameLayout because bind casts it
 * to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;
import com.elvedor.android.view.GameHomeHeadLayout;

public final class LayoutHomePeipeiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FemaleRecallTaskLayout femaleRecallTask;

  @NonNull
  public final GameHomeHeadLayout gameHomeHead;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TextView llBindRecallInviteCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView llRank;

  @NonNull
  public final ImageView llSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewCollapseStatus;

  @NonNull
  public final View viewMaskAnchor;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after every argument has been checked for null, so every field is
   * guaranteed non-null.
   */
  private LayoutHomePeipeiBinding(@NonNull FrameLayout rootView,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull GameHomeHeadLayout gameHomeHead,
      @NonNull AppBarLayout layoutAppbar, @NonNull TextView llBindRecallInviteCode,
      @NonNull LinearLayout llContent, @NonNull ImageView llRank, @NonNull ImageView llSearch,
      @NonNull TabLayout tabLayout, @NonNull View viewCollapseStatus,
      @NonNull View viewMaskAnchor, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.femaleRecallTask = femaleRecallTask;
    this.gameHomeHead = gameHomeHead;
    this.layoutAppbar = layoutAppbar;
    this.llBindRecallInviteCode = llBindRecallInviteCode;
    this.llContent = llContent;
    this.llRank = llRank;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.viewCollapseStatus = viewCollapseStatus;
    this.viewMaskAnchor = viewMaskAnchor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePeipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePeipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams are built from the parent when one is given, but the view is not attached here;
    // the attachToParent branch below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_peipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePeipeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.femaleRecallTask;
      // findViewById infers its return type from the variable, so if the layout puts another
      // widget type under one of these ids, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(R.id.femaleRecallTask);
      if (femaleRecallTask == null) {
        break missingId;
      }

      id = R.id.gameHomeHead;
      GameHomeHeadLayout gameHomeHead = rootView.findViewById(R.id.gameHomeHead);
      if (gameHomeHead == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(R.id.layout_appbar);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.ll_bindRecallInviteCode;
      // A TextView is required under this id; the lookup type, not the field name, decides what is
      // accepted.
      TextView llBindRecallInviteCode = rootView.findViewById(R.id.ll_bindRecallInviteCode);
      if (llBindRecallInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRank;
      ImageView llRank = rootView.findViewById(R.id.llRank);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ImageView llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_collapse_status;
      // This and viewMaskAnchor are typed as plain View, so any widget under their ids is
      // accepted.
      View viewCollapseStatus = rootView.findViewById(R.id.view_collapse_status);
      if (viewCollapseStatus == null) {
        break missingId;
      }

      id = R.id.view_mask_anchor;
      View viewMaskAnchor = rootView.findViewById(R.id.view_mask_anchor);
      if (viewMaskAnchor == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This must be the androidx ViewPager2, not the older ViewPager, or the inferred cast fails.
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eleven lookups have passed and throws
      // ClassCastException for any other root type.
      return new LayoutHomePeipeiBinding((FrameLayout) rootView, femaleRecallTask, gameHomeHead,
          layoutAppbar, llBindRecallInviteCode, llContent, llRank, llSearch, tabLayout,
          viewCollapseStatus, viewMaskAnchor, viewPager);
    }
    // Resolves the recorded id to its resource name so the message shows which of the eleven views
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
