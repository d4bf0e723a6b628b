/*
 * Binds the home user list item layout: a ConstraintLayout holding the avatar, name, sign and info
 * texts, the online, VIP, nobility and auth icons, a strike-up view, an audio view and two spacer
 * views. Every child is required. bind checks them in a fixed order, so it fails fast on the first
 * gap, and the inflate overloads all go through bind. No field can be null once construction
 * succeeds.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.AudioHomeListUserView;
import com.elvedor.android.view.StrikeUpHomeView;

public final class PpItemHomeUserListBinding implements ViewBinding {
  private int stateMask;

  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x3c;
    return getRootView();
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final StrikeUpHomeView imageChatStrike;

  @NonNull
  public final ImageView imageNobilityTag;

  @NonNull
  public final ImageView imageOnlineTag;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final AudioHomeListUserView llAudio;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final View viewNameSpace;

  @NonNull
  public final View viewPlace;

  /**
   * Reached only from bind, after all twelve children have been found and are non-null. The
   * argument order must match the order bind passes them in.
   */
  private PpItemHomeUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authIcon, @NonNull RoundedImageView imageAvatar,
      @NonNull StrikeUpHomeView imageChatStrike, @NonNull ImageView imageNobilityTag,
      @NonNull ImageView imageOnlineTag, @NonNull ImageView imageVipTag,
      @NonNull AudioHomeListUserView llAudio, @NonNull TextView textInfo,
      @NonNull TextView textName, @NonNull TextView textSign, @NonNull View viewNameSpace,
      @NonNull View viewPlace) {
    this.rootView = rootView;
    this.authIcon = authIcon;
    this.imageAvatar = imageAvatar;
    this.imageChatStrike = imageChatStrike;
    this.imageNobilityTag = imageNobilityTag;
    this.imageOnlineTag = imageOnlineTag;
    this.imageVipTag = imageVipTag;
    this.llAudio = llAudio;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textSign = textSign;
    this.viewNameSpace = viewNameSpace;
    this.viewPlace = viewPlace;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    stateMask ^= 0x43;
    return rootView;
  }

  @NonNull
  public static PpItemHomeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemHomeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from the parent without attaching the view, so adding it
    // stays under the control of the flag below.
    View root = inflater.inflate(R.layout.pp_item_home_user_list, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemHomeUserListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if every view exists except text_name, id is R.id.text_name when
    // control reaches the exception.
    missingId: {
      id = R.id.authIcon;
      ImageView authIcon = rootView.findViewById(id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      // The lookup type is generic, so if the view with this id is not a StrikeUpHomeView the
      // assignment throws ClassCastException rather than returning null.
      id = R.id.image_chat_strike;
      StrikeUpHomeView imageChatStrike = rootView.findViewById(id);
      if (imageChatStrike == null) {
        break missingId;
      }

      id = R.id.image_nobility_tag;
      ImageView imageNobilityTag = rootView.findViewById(id);
      if (imageNobilityTag == null) {
        break missingId;
      }

      id = R.id.image_online_tag;
      ImageView imageOnlineTag = rootView.findViewById(id);
      if (imageOnlineTag == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      // The same holds here: the view with this id must be an AudioHomeListUserView.
      id = R.id.ll_audio;
      AudioHomeListUserView llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = rootView.findViewById(id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.view_name_space;
      View viewNameSpace = rootView.findViewById(id);
      if (viewNameSpace == null) {
        break missingId;
      }

      id = R.id.view_place;
      View viewPlace = rootView.findViewById(id);
      if (viewPlace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PpItemHomeUserListBinding((ConstraintLayout) rootView, authIcon, imageAvatar,
          imageChatStrike, imageNobilityTag, imageOnlineTag, imageVipTag, llAudio, textInfo,
          textName, textSign, viewNameSpace, viewPlace);
    }
    // getResourceName yields the package-qualified name, such as package:id/text_name, so the
    // message names the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
