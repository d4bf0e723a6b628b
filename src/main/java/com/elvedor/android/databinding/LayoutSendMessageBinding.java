/*
 * Binds the send-message layout, whose root is a RelativeLayout, to seven typed children: three
 * ImageViews, two RelativeLayouts and two TextViews. The inflate overloads inflate the layout
 * detached and delegate to bind. bind searches for each child in a fixed order and returns a
 * binding only when all seven exist. The first missing child ends the search and is named in a
 * NullPointerException, so callers holding a binding can use every field without null checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * The private constructor makes bind the only way to get an instance.
 */
public final class LayoutSendMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayingVoice;

  @NonNull
  public final ImageView imgSendMsgFail;

  @NonNull
  public final ImageView imgUnreadGroupVoice;

  @NonNull
  public final RelativeLayout layoutGroupVoiceItem;

  @NonNull
  public final RelativeLayout layoutGroupVoiceMsg;

  @NonNull
  public final TextView txtGroupVoiceSeconds;

  @NonNull
  public final TextView txtSendMsg;

  private LayoutSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlayingVoice, @NonNull ImageView imgSendMsgFail,
      @NonNull ImageView imgUnreadGroupVoice, @NonNull RelativeLayout layoutGroupVoiceItem,
      @NonNull RelativeLayout layoutGroupVoiceMsg, @NonNull TextView txtGroupVoiceSeconds,
      @NonNull TextView txtSendMsg) {
    this.rootView = rootView;
    this.imgPlayingVoice = imgPlayingVoice;
    this.imgSendMsgFail = imgSendMsgFail;
    this.imgUnreadGroupVoice = imgUnreadGroupVoice;
    this.layoutGroupVoiceItem = layoutGroupVoiceItem;
    this.layoutGroupVoiceMsg = layoutGroupVoiceMsg;
    this.txtGroupVoiceSeconds = txtGroupVoiceSeconds;
    this.txtSendMsg = txtSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_send_message, parent, false);
    // Attaching happens here rather than inside inflate, and a true flag with a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // findViewById searches the whole subtree of rootView, so each child may sit at any depth
    // under the root.
    missingId: {
      id = R.id.img_playing_voice;
      ImageView imgPlayingVoice = rootView.findViewById(R.id.img_playing_voice);
      if (imgPlayingVoice == null) {
        break missingId;
      }

      id = R.id.img_send_msg_fail;
      ImageView imgSendMsgFail = rootView.findViewById(R.id.img_send_msg_fail);
      if (imgSendMsgFail == null) {
        break missingId;
      }

      id = R.id.img_unread_group_voice;
      ImageView imgUnreadGroupVoice = rootView.findViewById(R.id.img_unread_group_voice);
      if (imgUnreadGroupVoice == null) {
        break missingId;
      }

      id = R.id.layout_group_voice_item;
      RelativeLayout layoutGroupVoiceItem = rootView.findViewById(R.id.layout_group_voice_item);
      if (layoutGroupVoiceItem == null) {
        break missingId;
      }

      id = R.id.layout_group_voice_msg;
      RelativeLayout layoutGroupVoiceMsg = rootView.findViewById(R.id.layout_group_voice_msg);
      if (layoutGroupVoiceMsg == null) {
        break missingId;
      }

      id = R.id.txt_group_voice_seconds;
      TextView txtGroupVoiceSeconds = rootView.findViewById(R.id.txt_group_voice_seconds);
      if (txtGroupVoiceSeconds == null) {
        break missingId;
      }

      id = R.id.txt_send_msg;
      TextView txtSendMsg = rootView.findViewById(R.id.txt_send_msg);
      if (txtSendMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast is only checked here, so a root of another type throws a
      // ClassCastException.
      return new LayoutSendMessageBinding((RelativeLayout) rootView, imgPlayingVoice,
          imgSendMsgFail, imgUnreadGroupVoice, layoutGroupVoiceItem, layoutGroupVoiceMsg,
          txtGroupVoiceSeconds, txtSendMsg);
    }
    // id names the last lookup attempted. For example, it holds R.id.txt_send_msg when only that
    // final lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
