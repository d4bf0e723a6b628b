/*
 * Binds the layout_dialog_group_voice_chat_seat_c layout: a FrameLayout root, a center
 * RoundedImageView and five TextViews. inflate builds and optionally attaches the tree, then bind
 * casts the root, which doubles as flRoot. bind looks up the six children by ID in order and
 * throws for the first absent one, so a built instance holds no nulls.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutDialogGroupVoiceChatSeatCBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind stores the root here too, so flRoot is the same object getRoot
   * returns for every instance.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RoundedImageView imageCenterPic;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way in. bind has already checked all six children, which the
   * constructor stores without further checks.
   */
  private LayoutDialogGroupVoiceChatSeatCBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull RoundedImageView imageCenterPic,
      @NonNull TextView textAction, @NonNull TextView textCancel, @NonNull TextView textDesc,
      @NonNull TextView textNickname, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.imageCenterPic = imageCenterPic;
    this.textAction = textAction;
    this.textCancel = textCancel;
    this.textDesc = textDesc;
    this.textNickname = textNickname;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGroupVoiceChatSeatCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGroupVoiceChatSeatCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_group_voice_chat_seat_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGroupVoiceChatSeatCBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-FrameLayout root throws ClassCastException even
      // when all children exist.
      FrameLayout flRoot = (FrameLayout) rootView;

      RoundedImageView imageCenterPic = rootView.findViewById(R.id.image_center_pic);
      if (imageCenterPic == null) {
        id = R.id.image_center_pic;
        break missingId;
      }
      TextView textAction = rootView.findViewById(R.id.text_action);
      if (textAction == null) {
        id = R.id.text_action;
        break missingId;
      }
      // Checks follow field order. With text_cancel and text_title both missing, the error names
      // text_cancel because its check breaks out first.
      TextView textCancel = rootView.findViewById(R.id.text_cancel);
      if (textCancel == null) {
        id = R.id.text_cancel;
        break missingId;
      }
      TextView textDesc = rootView.findViewById(R.id.text_desc);
      if (textDesc == null) {
        id = R.id.text_desc;
        break missingId;
      }
      TextView textNickname = rootView.findViewById(R.id.text_nickname);
      if (textNickname == null) {
        id = R.id.text_nickname;
        break missingId;
      }
      TextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        id = R.id.text_title;
        break missingId;
      }
      return new LayoutDialogGroupVoiceChatSeatCBinding((FrameLayout) rootView, flRoot,
          imageCenterPic, textAction, textCancel, textDesc, textNickname, textTitle);
    }
    // The resource name is in package:type/entry form, for example ending in id/text_cancel, and
    // is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
