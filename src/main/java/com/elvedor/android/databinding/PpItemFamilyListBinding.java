/*
 * Binds the pp_item_family_list layout, a ConstraintLayout root with eleven named child views
 * including a LottieAnimationView and a RoundedImageView, to typed final fields. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up each child in a fixed order and calls the private constructor only when
 * all eleven are present. Otherwise it throws a NullPointerException naming the first absent id,
 * so a returned binding never has a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemFamilyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgVoiceRoomOpen;

  @NonNull
  public final ImageView mTvAddFamily;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mTvCityDividing;

  @NonNull
  public final TextView mTvCityQuantity;

  @NonNull
  public final RoundedImageView mTvFamilyAvatar;

  @NonNull
  public final TextView mTvFamilyLevel;

  @NonNull
  public final TextView mTvFamilyName;

  @NonNull
  public final TextView mTvFamilySign;

  @NonNull
  public final TextView mTvMemberQuantity;

  @NonNull
  public final TextView mTvPrestige;

  @NonNull
  public final TextView textVoiceChatDesc;

  private PpItemFamilyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgVoiceRoomOpen, @NonNull ImageView mTvAddFamily,
      @NonNull View mTvCityDividing, @NonNull TextView mTvCityQuantity,
      @NonNull RoundedImageView mTvFamilyAvatar, @NonNull TextView mTvFamilyLevel,
      @NonNull TextView mTvFamilyName, @NonNull TextView mTvFamilySign,
      @NonNull TextView mTvMemberQuantity, @NonNull TextView mTvPrestige,
      @NonNull TextView textVoiceChatDesc) {
    this.rootView = rootView;
    this.imgVoiceRoomOpen = imgVoiceRoomOpen;
    this.mTvAddFamily = mTvAddFamily;
    this.mTvCityDividing = mTvCityDividing;
    this.mTvCityQuantity = mTvCityQuantity;
    this.mTvFamilyAvatar = mTvFamilyAvatar;
    this.mTvFamilyLevel = mTvFamilyLevel;
    this.mTvFamilyName = mTvFamilyName;
    this.mTvFamilySign = mTvFamilySign;
    this.mTvMemberQuantity = mTvMemberQuantity;
    this.mTvPrestige = mTvPrestige;
    this.textVoiceChatDesc = textVoiceChatDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes layout params and the addView below
    // does the attaching. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemFamilyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out of this block with id still naming it, skipping
    // the constructor and all later lookups. For example, if mTvFamilyAvatar is absent, the four
    // lookups before it succeed and the error names mTvFamilyAvatar.
    missingId: {
      id = R.id.imgVoiceRoomOpen;
      // findViewById's generic result is cast to LottieAnimationView on assignment, so a view with
      // this id but of another class throws ClassCastException, not the missing-view error. The
      // same holds for each typed lookup below.
      LottieAnimationView imgVoiceRoomOpen = rootView.findViewById(id);
      if (imgVoiceRoomOpen == null) {
        break missingId;
      }

      id = R.id.mTvAddFamily;
      ImageView mTvAddFamily = rootView.findViewById(id);
      if (mTvAddFamily == null) {
        break missingId;
      }

      id = R.id.mTvCityDividing;
      View mTvCityDividing = rootView.findViewById(id);
      if (mTvCityDividing == null) {
        break missingId;
      }

      id = R.id.mTvCityQuantity;
      TextView mTvCityQuantity = rootView.findViewById(id);
      if (mTvCityQuantity == null) {
        break missingId;
      }

      id = R.id.mTvFamilyAvatar;
      RoundedImageView mTvFamilyAvatar = rootView.findViewById(id);
      if (mTvFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.mTvFamilyLevel;
      TextView mTvFamilyLevel = rootView.findViewById(id);
      if (mTvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.mTvFamilyName;
      TextView mTvFamilyName = rootView.findViewById(id);
      if (mTvFamilyName == null) {
        break missingId;
      }

      id = R.id.mTvFamilySign;
      TextView mTvFamilySign = rootView.findViewById(id);
      if (mTvFamilySign == null) {
        break missingId;
      }

      id = R.id.mTvMemberQuantity;
      TextView mTvMemberQuantity = rootView.findViewById(id);
      if (mTvMemberQuantity == null) {
        break missingId;
      }

      id = R.id.mTvPrestige;
      TextView mTvPrestige = rootView.findViewById(id);
      if (mTvPrestige == null) {
        break missingId;
      }

      id = R.id.text_voice_chat_desc;
      TextView textVoiceChatDesc = rootView.findViewById(id);
      if (textVoiceChatDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed; another root
      // type throws ClassCastException here.
      return new PpItemFamilyListBinding((ConstraintLayout) rootView, imgVoiceRoomOpen, mTvAddFamily,
          mTvCityDividing, mTvCityQuantity, mTvFamilyAvatar, mTvFamilyLevel, mTvFamilyName,
          mTvFamilySign, mTvMemberQuantity, mTvPrestige, textVoiceChatDesc);
    }
    // getResourceName maps the stored id to a name of the form package:id/entry, for example one
    // ending in id/text_voice_chat_desc, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
