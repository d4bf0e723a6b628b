/*
 * Binds the views of a layout that is inflated directly into a caller-supplied parent, keeping
 * that parent as the root. It holds seven required views: an avatar and its frame, a mute icon,
 * guest-index, host-tag and nickname labels, and a GroupVoiceChatSoundAnimView. inflate adds the
 * layout's children to the parent and then calls bind on it. bind looks up each ID, throws on the
 * first one that is missing, and otherwise returns a holder whose fields never change.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.GroupVoiceChatSoundAnimView;

public final class LayoutGroupChatPositionBinding implements ViewBinding {
  /**
   * This is the view given to bind; after inflate it is the caller's parent rather than a new
   * view, so ownership stays with the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarFrame;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final TextView textGuestIndex;

  @NonNull
  public final TextView textHostTag;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final GroupVoiceChatSoundAnimView viewVoiceWave;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private LayoutGroupChatPositionBinding(@NonNull View rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageAvatarFrame,
      @NonNull ImageView imageMute, @NonNull TextView textGuestIndex,
      @NonNull TextView textHostTag, @NonNull TextView textNickname,
      @NonNull GroupVoiceChatSoundAnimView viewVoiceWave) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageAvatarFrame = imageAvatarFrame;
    this.imageMute = imageMute;
    this.textGuestIndex = textGuestIndex;
    this.textHostTag = textHostTag;
    this.textNickname = textNickname;
    this.viewVoiceWave = viewVoiceWave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent must be supplied despite the Nullable annotation, because the children are added to
    // it; null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the children to parent, so the
    // following bind searches parent for them; a second call on the same parent adds a duplicate
    // set.
    inflater.inflate(R.layout.layout_group_chat_position, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupChatPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out on the first null leaves id
    // identifying the missing view, and the remaining lookups never run.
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

      id = R.id.image_mute;
      ImageView imageMute = rootView.findViewById(id);
      if (imageMute == null) {
        break missingId;
      }

      id = R.id.text_guest_index;
      TextView textGuestIndex = rootView.findViewById(id);
      if (textGuestIndex == null) {
        break missingId;
      }

      id = R.id.text_host_tag;
      TextView textHostTag = rootView.findViewById(id);
      if (textHostTag == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.view_voice_wave;
      GroupVoiceChatSoundAnimView viewVoiceWave = rootView.findViewById(id);
      if (viewVoiceWave == null) {
        break missingId;
      }

      return new LayoutGroupChatPositionBinding((View) rootView, imageAvatar, imageAvatarFrame,
          imageMute, textGuestIndex, textHostTag, textNickname, viewVoiceWave);
    }
    // Builds the message from the resource name rather than the integer, e.g.
    // package:id/view_voice_wave, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
