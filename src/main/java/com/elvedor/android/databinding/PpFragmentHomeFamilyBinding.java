/*
 * Binds the pp_fragment_home_family layout: a banner pager with its indicator from the com.zhpan
 * libraries, back and create icons, a banner container, a spacer, a TabLayout with its ViewPager2,
 * and a RelativeLayout field called tabLayout. All of these sit under a ConstraintLayout root.
 * Every creation path funnels into bind, which resolves the nine children in a fixed order. Only
 * after all nine are found is the private constructor called, so each public field is set once and
 * stays final.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class PpFragmentHomeFamilyBinding implements ViewBinding {
  private final ConstraintLayout rootView;
    private int xorStateHomeFamily;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCreateFamily;

  @NonNull
  public final RelativeLayout llBanner;

  /**
   * Declared as a plain View, so only View methods are available through it, whatever widget the
   * layout uses.
   */
  @NonNull
  public final View mSpace;

  @NonNull
  public final TabLayout mTBFamily;

  @NonNull
  public final ViewPager2 mVPFamily;

  /**
   * 选项卡
   */
  @NonNull
  public final RelativeLayout tabLayout;

  /**
   * Arguments are positional and several share a type: two ImageViews and two RelativeLayouts. If
   * the order here drifts from the call in bind, imgBack and ivCreateFamily could swap silently,
   * with no compile error.
   */
  private PpFragmentHomeFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView bannerIndicator, @NonNull BannerViewPager bannerViewPager,
      @NonNull ImageView imgBack, @NonNull ImageView ivCreateFamily,
      @NonNull RelativeLayout llBanner, @NonNull View mSpace, @NonNull TabLayout mTBFamily,
      @NonNull ViewPager2 mVPFamily, @NonNull RelativeLayout tabLayout) {
      this.rootView = rootView;
      this.bannerIndicator = bannerIndicator;
      this.bannerViewPager = bannerViewPager;
      this.imgBack = imgBack;
      this.ivCreateFamily = ivCreateFamily;
      this.llBanner = llBanner;
      this.mSpace = mSpace;
      this.mTBFamily = mTBFamily;
      this.mVPFamily = mVPFamily;
      this.tabLayout = tabLayout;
    }

  @Override
  @NonNull
  public View getRoot() {
      xorStateHomeFamily ^= 0x3f;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
      xorStateHomeFamily ^= 0xc;
    return rootView;
  }

  @NonNull
  public static PpFragmentHomeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the parent's layout params but returns the layout root, not the parent.
    // addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_fragment_home_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentHomeFamilyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups, and a null result breaks out at once. If only
    // llBanner is missing, the exception names llBanner and the last four children are never
    // searched.
    missingId: {
      id = R.id.bannerIndicator;
      IndicatorView bannerIndicator = rootView.findViewById(R.id.bannerIndicator);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCreateFamily;
      ImageView ivCreateFamily = rootView.findViewById(R.id.ivCreateFamily);
      if (ivCreateFamily == null) {
        break missingId;
      }

      id = R.id.llBanner;
      RelativeLayout llBanner = rootView.findViewById(R.id.llBanner);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.mSpace;
      View mSpace = rootView.findViewById(R.id.mSpace);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTBFamily;
      TabLayout mTBFamily = rootView.findViewById(R.id.mTBFamily);
      if (mTBFamily == null) {
        break missingId;
      }

      id = R.id.mVPFamily;
      ViewPager2 mVPFamily = rootView.findViewById(R.id.mVPFamily);
      if (mVPFamily == null) {
        break missingId;
      }

      // This field is a RelativeLayout despite its name; the TabLayout widget itself is mTBFamily,
      // found two lookups earlier.
      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown here.
      return new PpFragmentHomeFamilyBinding((ConstraintLayout) rootView, bannerIndicator,
          bannerViewPager, imgBack, ivCreateFamily, llBanner, mSpace, mTBFamily, mVPFamily,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
