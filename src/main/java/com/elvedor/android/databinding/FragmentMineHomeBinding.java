/*
 * Wraps an inflated fragment_mine_home layout and holds typed references to thirty-four of its
 * child views plus the root FrameLayout, so callers can reach them as fields instead of repeating
 * lookups. Both inflate overloads end in bind, which resolves every id under the root in a fixed
 * order and only then calls the private constructor, so every instance has all of its fields set.
 * A lookup that returns null stops bind at that id and throws with the id's resource name. Nothing
 * here changes after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and points into the view tree rooted at rootView.
 */
public final class FragmentMineHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to FrameLayout, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FemaleRecallTaskLayout femaleRecallTask;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flFeatureWatchMe;

  @NonNull
  public final RoundedImageView imageAvatarFrame;

  @NonNull
  public final ImageView imageFeatureFamily;

  @NonNull
  public final ImageView imageFeatureIncome;

  @NonNull
  public final ImageView imageFeatureRecharge;

  @NonNull
  public final ImageView imageFeatureThree;

  @NonNull
  public final ImageView imageRedPacket;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Typed as ConstraintLayout although the neighbouring ll fields are LinearLayout; bind's lookup
   * for ll_feature succeeds without a ClassCastException only if that element is a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout llFeature;

  @NonNull
  public final LinearLayout llFeatureAuth;

  @NonNull
  public final LinearLayout llFeatureCarveUp;

  @NonNull
  public final LinearLayout llFeatureDress;

  @NonNull
  public final LinearLayout llFeatureFamily;

  @NonNull
  public final LinearLayout llFeatureKefu;

  @NonNull
  public final LinearLayout llFeaturePhoto;

  @NonNull
  public final LinearLayout llFeaturePretty;

  @NonNull
  public final LinearLayout llFeatureSetting;

  @NonNull
  public final LinearLayout llFeatureShare;

  @NonNull
  public final LinearLayout llFeatureWatchMe;

  @NonNull
  public final LinearLayout llLoveHouse;

  @NonNull
  public final LinearLayout llLoveRecord;

  @NonNull
  public final LinearLayout llNobility;

  @NonNull
  public final TextView tevId;

  /**
   * AppCompatTextView rather than plain TextView, so the tev_info element must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tevInfo;

  @NonNull
  public final TextView tevName;

  @NonNull
  public final TextView textFeatureAuthDesc;

  @NonNull
  public final TextView textLemonContent;

  @NonNull
  public final TextView textPrettyDesc;

  @NonNull
  public final TextView textVipDesc;

  @NonNull
  public final TextView textVipOpen;

  /**
   * Plain View, so any element type under view_arc satisfies the lookup.
   */
  @NonNull
  public final View viewArc;

  /**
   * Only stores the views bind has already resolved; it does no checking of its own and relies on
   * bind having rejected nulls before this call.
   */
  private FragmentMineHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flFeatureWatchMe, @NonNull RoundedImageView imageAvatarFrame,
      @NonNull ImageView imageFeatureFamily, @NonNull ImageView imageFeatureIncome,
      @NonNull ImageView imageFeatureRecharge, @NonNull ImageView imageFeatureThree,
      @NonNull ImageView imageRedPacket, @NonNull ImageView imageVipTag,
      @NonNull RoundedImageView imgAvatar, @NonNull ConstraintLayout llFeature,
      @NonNull LinearLayout llFeatureAuth, @NonNull LinearLayout llFeatureCarveUp,
      @NonNull LinearLayout llFeatureDress, @NonNull LinearLayout llFeatureFamily,
      @NonNull LinearLayout llFeatureKefu, @NonNull LinearLayout llFeaturePhoto,
      @NonNull LinearLayout llFeaturePretty, @NonNull LinearLayout llFeatureSetting,
      @NonNull LinearLayout llFeatureShare, @NonNull LinearLayout llFeatureWatchMe,
      @NonNull LinearLayout llLoveHouse, @NonNull LinearLayout llLoveRecord,
      @NonNull LinearLayout llNobility, @NonNull TextView tevId, @NonNull AppCompatTextView tevInfo,
      @NonNull TextView tevName, @NonNull TextView textFeatureAuthDesc,
      @NonNull TextView textLemonContent, @NonNull TextView textPrettyDesc,
      @NonNull TextView textVipDesc, @NonNull TextView textVipOpen, @NonNull View viewArc) {
    this.rootView = rootView;
    this.femaleRecallTask = femaleRecallTask;
    this.flAvatar = flAvatar;
    this.flFeatureWatchMe = flFeatureWatchMe;
    this.imageAvatarFrame = imageAvatarFrame;
    this.imageFeatureFamily = imageFeatureFamily;
    this.imageFeatureIncome = imageFeatureIncome;
    this.imageFeatureRecharge = imageFeatureRecharge;
    this.imageFeatureThree = imageFeatureThree;
    this.imageRedPacket = imageRedPacket;
    this.imageVipTag = imageVipTag;
    this.imgAvatar = imgAvatar;
    this.llFeature = llFeature;
    this.llFeatureAuth = llFeatureAuth;
    this.llFeatureCarveUp = llFeatureCarveUp;
    this.llFeatureDress = llFeatureDress;
    this.llFeatureFamily = llFeatureFamily;
    this.llFeatureKefu = llFeatureKefu;
    this.llFeaturePhoto = llFeaturePhoto;
    this.llFeaturePretty = llFeaturePretty;
    this.llFeatureSetting = llFeatureSetting;
    this.llFeatureShare = llFeatureShare;
    this.llFeatureWatchMe = llFeatureWatchMe;
    this.llLoveHouse = llLoveHouse;
    this.llLoveRecord = llLoveRecord;
    this.llNobility = llNobility;
    this.tevId = tevId;
    this.tevInfo = tevInfo;
    this.tevName = tevName;
    this.textFeatureAuthDesc = textFeatureAuthDesc;
    this.textLemonContent = textLemonContent;
    this.textPrettyDesc = textPrettyDesc;
    this.textVipDesc = textVipDesc;
    this.textVipOpen = textVipOpen;
    this.viewArc = viewArc;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the FrameLayout type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and root layout params that depend on a parent
   * are not generated; use the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; with true, LayoutInflater
    // would return the parent, and bind would search and cast the wrong view. The parent is still
    // passed so the root gets layout params for that container.
    View root = inflater.inflate(R.layout.fragment_mine_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, not only one that was just inflated;
   * the root must be a FrameLayout because of the final cast.
   */
  @NonNull
  public static FragmentMineHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: every failed lookup breaks to the code after it, where id still holds the id
    // just tried. Example: if femaleRecallTask is found but fl_avatar is absent, id is left at
    // R.id.fl_avatar, the exception names that entry, and the later ids are never looked up.
    missingId: {
      id = R.id.femaleRecallTask;
      // findViewById checks rootView itself and all its descendants and returns the first match;
      // its generic result is cast to the declared type, so an element of the wrong class throws
      // ClassCastException here rather than reaching the null check.
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(id);
      if (femaleRecallTask == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_feature_watch_me;
      FrameLayout flFeatureWatchMe = rootView.findViewById(id);
      if (flFeatureWatchMe == null) {
        break missingId;
      }

      id = R.id.image_avatar_frame;
      RoundedImageView imageAvatarFrame = rootView.findViewById(id);
      if (imageAvatarFrame == null) {
        break missingId;
      }

      id = R.id.image_feature_family;
      ImageView imageFeatureFamily = rootView.findViewById(id);
      if (imageFeatureFamily == null) {
        break missingId;
      }

      id = R.id.image_feature_income;
      ImageView imageFeatureIncome = rootView.findViewById(id);
      if (imageFeatureIncome == null) {
        break missingId;
      }

      id = R.id.image_feature_recharge;
      ImageView imageFeatureRecharge = rootView.findViewById(id);
      if (imageFeatureRecharge == null) {
        break missingId;
      }

      id = R.id.image_feature_three;
      ImageView imageFeatureThree = rootView.findViewById(id);
      if (imageFeatureThree == null) {
        break missingId;
      }

      id = R.id.image_red_packet;
      ImageView imageRedPacket = rootView.findViewById(id);
      if (imageRedPacket == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      ConstraintLayout llFeature = rootView.findViewById(id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.ll_feature_auth;
      LinearLayout llFeatureAuth = rootView.findViewById(id);
      if (llFeatureAuth == null) {
        break missingId;
      }

      id = R.id.ll_feature_carve_up;
      LinearLayout llFeatureCarveUp = rootView.findViewById(id);
      if (llFeatureCarveUp == null) {
        break missingId;
      }

      id = R.id.ll_feature_dress;
      LinearLayout llFeatureDress = rootView.findViewById(id);
      if (llFeatureDress == null) {
        break missingId;
      }

      id = R.id.ll_feature_family;
      LinearLayout llFeatureFamily = rootView.findViewById(id);
      if (llFeatureFamily == null) {
        break missingId;
      }

      id = R.id.ll_feature_kefu;
      LinearLayout llFeatureKefu = rootView.findViewById(id);
      if (llFeatureKefu == null) {
        break missingId;
      }

      id = R.id.ll_feature_photo;
      LinearLayout llFeaturePhoto = rootView.findViewById(id);
      if (llFeaturePhoto == null) {
        break missingId;
      }

      id = R.id.ll_feature_pretty;
      LinearLayout llFeaturePretty = rootView.findViewById(id);
      if (llFeaturePretty == null) {
        break missingId;
      }

      id = R.id.ll_feature_setting;
      LinearLayout llFeatureSetting = rootView.findViewById(id);
      if (llFeatureSetting == null) {
        break missingId;
      }

      id = R.id.ll_feature_share;
      LinearLayout llFeatureShare = rootView.findViewById(id);
      if (llFeatureShare == null) {
        break missingId;
      }

      id = R.id.ll_feature_watch_me;
      LinearLayout llFeatureWatchMe = rootView.findViewById(id);
      if (llFeatureWatchMe == null) {
        break missingId;
      }

      id = R.id.ll_love_house;
      LinearLayout llLoveHouse = rootView.findViewById(id);
      if (llLoveHouse == null) {
        break missingId;
      }

      id = R.id.ll_love_record;
      LinearLayout llLoveRecord = rootView.findViewById(id);
      if (llLoveRecord == null) {
        break missingId;
      }

      id = R.id.ll_nobility;
      LinearLayout llNobility = rootView.findViewById(id);
      if (llNobility == null) {
        break missingId;
      }

      id = R.id.tev_id;
      TextView tevId = rootView.findViewById(id);
      if (tevId == null) {
        break missingId;
      }

      id = R.id.tev_info;
      AppCompatTextView tevInfo = rootView.findViewById(id);
      if (tevInfo == null) {
        break missingId;
      }

      id = R.id.tev_name;
      TextView tevName = rootView.findViewById(id);
      if (tevName == null) {
        break missingId;
      }

      id = R.id.text_feature_auth_desc;
      TextView textFeatureAuthDesc = rootView.findViewById(id);
      if (textFeatureAuthDesc == null) {
        break missingId;
      }

      id = R.id.text_lemon_content;
      TextView textLemonContent = rootView.findViewById(id);
      if (textLemonContent == null) {
        break missingId;
      }

      id = R.id.text_pretty_desc;
      TextView textPrettyDesc = rootView.findViewById(id);
      if (textPrettyDesc == null) {
        break missingId;
      }

      id = R.id.text_vip_desc;
      TextView textVipDesc = rootView.findViewById(id);
      if (textVipDesc == null) {
        break missingId;
      }

      id = R.id.text_vip_open;
      TextView textVipOpen = rootView.findViewById(id);
      if (textVipOpen == null) {
        break missingId;
      }

      id = R.id.view_arc;
      // Last lookup; because viewArc is declared as View, this check fails only when the id is
      // absent, never because of type.
      View viewArc = rootView.findViewById(id);
      if (viewArc == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups have succeeded; the cast to FrameLayout is the
      // only type check made on the root itself.
      return new FragmentMineHomeBinding((FrameLayout) rootView, femaleRecallTask, flAvatar,
          flFeatureWatchMe, imageAvatarFrame, imageFeatureFamily, imageFeatureIncome,
          imageFeatureRecharge, imageFeatureThree, imageRedPacket, imageVipTag, imgAvatar,
          llFeature, llFeatureAuth, llFeatureCarveUp, llFeatureDress, llFeatureFamily, llFeatureKefu,
          llFeaturePhoto, llFeaturePretty, llFeatureSetting, llFeatureShare, llFeatureWatchMe,
          llLoveHouse, llLoveRecord, llNobility, tevId, tevInfo, tevName, textFeatureAuthDesc,
          textLemonContent, textPrettyDesc, textVipDesc, textVipOpen, viewArc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/fl_avatar, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent view, so callers of inflate or bind see this one exception type
    // whichever id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
