/*
 * Binds the layout_dialog_close_friend_level_init_pp layout, whose FrameLayout root is exposed
 * twice: through getRoot and as the public flRoot field. inflate creates the tree, optionally
 * attaches it to a parent and hands the root to bind. bind casts the root, then resolves the gift
 * image and four TextViews by ID, throwing on the first one missing.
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

public final class LayoutDialogCloseFriendLevelInitPpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one root. It is not found by
   * an ID lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RoundedImageView imageGiftPic;

  @NonNull
  public final TextView textCloseFriendDesc;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textSendGift;

  @NonNull
  public final TextView textTitle;

  private LayoutDialogCloseFriendLevelInitPpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull RoundedImageView imageGiftPic,
      @NonNull TextView textCloseFriendDesc, @NonNull TextView textDesc,
      @NonNull TextView textSendGift, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.imageGiftPic = imageGiftPic;
    this.textCloseFriendDesc = textCloseFriendDesc;
    this.textDesc = textDesc;
    this.textSendGift = textSendGift;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCloseFriendLevelInitPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCloseFriendLevelInitPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_dialog_close_friend_level_init_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCloseFriendLevelInitPpBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    missingId: {
      // There is no lookup because the root itself is flRoot. The cast runs first, so a root that
      // is not a FrameLayout throws ClassCastException before any missing-ID check.
      FrameLayout flRoot = (FrameLayout) rootView;

      RoundedImageView imageGiftPic = rootView.findViewById(R.id.image_gift_pic);
      if (imageGiftPic == null) {
        id = R.id.image_gift_pic;
        break missingId;
      }
      TextView textCloseFriendDesc = rootView.findViewById(R.id.text_close_friend_desc);
      if (textCloseFriendDesc == null) {
        id = R.id.text_close_friend_desc;
        break missingId;
      }
      // Lookups are scoped to this root, so text_desc here never picks up a view with the same ID
      // in another layout, such as the seat dialog's.
      TextView textDesc = rootView.findViewById(R.id.text_desc);
      if (textDesc == null) {
        id = R.id.text_desc;
        break missingId;
      }
      TextView textSendGift = rootView.findViewById(R.id.text_send_gift);
      if (textSendGift == null) {
        id = R.id.text_send_gift;
        break missingId;
      }
      TextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        id = R.id.text_title;
        break missingId;
      }
      // This cast repeats the earlier one, so it cannot fail here, and both constructor arguments
      // end up as the same object.
      return new LayoutDialogCloseFriendLevelInitPpBinding((FrameLayout) rootView, flRoot,
          imageGiftPic, textCloseFriendDesc, textDesc, textSendGift, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
