/*
 * Binds the pp_live_title layout, whose root must be a LinearLayout, to fields for eleven required
 * views, such as the clHead container, the img_head image, the llCityAndLevel row and several text
 * views. inflate builds the tree and passes it to bind, and bind may also be called on an existing
 * tree. bind checks the views in a fixed order from clHead to tvLinkHint and throws at the first
 * one missing, so a returned binding always has every field non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpLiveTitleBinding implements ViewBinding {
  /**
   * Same view that bind received; getRoot returns it for adding to a container or window.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final LinearLayout llCityAndLevel;

  @NonNull
  public final SexAgeTextView tevAge;

  @NonNull
  public final TextView tevCoinTip;

  @NonNull
  public final RoundTextView tevLeval;

  @NonNull
  public final TextView tevLocation;

  @NonNull
  public final TextView tevName;

  @NonNull
  public final TextView tvLinkHint;

  /**
   * Private constructor; bind is the only caller and passes it views already checked non-null.
   */
  private PpLiveTitleBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHead,
      @NonNull ImageView imageVipTag, @NonNull RoundImageView imgHead,
      @NonNull ImageView ivNobilityIcon, @NonNull LinearLayout llCityAndLevel,
      @NonNull SexAgeTextView tevAge, @NonNull TextView tevCoinTip,
      @NonNull RoundTextView tevLeval, @NonNull TextView tevLocation, @NonNull TextView tevName,
      @NonNull TextView tvLinkHint) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.imageVipTag = imageVipTag;
    this.imgHead = imgHead;
    this.ivNobilityIcon = ivNobilityIcon;
    this.llCityAndLevel = llCityAndLevel;
    this.tevAge = tevAge;
    this.tevCoinTip = tevCoinTip;
    this.tevLeval = tevLeval;
    this.tevLocation = tevLocation;
    this.tevName = tevName;
    this.tvLinkHint = tvLinkHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only guides layout params here. Attaching is left to addView
    // below so it happens once, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pp_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpLiveTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // findViewById searches the whole tree under rootView, including rootView itself, so these
    // views need not be direct children of the root. A null result breaks to the throw with id
    // already set to that view.
    missingId: {
      id = R.id.clHead;
      ConstraintLayout clHead = rootView.findViewById(R.id.clHead);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(R.id.image_vip_tag);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(R.id.ivNobilityIcon);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.llCityAndLevel;
      LinearLayout llCityAndLevel = rootView.findViewById(R.id.llCityAndLevel);
      if (llCityAndLevel == null) {
        break missingId;
      }

      // tev_age must resolve to a SexAgeTextView, since the result is assigned to that type; any
      // other view class throws ClassCastException here.
      id = R.id.tev_age;
      SexAgeTextView tevAge = rootView.findViewById(R.id.tev_age);
      if (tevAge == null) {
        break missingId;
      }

      id = R.id.tev_coin_tip;
      TextView tevCoinTip = rootView.findViewById(R.id.tev_coin_tip);
      if (tevCoinTip == null) {
        break missingId;
      }

      id = R.id.tev_leval;
      RoundTextView tevLeval = rootView.findViewById(R.id.tev_leval);
      if (tevLeval == null) {
        break missingId;
      }

      id = R.id.tev_location;
      TextView tevLocation = rootView.findViewById(R.id.tev_location);
      if (tevLocation == null) {
        break missingId;
      }

      id = R.id.tev_name;
      TextView tevName = rootView.findViewById(R.id.tev_name);
      if (tevName == null) {
        break missingId;
      }

      // Checked last, so if both tev_age and tvLinkHint are absent, only tev_age appears in the
      // message.
      id = R.id.tvLinkHint;
      TextView tvLinkHint = rootView.findViewById(R.id.tvLinkHint);
      if (tvLinkHint == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout, even after all eleven
      // children were found.
      return new PpLiveTitleBinding((LinearLayout) rootView, clHead, imageVipTag, imgHead,
          ivNobilityIcon, llCityAndLevel, tevAge, tevCoinTip, tevLeval, tevLocation, tevName,
          tvLinkHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
