/*
 * Binds the views of the dialog shown once a recall red packet is opened. inflate creates the tree
 * and then calls bind. bind finds bg, configureBtn, weiciIcon and weiciValue by id, in that order.
 * The root, cast to RelativeLayout, serves as both rootView and bgRoot. A missing child ends
 * binding with a NullPointerException that names it.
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

public final class LayoutUserRecallRedPacketOpenedInfoDialogBinding implements ViewBinding {
  /**
   * Same object as bgRoot. getRoot returns it to whoever adds the dialog content to a window.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bg;

  public final RelativeLayout bgRoot;

  public final ShapeTextView configureBtn;

  public final ImageView weiciIcon;

  public final TextView weiciValue;

  private LayoutUserRecallRedPacketOpenedInfoDialogBinding(RelativeLayout rootView,
      RelativeLayout bg, RelativeLayout bgRoot, ShapeTextView configureBtn, ImageView weiciIcon,
      TextView weiciValue) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgRoot = bgRoot;
    this.configureBtn = configureBtn;
    this.weiciIcon = weiciIcon;
    this.weiciValue = weiciValue;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutUserRecallRedPacketOpenedInfoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserRecallRedPacketOpenedInfoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so bind always receives
    // the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_user_recall_red_packet_opened_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserRecallRedPacketOpenedInfoDialogBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup. A break leaves the id of the first view not found,
    // for example R.id.weiciIcon if configureBtn exists but weiciIcon does not.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // No findViewById here: the root itself is the bgRoot field. Its cast fails if the layout
      // root type changes.
      RelativeLayout bgRoot = (RelativeLayout) rootView;

      id = R.id.configureBtn;
      ShapeTextView configureBtn = rootView.findViewById(id);
      if (configureBtn == null) {
        break missingId;
      }

      id = R.id.weiciIcon;
      ImageView weiciIcon = rootView.findViewById(id);
      if (weiciIcon == null) {
        break missingId;
      }

      id = R.id.weiciValue;
      TextView weiciValue = rootView.findViewById(id);
      if (weiciValue == null) {
        break missingId;
      }

      return new LayoutUserRecallRedPacketOpenedInfoDialogBinding((RelativeLayout) rootView, bg,
          bgRoot, configureBtn, weiciIcon, weiciValue);
    }
    // Reached only through a break. Resolving the id to its entry name makes the failure point to
    // the layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
