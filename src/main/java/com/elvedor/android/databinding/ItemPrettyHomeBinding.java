/*
 * Binds the item_pretty_home layout: a RelativeLayout root with a media frame, an avatar, four
 * text views and a RoundTextureView. inflate creates the view tree and defers to bind. bind
 * fetches the seven children in a fixed order and builds the binding only when every one is
 * present. An instance is bound to one tree and its fields are final, so pointing a field at a
 * different view requires binding again.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout;
import com.elvedor.android.R;
import com.elvedor.android.view.RoundTextureView;

public final class ItemPrettyHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedAspectRatioFrameLayout flMedia;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final RoundTextureView textureView;

  private ItemPrettyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedAspectRatioFrameLayout flMedia, @NonNull RoundedImageView imageAvatar,
      @NonNull TextView textAge, @NonNull TextView textChat, @NonNull TextView textName,
      @NonNull TextView textOnline, @NonNull RoundTextureView textureView) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.imageAvatar = imageAvatar;
    this.textAge = textAge;
    this.textChat = textChat;
    this.textName = textName;
    this.textOnline = textOnline;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrettyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrettyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With the flag
    // false, the inflater returns the RelativeLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.item_pretty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrettyHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // fl_media and image_avatar are the same ids item_love_story uses. findViewById resolves
      // them only within this rootView, so the two layouts do not interfere.
      id = R.id.fl_media;
      FixedAspectRatioFrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = rootView.findViewById(id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_chat;
      TextView textChat = rootView.findViewById(id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_online;
      TextView textOnline = rootView.findViewById(id);
      if (textOnline == null) {
        break missingId;
      }

      // The texture view is checked last, so an item missing both text_online and texture_view
      // reports text_online.
      id = R.id.texture_view;
      RoundTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      return new ItemPrettyHomeBinding((RelativeLayout) rootView, flMedia, imageAvatar, textAge,
          textChat, textName, textOnline, textureView);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/texture_view, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
