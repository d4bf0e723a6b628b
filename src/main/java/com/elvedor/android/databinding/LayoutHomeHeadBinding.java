/*
 * Binds the home header layout, which, unlike the other bindings here, is inflated straight into a
 * caller's container instead of becoming a separate root. inflate adds the layout's content to the
 * given parent and then calls bind on that parent, so the binding's root is the parent itself and
 * getRoot returns it. bind looks up thirteen children under whatever view it is given, in a fixed
 * order, and throws naming the first id that is missing. No cast is applied to the root, so any
 * view type works as long as the children are present.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutHomeHeadBinding implements ViewBinding {
  /**
   * Typed as View because it is exactly the view passed to bind, usually the parent from inflate,
   * and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewPager bannerHome;

  @NonNull
  public final SVGAImageView flUserSwage;

  @NonNull
  public final LinearLayout llFateStatus;

  @NonNull
  public final LinearLayout llHomeFour;

  @NonNull
  public final FrameLayout llHomeOne;

  @NonNull
  public final LinearLayout llHomeThree;

  @NonNull
  public final LinearLayout llHomeTwo;

  @NonNull
  public final Switch swFateMate;

  @NonNull
  public final TextView textFateSpeedFree;

  @NonNull
  public final TextView textFateSpeedOne;

  @NonNull
  public final TextView textFateStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTips;

  private LayoutHomeHeadBinding(@NonNull View rootView, @NonNull BannerViewPager bannerHome,
      @NonNull SVGAImageView flUserSwage, @NonNull LinearLayout llFateStatus,
      @NonNull LinearLayout llHomeFour, @NonNull FrameLayout llHomeOne,
      @NonNull LinearLayout llHomeThree, @NonNull LinearLayout llHomeTwo,
      @NonNull Switch swFateMate, @NonNull TextView textFateSpeedFree,
      @NonNull TextView textFateSpeedOne, @NonNull TextView textFateStatus,
      @NonNull TextView title, @NonNull TextView titleTips) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.flUserSwage = flUserSwage;
    this.llFateStatus = llFateStatus;
    this.llHomeFour = llHomeFour;
    this.llHomeOne = llHomeOne;
    this.llHomeThree = llHomeThree;
    this.llHomeTwo = llHomeTwo;
    this.swFateMate = swFateMate;
    this.textFateSpeedFree = textFateSpeedFree;
    this.textFateSpeedOne = textFateSpeedOne;
    this.textFateStatus = textFateStatus;
    this.title = title;
    this.titleTips = titleTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists because the content must be placed inside an existing
   * container. inflate(layout, parent) uses attachToRoot true, so the inflated views are added to
   * parent before bind runs.
   */
  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, so a null parent fails here with the message
    // "parent" instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_head, parent);
    // bind searches the whole parent, not just the newly added views, so if the parent already
    // holds another view with one of these ids, findViewById may return that one instead.
    return bind(parent);
  }

  /**
   * Also usable on a container that already holds this layout's children; the view passed in
   * becomes the binding's root as it is.
   */
  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in the order written, so when several views are missing, only the first one in
    // this sequence is named.
    missingId: {
      id = R.id.banner_home;
      BannerViewPager bannerHome = rootView.findViewById(R.id.banner_home);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.fl_user_swage;
      SVGAImageView flUserSwage = rootView.findViewById(R.id.fl_user_swage);
      if (flUserSwage == null) {
        break missingId;
      }

      id = R.id.llFateStatus;
      LinearLayout llFateStatus = rootView.findViewById(R.id.llFateStatus);
      if (llFateStatus == null) {
        break missingId;
      }

      id = R.id.llHomeFour;
      LinearLayout llHomeFour = rootView.findViewById(R.id.llHomeFour);
      if (llHomeFour == null) {
        break missingId;
      }

      id = R.id.llHomeOne;
      FrameLayout llHomeOne = rootView.findViewById(R.id.llHomeOne);
      if (llHomeOne == null) {
        break missingId;
      }

      id = R.id.llHomeThree;
      LinearLayout llHomeThree = rootView.findViewById(R.id.llHomeThree);
      if (llHomeThree == null) {
        break missingId;
      }

      id = R.id.llHomeTwo;
      LinearLayout llHomeTwo = rootView.findViewById(R.id.llHomeTwo);
      if (llHomeTwo == null) {
        break missingId;
      }

      id = R.id.swFateMate;
      Switch swFateMate = rootView.findViewById(R.id.swFateMate);
      if (swFateMate == null) {
        break missingId;
      }

      id = R.id.textFateSpeedFree;
      TextView textFateSpeedFree = rootView.findViewById(R.id.textFateSpeedFree);
      if (textFateSpeedFree == null) {
        break missingId;
      }

      id = R.id.textFateSpeedOne;
      TextView textFateSpeedOne = rootView.findViewById(R.id.textFateSpeedOne);
      if (textFateSpeedOne == null) {
        break missingId;
      }

      id = R.id.textFateStatus;
      TextView textFateStatus = rootView.findViewById(R.id.textFateStatus);
      if (textFateStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTips;
      TextView titleTips = rootView.findViewById(R.id.titleTips);
      if (titleTips == null) {
        break missingId;
      }

      // rootView is stored with no cast, so this call cannot fail once all thirteen lookups
      // succeed.
      return new LayoutHomeHeadBinding(rootView, bannerHome, flUserSwage, llFateStatus, llHomeFour,
          llHomeOne, llHomeThree, llHomeTwo, swFateMate, textFateSpeedFree, textFateSpeedOne,
          textFateStatus, title, titleTips);
    }
    // The exception uses the id recorded by the last assignment before the break, which is always
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
