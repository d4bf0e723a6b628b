/*
 * Binds four ImageView and four TextView children of the pp_dialog_shape_channel layout to final
 * fields on a LinearLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind. bind looks up every child by ID, leaves the labelled block at the
 * first null and throws, so an instance exists only when all eight views were found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogShapeChannelBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  private final LinearLayout rootView;

  public final ImageView mIVLink;

  public final ImageView mIVQQ;

  public final ImageView mIVWeChat;

  public final ImageView mIVWeChatFriends;

  public final TextView mTVLink;

  public final TextView mTVQQ;

  public final TextView mTVWeChat;

  public final TextView mTVWeChatFriends;

  @Override
  public View getRoot() {
    rootAccessFlags ^= 0x40;
    return getRootView();
  }

  /**
   * Private; only bind calls it, after checking each argument for null, so the public fields never
   * hold null.
   */
  private PpDialogShapeChannelBinding(LinearLayout rootView, ImageView mIVLink, ImageView mIVQQ,
      ImageView mIVWeChat, ImageView mIVWeChatFriends, TextView mTVLink, TextView mTVQQ,
      TextView mTVWeChat, TextView mTVWeChatFriends) {
    this.rootView = rootView;
    this.mIVLink = mIVLink;
    this.mIVQQ = mIVQQ;
    this.mIVWeChat = mIVWeChat;
    this.mIVWeChatFriends = mIVWeChatFriends;
    this.mTVLink = mTVLink;
    this.mTVQQ = mTVQQ;
    this.mTVWeChat = mTVWeChat;
    this.mTVWeChatFriends = mTVWeChatFriends;
  }

  public LinearLayout getRootView() {
    rootAccessFlags ^= 0x1f;
    return rootView;
  }

  public static PpDialogShapeChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PpDialogShapeChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params and the layout root is
    // returned. The root is attached afterwards when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pp_dialog_shape_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogShapeChannelBinding bind(View rootView) {
    int id;
    // Lookups run in field order, the four image views first and then the four text views; for
    // example, a layout lacking both mIVQQ and mTVQQ fails with the name of mIVQQ.
    missingId: {
      id = R.id.mIVLink;
      ImageView mIVLink = rootView.findViewById(id);
      if (mIVLink == null) {
        break missingId;
      }

      id = R.id.mIVQQ;
      ImageView mIVQQ = rootView.findViewById(id);
      if (mIVQQ == null) {
        break missingId;
      }

      id = R.id.mIVWeChat;
      ImageView mIVWeChat = rootView.findViewById(id);
      if (mIVWeChat == null) {
        break missingId;
      }

      id = R.id.mIVWeChatFriends;
      ImageView mIVWeChatFriends = rootView.findViewById(id);
      if (mIVWeChatFriends == null) {
        break missingId;
      }

      id = R.id.mTVLink;
      TextView mTVLink = rootView.findViewById(id);
      if (mTVLink == null) {
        break missingId;
      }

      id = R.id.mTVQQ;
      TextView mTVQQ = rootView.findViewById(id);
      if (mTVQQ == null) {
        break missingId;
      }

      id = R.id.mTVWeChat;
      TextView mTVWeChat = rootView.findViewById(id);
      if (mTVWeChat == null) {
        break missingId;
      }

      id = R.id.mTVWeChatFriends;
      TextView mTVWeChatFriends = rootView.findViewById(id);
      if (mTVWeChatFriends == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new PpDialogShapeChannelBinding((LinearLayout) rootView, mIVLink, mIVQQ, mIVWeChat,
          mIVWeChatFriends, mTVLink, mTVQQ, mTVWeChat, mTVWeChatFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
