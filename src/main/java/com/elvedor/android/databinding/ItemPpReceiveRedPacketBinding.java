/*
 * Binds the item_pp_receive_red_packet layout, whose ConstraintLayout root holds an avatar image,
 * four text views and a plain View named viewDivider. Callers get an instance from inflate, which
 * creates the tree and forwards it to bind, or from bind directly when the tree already exists.
 * bind checks the six children in a fixed order and builds the binding only when all are present.
 * Every public field is therefore non-null for the life of the object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class ItemPpReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvLuckBest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveLemon;

  @NonNull
  public final TextView tvReceiveTime;

  /**
   * Declared as View, so callers get only the base View API for this child, whatever element the
   * layout uses.
   */
  @NonNull
  public final View viewDivider;

  private ItemPpReceiveRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvLuckBest, @NonNull TextView tvName,
      @NonNull TextView tvReceiveLemon, @NonNull TextView tvReceiveTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvLuckBest = tvLuckBest;
    this.tvName = tvName;
    this.tvReceiveLemon = tvReceiveLemon;
    this.tvReceiveTime = tvReceiveTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The false flag keeps root as the layout's own
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_pp_receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpReceiveRedPacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvLuckBest;
      TextView tvLuckBest = rootView.findViewById(id);
      if (tvLuckBest == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceiveLemon;
      TextView tvReceiveLemon = rootView.findViewById(id);
      if (tvReceiveLemon == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      // This is the last check. If every other child exists but viewDivider does not, id still
      // holds R.id.viewDivider when the block is left, so that is the name in the exception.
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but would bind the wrong views to the fields.
      return new ItemPpReceiveRedPacketBinding((ConstraintLayout) rootView, ivAvatar, tvLuckBest,
          tvName, tvReceiveLemon, tvReceiveTime, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
