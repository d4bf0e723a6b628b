/*
 * Binds the views of the user-recall red packet dialog layout to typed fields, so callers avoid
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one that
 * is absent. The layout root fills both rootView and bgRoot, so those two fields always hold the
 * same object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

public final class LayoutUserRecallRedPacketDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as bgRoot, because bind passes the cast root for
   * both.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bg;

  public final RelativeLayout bgRoot;

  public final ImageView getRedPacket;

  public final ImageView imageClose;

  public final TextView redInfo;

  public final ShapeTextView value;

  public final ShapeTextView valueIcon;

  public final ImageView welcome;

  private LayoutUserRecallRedPacketDialogBinding(RelativeLayout rootView, RelativeLayout bg,
      RelativeLayout bgRoot, ImageView getRedPacket, ImageView imageClose, TextView redInfo,
      ShapeTextView value, ShapeTextView valueIcon, ImageView welcome) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgRoot = bgRoot;
    this.getRedPacket = getRedPacket;
    this.imageClose = imageClose;
    this.redInfo = redInfo;
    this.value = value;
    this.valueIcon = valueIcon;
    this.welcome = welcome;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  public static LayoutUserRecallRedPacketDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserRecallRedPacketDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned binding always wraps
    // the layout's own root, never the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_user_recall_red_packet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserRecallRedPacketDialogBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched. The
    // exception below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // bgRoot needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout bgRoot = (RelativeLayout) rootView;

      id = R.id.getRedPacket;
      ImageView getRedPacket = rootView.findViewById(id);
      if (getRedPacket == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.redInfo;
      TextView redInfo = rootView.findViewById(id);
      if (redInfo == null) {
        break missingId;
      }

      id = R.id.value;
      ShapeTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueIcon;
      ShapeTextView valueIcon = rootView.findViewById(id);
      if (valueIcon == null) {
        break missingId;
      }

      id = R.id.welcome;
      ImageView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      return new LayoutUserRecallRedPacketDialogBinding((RelativeLayout) rootView, bg, bgRoot,
          getRedPacket, imageClose, redInfo, value, valueIcon, welcome);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
