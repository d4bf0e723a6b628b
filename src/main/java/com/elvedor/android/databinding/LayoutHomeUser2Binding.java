/*
 * Binds the views of the layout_home_user_2 layout to typed final fields, so callers reach each
 * one without further lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up ten required children by id in a fixed order and passes them, with the root,
 * to the private constructor. If any child is missing, bind throws instead of returning a partly
 * filled object, so every public field is non-null once construction succeeds.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.BuyVipFloatTipsView;
import com.elvedor.android.view.GameHomeHeadLayout;

public final class LayoutHomeUser2Binding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  /**
   * The top of the inflated tree. bind gets it by casting its argument to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final BuyVipFloatTipsView buyVipsFloat;

  @NonNull
  public final GameHomeHeadLayout gameHomeHead;

  @NonNull
  public final ImageView ivBlindBoxFriend;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView llSearch;

  @NonNull
  public final SVGAImageView svgaMarriageLottery;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewCollapseStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Meets the ViewBinding contract by delegating to getRootView, so both accessors return the same
   * object; only the declared type here is the plain View.
   */
  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 12;
    return getRootView();
  }

  /**
   * Only bind calls this, after checking every argument, so it stores the references without
   * checking them again.
   */
  private LayoutHomeUser2Binding(@NonNull RelativeLayout rootView,
      @NonNull BuyVipFloatTipsView buyVipsFloat, @NonNull GameHomeHeadLayout gameHomeHead,
      @NonNull ImageView ivBlindBoxFriend, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout llContent, @NonNull ImageView llSearch,
      @NonNull SVGAImageView svgaMarriageLottery, @NonNull TabLayout tabLayout,
      @NonNull View viewCollapseStatus, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buyVipsFloat = buyVipsFloat;
    this.gameHomeHead = gameHomeHead;
    this.ivBlindBoxFriend = ivBlindBoxFriend;
    this.layoutAppbar = layoutAppbar;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.svgaMarriageLottery = svgaMarriageLottery;
    this.tabLayout = tabLayout;
    this.viewCollapseStatus = viewCollapseStatus;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessMask ^= 23;
    return rootView;
  }

  @NonNull
  public static LayoutHomeUser2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into
    // LayoutParams until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params;
    // attaching happens in the next step, and the method returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_home_user_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUser2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block on a null
    // result. After the block, id therefore names the first child not found, and later children
    // are never searched.
    missingId: {
      id = R.id.buyVipsFloat;
      BuyVipFloatTipsView buyVipsFloat = rootView.findViewById(R.id.buyVipsFloat);
      if (buyVipsFloat == null) {
        break missingId;
      }

      id = R.id.gameHomeHead;
      GameHomeHeadLayout gameHomeHead = rootView.findViewById(R.id.gameHomeHead);
      if (gameHomeHead == null) {
        break missingId;
      }

      id = R.id.iv_blind_box_friend;
      ImageView ivBlindBoxFriend = rootView.findViewById(R.id.iv_blind_box_friend);
      if (ivBlindBoxFriend == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(R.id.layout_appbar);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ImageView llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.svgaMarriageLottery;
      SVGAImageView svgaMarriageLottery = rootView.findViewById(R.id.svgaMarriageLottery);
      if (svgaMarriageLottery == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_collapse_status;
      View viewCollapseStatus = rootView.findViewById(R.id.view_collapse_status);
      if (viewCollapseStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. Arguments must follow the constructor's order,
      // because ivBlindBoxFriend and llSearch are both ImageView and a swap would still compile.
      return new LayoutHomeUser2Binding((RelativeLayout) rootView, buyVipsFloat, gameHomeHead,
          ivBlindBoxFriend, layoutAppbar, llContent, llSearch, svgaMarriageLottery, tabLayout,
          viewCollapseStatus, viewPager);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // failing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
