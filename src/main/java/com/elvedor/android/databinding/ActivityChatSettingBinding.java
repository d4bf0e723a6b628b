/*
 * Binds the activity_chat_setting layout, which has a FrameLayout root and six RelativeLayout
 * rows. The frameRoot field is not looked up but taken from the root itself, so getRoot() and
 * frameRoot return the same object. bind resolves the other six views in declaration order and
 * either returns a complete binding or throws an exception naming the first missing ID. inflate
 * only creates the tree and delegates to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RelativeLayout rlBeautifulSetting;

  @NonNull
  public final RelativeLayout rlCallSetting;

  @NonNull
  public final RelativeLayout rlRingSetting;

  @NonNull
  public final RelativeLayout rlTextChatSetting;

  @NonNull
  public final RelativeLayout rlVideoChatSetting;

  @NonNull
  public final RelativeLayout rlVoiceChatSetting;

  private ActivityChatSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameRoot, @NonNull RelativeLayout rlBeautifulSetting,
      @NonNull RelativeLayout rlCallSetting, @NonNull RelativeLayout rlRingSetting,
      @NonNull RelativeLayout rlTextChatSetting, @NonNull RelativeLayout rlVideoChatSetting,
      @NonNull RelativeLayout rlVoiceChatSetting) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.rlBeautifulSetting = rlBeautifulSetting;
    this.rlCallSetting = rlCallSetting;
    this.rlRingSetting = rlRingSetting;
    this.rlTextChatSetting = rlTextChatSetting;
    this.rlVideoChatSetting = rlVideoChatSetting;
    this.rlVoiceChatSetting = rlVoiceChatSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true then calls addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Holds the resource being searched at each step so that, after a break, the exception names
    // exactly the lookup that failed.
    int id;
    // The frameRoot cast inside this block needs no null check because rootView is non-null; a
    // root that is not a FrameLayout throws ClassCastException there, before any lookup runs.
    missingId: {
      // The root view itself is the frame_root layout.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.rl_beautiful_setting;
      RelativeLayout rlBeautifulSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlBeautifulSetting == null) {
        break missingId;
      }

      id = R.id.rl_call_setting;
      RelativeLayout rlCallSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlCallSetting == null) {
        break missingId;
      }

      id = R.id.rl_ring_setting;
      RelativeLayout rlRingSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlRingSetting == null) {
        break missingId;
      }

      id = R.id.rl_text_chat_setting;
      RelativeLayout rlTextChatSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlTextChatSetting == null) {
        break missingId;
      }

      id = R.id.rl_video_chat_setting;
      RelativeLayout rlVideoChatSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoChatSetting == null) {
        break missingId;
      }

      // Example: if only rl_voice_chat_setting is absent, the five earlier lookups succeed, id is
      // left at R.id.rl_voice_chat_setting, and the message names that entry.
      id = R.id.rl_voice_chat_setting;
      RelativeLayout rlVoiceChatSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlVoiceChatSetting == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as frameRoot, so both fields hold
      // the same view and a change made through either affects one object.
      return new ActivityChatSettingBinding((FrameLayout) rootView, frameRoot, rlBeautifulSetting,
          rlCallSetting, rlRingSetting, rlTextChatSetting, rlVideoChatSetting, rlVoiceChatSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
