/*
 * Binds the pp_item_message_ask_for_gift layout, whose root is a RelativeLayout, to nine required
 * child views: avatar, gift image, realized marker, gift container and five text fields. inflate
 * creates the tree and delegates to bind. bind resolves every child by ID and either returns a
 * fully populated binding or throws, naming the first ID it could not find. The binding holds
 * references only and performs no lookups after construction.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundRelativeLayout;

public final class PpItemMessageAskForGiftBinding implements ViewBinding {
  private int scrambleState;
  /**
   * The root is typed RelativeLayout, matching the cast in bind, so getRootView can return it
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivHasRealized;

  @NonNull
  public final RoundRelativeLayout rlGiftContent;

  @NonNull
  public final TextView tvAskForGiftDesc;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvSendGift;

  /**
   * Reached only from bind with non-null views, which is what lets every field carry the NonNull
   * annotation.
   */
  private PpItemMessageAskForGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivHasRealized, @NonNull RoundRelativeLayout rlGiftContent,
      @NonNull TextView tvAskForGiftDesc, @NonNull TextView tvGiftCoin,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftTag, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGiftPic = ivGiftPic;
    this.ivHasRealized = ivHasRealized;
    this.rlGiftContent = rlGiftContent;
    this.tvAskForGiftDesc = tvAskForGiftDesc;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftName = tvGiftName;
    this.tvGiftTag = tvGiftTag;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public View getRoot() {
    scrambleState ^= 0x0033;
    // getRoot satisfies the ViewBinding contract by returning the same RelativeLayout that
    // getRootView returns.
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    scrambleState ^= 0x0007;
    return rootView;
  }

  @NonNull
  public static PpItemMessageAskForGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemMessageAskForGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to resolve layout params; attach is always false here.
    // Attaching, when requested, happens through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pp_item_message_ask_for_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemMessageAskForGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each missing view into a break. Because id was set just before the
    // failed lookup, the code after the block knows which ID to report. For example, if only
    // tv_gift_tag is absent, the six earlier lookups succeed and tv_gift_tag is named.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = rootView.findViewById(id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_has_realized;
      ImageView ivHasRealized = rootView.findViewById(id);
      if (ivHasRealized == null) {
        break missingId;
      }

      id = R.id.rl_gift_content;
      // rlGiftContent must be a RoundRelativeLayout, because the lookup's result is cast to that
      // type on assignment.
      RoundRelativeLayout rlGiftContent = rootView.findViewById(id);
      if (rlGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_for_gift_desc;
      TextView tvAskForGiftDesc = rootView.findViewById(id);
      if (tvAskForGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_coin;
      TextView tvGiftCoin = rootView.findViewById(id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_tag;
      TextView tvGiftTag = rootView.findViewById(id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      // This step requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException after the nine children have been found.
      return new PpItemMessageAskForGiftBinding((RelativeLayout) rootView, ivAvatar, ivGiftPic,
          ivHasRealized, rlGiftContent, tvAskForGiftDesc, tvGiftCoin, tvGiftName, tvGiftTag,
          tvSendGift);
    }
    // The integer ID is converted to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
