/*
 * Binds the room gift layout, which has no root of its own: its views are inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root. The views cover gift tracks,
 * a tips row, a gift container and two animation players, an AnimView and an SVGAImageView.
 * inflate always attaches, then bind searches the parent for seven required IDs. bind can also be
 * called directly on a parent that already holds these views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;
import com.tencent.qgame.animplayer.AnimView;

public final class LayoutRoomGiftBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  /**
   * Typed as View rather than a layout class, because the root is whatever container the caller
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layGiftParent;

  @NonNull
  public final LinearLayout liveOnTips;

  @NonNull
  public final LinearLayout longGiftTrack;

  @NonNull
  public final AnimView mp4View;

  @NonNull
  public final LinearLayout sendGiftTrack;

  @NonNull
  public final LinearLayout smallGiftTrack;

  @NonNull
  public final SVGAImageView svgaGift;

  private LayoutRoomGiftBinding(@NonNull View rootView, @NonNull FrameLayout layGiftParent,
      @NonNull LinearLayout liveOnTips, @NonNull LinearLayout longGiftTrack,
      @NonNull AnimView mp4View, @NonNull LinearLayout sendGiftTrack,
      @NonNull LinearLayout smallGiftTrack, @NonNull SVGAImageView svgaGift) {
    this.rootView = rootView;
    this.layGiftParent = layGiftParent;
    this.liveOnTips = liveOnTips;
    this.longGiftTrack = longGiftTrack;
    this.mp4View = mp4View;
    this.sendGiftTrack = sendGiftTrack;
    this.smallGiftTrack = smallGiftTrack;
    this.svgaGift = svgaGift;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x42;
    return rootView;
  }

  @NonNull
  public static LayoutRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views have nowhere else to go; a null parent fails
    // at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so its return
    // value is not needed; bind then searches parent and its descendants.
    inflater.inflate(R.layout.layout_room_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRoomGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layGiftParent;
      FrameLayout layGiftParent = rootView.findViewById(id);
      if (layGiftParent == null) {
        break missingId;
      }

      id = R.id.liveOnTips;
      LinearLayout liveOnTips = rootView.findViewById(id);
      if (liveOnTips == null) {
        break missingId;
      }

      id = R.id.longGiftTrack;
      LinearLayout longGiftTrack = rootView.findViewById(id);
      if (longGiftTrack == null) {
        break missingId;
      }

      id = R.id.mp4View;
      AnimView mp4View = rootView.findViewById(id);
      if (mp4View == null) {
        break missingId;
      }

      id = R.id.sendGiftTrack;
      LinearLayout sendGiftTrack = rootView.findViewById(id);
      if (sendGiftTrack == null) {
        break missingId;
      }

      id = R.id.smallGiftTrack;
      LinearLayout smallGiftTrack = rootView.findViewById(id);
      if (smallGiftTrack == null) {
        break missingId;
      }

      id = R.id.svgaGift;
      SVGAImageView svgaGift = rootView.findViewById(id);
      if (svgaGift == null) {
        break missingId;
      }

      // rootView is kept uncast, so any container type can serve as the root.
      return new LayoutRoomGiftBinding(rootView, layGiftParent, liveOnTips, longGiftTrack, mp4View,
          sendGiftTrack, smallGiftTrack, svgaGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
