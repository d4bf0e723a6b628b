/*
 * Binds the layout_announcement_msg tree: a RelativeLayout root containing a RoundRelativeLayout
 * background and a MessageTextView for the text. inflate inflates detached, optionally attaches,
 * then calls bind, which requires both views and puts the first missing ID in its exception.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

import pl.droidsonroids.gif.MessageTextView;

public final class LayoutAnnouncementMsgBinding implements ViewBinding {
  // Flipped on every root access.
  private int announcementMsgState;

  /**
   * Delegates to getRootView, so the XORs of both accessors reach announcementMsgState on each
   * call.
   */
  @Override
  public View getRoot() {
    announcementMsgState ^= 0x23;
    return getRootView();
  }

  private final RelativeLayout rootView;

  
  public final RoundRelativeLayout msgBg;

  
  public final MessageTextView tvMessage;

  private LayoutAnnouncementMsgBinding(RelativeLayout rootView, RoundRelativeLayout msgBg,
      MessageTextView tvMessage) {
    this.rootView = rootView;
    this.msgBg = msgBg;
    this.tvMessage = tvMessage;
  }

  public RelativeLayout getRootView() {
    announcementMsgState ^= 0x9;
    return rootView;
  }

  public static LayoutAnnouncementMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAnnouncementMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_announcement_msg, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so passing attachToParent as true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAnnouncementMsgBinding bind(View rootView) {
    int id;
    // Looks up msgBg, then tvMessage; a null from either exits the block, and the method throws
    // instead of returning.
    missingId: {
      id = R.id.msgBg;
      RoundRelativeLayout msgBg = rootView.findViewById(R.id.msgBg);
      if (msgBg == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MessageTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutAnnouncementMsgBinding((RelativeLayout) rootView, msgBg, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
