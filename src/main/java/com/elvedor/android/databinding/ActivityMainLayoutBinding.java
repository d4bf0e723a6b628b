/*
 * Binds the main activity layout, a RelativeLayout root holding the view pager with its tab strip,
 * an animated SVGA image with a static fallback, a tips row with several text views and a notice
 * count. The inflate overloads feed bind, which resolves thirteen children in a fixed order and
 * builds the binding only if every one is present. The root is cast and exposed twice, as the
 * private rootView and the public mLLRootView, so those two always point to the same
 * RelativeLayout. Any missing child makes bind throw a NullPointerException naming it, so a layout
 * variant that drops a view breaks binding, not later use.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  private int mainLayoutStateKey;

  /**
   * Same instance as mLLRootView; getRoot and getRootView both return it.
   */
  private final RelativeLayout rootView;

  public final SVGAImageView flUserSwage;

  public final AppCompatImageView flUserSwageDefault;

  public final LinearLayout llTips;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  public final RelativeLayout mLLRootView;

  public final ViewPager2 mainViewpager;

  public final RelativeLayout rlContent;

  public final TabLayout slidingTab;

  public final ImageView tipFastMate;

  public final TextView tvCall;

  public final TextView tvChat;

  public final TextView tvContent;

  public final TextView tvFree;

  public final TextView tvNoticeNum;

  public final View viewTouming;

  /**
   * Returns the RelativeLayout root as a plain View, matching the ViewBinding interface.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    mainLayoutStateKey ^= 0x33;
    return getRootView();
  }

  private ActivityMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView flUserSwage, @NonNull AppCompatImageView flUserSwageDefault,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout mLLRootView,
      @NonNull ViewPager2 mainViewpager, @NonNull RelativeLayout rlContent,
      @NonNull TabLayout slidingTab, @NonNull ImageView tipFastMate, @NonNull TextView tvCall,
      @NonNull TextView tvChat, @NonNull TextView tvContent, @NonNull TextView tvFree,
      @NonNull TextView tvNoticeNum, @NonNull View viewTouming) {
    this.rootView = rootView;
    this.flUserSwage = flUserSwage;
    this.flUserSwageDefault = flUserSwageDefault;
    this.llTips = llTips;
    this.mLLRootView = mLLRootView;
    this.mainViewpager = mainViewpager;
    this.rlContent = rlContent;
    this.slidingTab = slidingTab;
    this.tipFastMate = tipFastMate;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvFree = tvFree;
    this.tvNoticeNum = tvNoticeNum;
    this.viewTouming = viewTouming;
  }

  @NonNull
  public RelativeLayout getRootView() {
    mainLayoutStateKey ^= 0x40;
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for the root; attaching is left to the
   * check below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Lookups are checked one at a time in field order; the first null breaks out with id still
    // set, so with both tvChat and tvFree missing, the message names tvChat.
    missingId: {
      id = R.id.fl_user_swage;
      SVGAImageView flUserSwage = rootView.findViewById(R.id.fl_user_swage);
      if (flUserSwage == null) {
        break missingId;
      }

      id = R.id.fl_user_swage_default;
      AppCompatImageView flUserSwageDefault = rootView.findViewById(R.id.fl_user_swage_default);
      if (flUserSwageDefault == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(R.id.llTips);
      if (llTips == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens before the remaining lookups, so a root of the wrong
      // type throws ClassCastException even if later children are also missing.
      RelativeLayout mLLRootView = (RelativeLayout) rootView;

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = rootView.findViewById(R.id.main_viewpager);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      TabLayout slidingTab = rootView.findViewById(R.id.sliding_tab);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tipFastMate;
      ImageView tipFastMate = rootView.findViewById(R.id.tipFastMate);
      if (tipFastMate == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(R.id.tvCall);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(R.id.tvChat);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(R.id.tvFree);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = rootView.findViewById(R.id.tv_notice_num);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.view_touming;
      View viewTouming = rootView.findViewById(R.id.view_touming);
      if (viewTouming == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; rootView is cast again
      // here for the private field.
      return new ActivityMainLayoutBinding((RelativeLayout) rootView, flUserSwage,
          flUserSwageDefault, llTips, mLLRootView, mainViewpager, rlContent, slidingTab,
          tipFastMate, tvCall, tvChat, tvContent, tvFree, tvNoticeNum, viewTouming);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
