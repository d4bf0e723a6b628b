/*
 * Binds the views of a list-row layout whose inflated root is itself a LinearLayout, separate from
 * any parent. It holds ten required views: avatar and frame, nobility and VIP tag images, invite,
 * setting, name and user-tag labels, a RoundTextView level and a SexAgeTextView. Either inflate
 * overload creates a new root and passes it to bind. bind resolves every ID, fails on the first
 * one that is missing, and casts the root to LinearLayout before building the holder.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class LayoutGroupChatViewersItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarFrame;

  @NonNull
  public final ImageView imageNobilityTag;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final TextView textGuestInvite;

  @NonNull
  public final TextView textGuestSetting;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUserTag;

  @NonNull
  public final RoundTextView viewLevel;

  @NonNull
  public final SexAgeTextView viewSexAge;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private LayoutGroupChatViewersItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageAvatarFrame,
      @NonNull ImageView imageNobilityTag, @NonNull ImageView imageVipTag,
      @NonNull TextView textGuestInvite, @NonNull TextView textGuestSetting,
      @NonNull TextView textName, @NonNull TextView textUserTag, @NonNull RoundTextView viewLevel,
      @NonNull SexAgeTextView viewSexAge) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageAvatarFrame = imageAvatarFrame;
    this.imageNobilityTag = imageNobilityTag;
    this.imageVipTag = imageVipTag;
    this.textGuestInvite = textGuestInvite;
    this.textGuestSetting = textGuestSetting;
    this.textName = textName;
    this.textUserTag = textUserTag;
    this.viewLevel = viewLevel;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatViewersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits a row whose container will add it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupChatViewersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; the parent, if given, only supplies
    // layout parameters for the root, and attaching is handled just below.
    View root = inflater.inflate(R.layout.layout_group_chat_viewers_item, parent, false);
    // Attaching requires a non-null parent: passing true together with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupChatViewersItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on the first null the break leaves id naming the absent view
    // and skips the lookups after it.
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar_frame;
      ImageView imageAvatarFrame = rootView.findViewById(id);
      if (imageAvatarFrame == null) {
        break missingId;
      }

      id = R.id.image_nobility_tag;
      ImageView imageNobilityTag = rootView.findViewById(id);
      if (imageNobilityTag == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.text_guest_invite;
      TextView textGuestInvite = rootView.findViewById(id);
      if (textGuestInvite == null) {
        break missingId;
      }

      id = R.id.text_guest_setting;
      TextView textGuestSetting = rootView.findViewById(id);
      if (textGuestSetting == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_user_tag;
      TextView textUserTag = rootView.findViewById(id);
      if (textUserTag == null) {
        break missingId;
      }

      id = R.id.view_level;
      RoundTextView viewLevel = rootView.findViewById(id);
      if (viewLevel == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      SexAgeTextView viewSexAge = rootView.findViewById(id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type makes bind throw
      // a ClassCastException even when every child ID is present.
      return new LayoutGroupChatViewersItemBinding((LinearLayout) rootView, imageAvatar,
          imageAvatarFrame, imageNobilityTag, imageVipTag, textGuestInvite, textGuestSetting,
          textName, textUserTag, viewLevel, viewSexAge);
    }
    // Converts the failing ID to a name of the form package:id/view_sex_age so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
