/*
 * Binds the views of the pp_dialog_receive_red_packet layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks up eleven children by ID in declaration order and throws on the first one that is missing,
 * so every field of a built instance is non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

public final class PpDialogReceiveRedPacketBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  private final ConstraintLayout rootView;

  public final LinearLayout cllAvatarInfo;

  public final ImageFilterView ivAvatar;

  public final ImageView ivClose;

  public final ImageView ivRedPacketBgDown;

  public final ImageView ivRedPacketBgUp;

  /**
   * bind requires this view like every other child, so the layout must declare it with this exact
   * ID and type.
   */
  public final LottieAnimationView laOpenRedPacket;

  public final Space spaceOpenRedPacket;

  public final Space spaceRedPacketBg;

  public final TextView tvLookEveryoneLuck;

  public final TextView tvName;

  public final TextView tvRedPacketDesc;

  /**
   * Returns the root as a plain View for ViewBinding callers; getRootView gives the same object
   * typed as ConstraintLayout.
   */
  @Override
  public View getRoot() {
    rootAccessFlags ^= 0xa;
    return getRootView();
  }

  private PpDialogReceiveRedPacketBinding(ConstraintLayout rootView, LinearLayout cllAvatarInfo,
      ImageFilterView ivAvatar, ImageView ivClose, ImageView ivRedPacketBgDown,
      ImageView ivRedPacketBgUp, LottieAnimationView laOpenRedPacket, Space spaceOpenRedPacket,
      Space spaceRedPacketBg, TextView tvLookEveryoneLuck, TextView tvName,
      TextView tvRedPacketDesc) {
    this.rootView = rootView;
    this.cllAvatarInfo = cllAvatarInfo;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivRedPacketBgDown = ivRedPacketBgDown;
    this.ivRedPacketBgUp = ivRedPacketBgUp;
    this.laOpenRedPacket = laOpenRedPacket;
    this.spaceOpenRedPacket = spaceOpenRedPacket;
    this.spaceRedPacketBg = spaceRedPacketBg;
    this.tvLookEveryoneLuck = tvLookEveryoneLuck;
    this.tvName = tvName;
    this.tvRedPacketDesc = tvRedPacketDesc;
  }

  public ConstraintLayout getRootView() {
    rootAccessFlags ^= 0x31;
    return rootView;
  }

  public static PpDialogReceiveRedPacketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PpDialogReceiveRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only provides layout params.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_dialog_receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogReceiveRedPacketBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break the error reports the first missing
    // view; for example, ivClose, if cllAvatarInfo and ivAvatar were found but ivClose was not.
    int id;
    missingId: {
      id = R.id.cllAvatarInfo;
      LinearLayout cllAvatarInfo = rootView.findViewById(id);
      if (cllAvatarInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedPacketBgDown;
      ImageView ivRedPacketBgDown = rootView.findViewById(id);
      if (ivRedPacketBgDown == null) {
        break missingId;
      }

      id = R.id.ivRedPacketBgUp;
      ImageView ivRedPacketBgUp = rootView.findViewById(id);
      if (ivRedPacketBgUp == null) {
        break missingId;
      }

      id = R.id.laOpenRedPacket;
      LottieAnimationView laOpenRedPacket = rootView.findViewById(id);
      if (laOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.spaceOpenRedPacket;
      Space spaceOpenRedPacket = rootView.findViewById(id);
      if (spaceOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.spaceRedPacketBg;
      Space spaceRedPacketBg = rootView.findViewById(id);
      if (spaceRedPacketBg == null) {
        break missingId;
      }

      id = R.id.tvLookEveryoneLuck;
      TextView tvLookEveryoneLuck = rootView.findViewById(id);
      if (tvLookEveryoneLuck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDesc;
      TextView tvRedPacketDesc = rootView.findViewById(id);
      if (tvRedPacketDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type passes every check and then throws ClassCastException here.
      return new PpDialogReceiveRedPacketBinding((ConstraintLayout) rootView, cllAvatarInfo,
          ivAvatar, ivClose, ivRedPacketBgDown, ivRedPacketBgUp, laOpenRedPacket,
          spaceOpenRedPacket, spaceRedPacketBg, tvLookEveryoneLuck, tvName, tvRedPacketDesc);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the view;
    // no instance is returned when any required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
