/*
 * Holds typed references to the views of a fragment layout rooted in a RelativeLayout. These
 * include a banner pager with its indicator, an app bar, a fragment container and several text
 * views. The inflate overloads create the tree, optionally attach it to a parent and pass the new
 * root to bind; bind can also wrap a tree inflated elsewhere. bind resolves thirteen ids in a
 * fixed order and either returns a fully populated binding or throws for the first id it cannot
 * find, so callers never see a partly filled instance.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class LayoutLoveStoryDetailFragmentBinding implements ViewBinding {
  private int rootAccessBits;

  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView bannerIndicatorMine;

  @NonNull
  public final BannerViewPager bannerMine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RoundedImageView pic;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout wishBtn;

  @NonNull
  public final TextView wishCount;

  @NonNull
  public final TextView wishStatus;

  /**
   * Only bind calls this, and only once every lookup has returned a view, which is what lets all
   * public fields be final and non-null.
   */
  private LayoutLoveStoryDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView bannerIndicatorMine, @NonNull BannerViewPager bannerMine,
      @NonNull FrameLayout fragmentContainer, @NonNull AppBarLayout layoutAppbar,
      @NonNull RelativeLayout llContent, @NonNull TextView nickName, @NonNull RoundedImageView pic,
      @NonNull TextView publishTime, @NonNull TextView stage, @NonNull TextView text,
      @NonNull LinearLayout wishBtn, @NonNull TextView wishCount, @NonNull TextView wishStatus) {
    this.rootView = rootView;
    this.bannerIndicatorMine = bannerIndicatorMine;
    this.bannerMine = bannerMine;
    this.fragmentContainer = fragmentContainer;
    this.layoutAppbar = layoutAppbar;
    this.llContent = llContent;
    this.nickName = nickName;
    this.pic = pic;
    this.publishTime = publishTime;
    this.stage = stage;
    this.text = text;
    this.wishBtn = wishBtn;
    this.wishCount = wishCount;
    this.wishStatus = wishStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessBits ^= 2;
    return rootView;
  }

  @NonNull
  public static LayoutLoveStoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the tree is created detached and is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoveStoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding the root to it. The returned value is therefore the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.layout_love_story_detail_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveStoryDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants. id is assigned before each lookup,
    // so after a break it names the view that was missing. If stage were absent, nickName, pic and
    // publishTime would already be found and the exception would name R.id.stage.
    missingId: {
      id = R.id.banner_indicator_mine;
      IndicatorView bannerIndicatorMine = rootView.findViewById(id);
      if (bannerIndicatorMine == null) {
        break missingId;
      }

      id = R.id.banner_mine;
      BannerViewPager bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pic;
      RoundedImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.publishTime;
      TextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.stage;
      TextView stage = rootView.findViewById(id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wishBtn;
      LinearLayout wishBtn = rootView.findViewById(id);
      if (wishBtn == null) {
        break missingId;
      }

      id = R.id.wishCount;
      TextView wishCount = rootView.findViewById(id);
      if (wishCount == null) {
        break missingId;
      }

      id = R.id.wishStatus;
      TextView wishStatus = rootView.findViewById(id);
      if (wishStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutLoveStoryDetailFragmentBinding((RelativeLayout) rootView,
          bannerIndicatorMine, bannerMine, fragmentContainer, layoutAppbar, llContent, nickName,
          pic, publishTime, stage, text, wishBtn, wishCount, wishStatus);
    }
    // Reached only by a break; the id's resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
