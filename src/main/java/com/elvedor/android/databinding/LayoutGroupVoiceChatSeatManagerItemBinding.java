/*
 * Binds one seat-manager row, whose RelativeLayout root contains an avatar container with frame
 * and tag images, action and label text views, and two custom views. The inflate overloads create
 * the row and call bind. bind resolves all twelve child views in one pass and returns a binding
 * only if every one exists. Adapters or dialogs can then set text and images through the public
 * fields without repeated findViewById calls.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

/**
 * All view fields are final and assigned once in the constructor. If a child view is replaced in
 * the tree after binding, these references keep pointing at the old view.
 */
public final class LayoutGroupVoiceChatSeatManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarFrame;

  @NonNull
  public final ImageView imageNobilityTag;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final TextView textActionOne;

  @NonNull
  public final TextView textActionTwo;

  @NonNull
  public final TextView textGuestLocation;

  @NonNull
  public final TextView textHostTag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final RoundTextView viewLevel;

  @NonNull
  public final SexAgeTextView viewSexAge;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes
   * non-null views only.
   */
  private LayoutGroupVoiceChatSeatManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imageAvatarFrame, @NonNull ImageView imageNobilityTag,
      @NonNull ImageView imageVipTag, @NonNull TextView textActionOne,
      @NonNull TextView textActionTwo, @NonNull TextView textGuestLocation,
      @NonNull TextView textHostTag, @NonNull TextView textName, @NonNull RoundTextView viewLevel,
      @NonNull SexAgeTextView viewSexAge) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.imageAvatar = imageAvatar;
    this.imageAvatarFrame = imageAvatarFrame;
    this.imageNobilityTag = imageNobilityTag;
    this.imageVipTag = imageVipTag;
    this.textActionOne = textActionOne;
    this.textActionTwo = textActionTwo;
    this.textGuestLocation = textGuestLocation;
    this.textHostTag = textHostTag;
    this.textName = textName;
    this.viewLevel = viewLevel;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupVoiceChatSeatManagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload is for callers that attach the row themselves, such as a list adapter
    // returning the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupVoiceChatSeatManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; the flag below is the only path that adds
    // the root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_voice_chat_seat_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupVoiceChatSeatManagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    // Lookups run in a fixed order, and the first null stops the search. If several ids are
    // missing, only the earliest in this sequence is reported; for example, if both fl_avatar and
    // text_name are absent, the error names fl_avatar.
    missingId: {
      id = R.id.fl_avatar;
      // findViewById searches the whole subtree under rootView, not only direct children. A view
      // nested inside fl_avatar is therefore found the same way as a top-level one.
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      // The same id name appears in other bindings. Lookups are scoped to rootView, so an
      // image_avatar in a different inflated layout cannot be picked up here.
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

      id = R.id.text_action_one;
      TextView textActionOne = rootView.findViewById(id);
      if (textActionOne == null) {
        break missingId;
      }

      id = R.id.text_action_two;
      TextView textActionTwo = rootView.findViewById(id);
      if (textActionTwo == null) {
        break missingId;
      }

      id = R.id.text_guest_location;
      TextView textGuestLocation = rootView.findViewById(id);
      if (textGuestLocation == null) {
        break missingId;
      }

      id = R.id.text_host_tag;
      TextView textHostTag = rootView.findViewById(id);
      if (textHostTag == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The assignment to a RoundTextView local compiles through findViewById's generic return
      // type. If the view under this id has another class, a ClassCastException is thrown here
      // rather than a missing-view error.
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

      // This line is reached only when all twelve lookups succeed. The cast requires the row's
      // root to be a RelativeLayout.
      return new LayoutGroupVoiceChatSeatManagerItemBinding((RelativeLayout) rootView, flAvatar,
          imageAvatar, imageAvatarFrame, imageNobilityTag, imageVipTag, textActionOne, textActionTwo,
          textGuestLocation, textHostTag, textName, viewLevel, viewSexAge);
    }
    // id still holds the failed lookup's id, so the resource name in the message matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
