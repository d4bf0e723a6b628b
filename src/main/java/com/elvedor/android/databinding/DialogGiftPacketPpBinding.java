/*
 * Maps the dialog_gift_packet_pp layout onto sixteen typed fields, with the RelativeLayout root
 * kept for getRoot. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and pass it to bind. bind walks the required ids in a fixed order and stops at the first
 * one absent from the tree, throwing a NullPointerException that names it. rlRoot is not looked up
 * at all: it is the root itself.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.GiftBatterView;
import com.zhpan.indicator.IndicatorView;

public final class DialogGiftPacketPpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Found by id like the other children, with the id bg_gift_root. Unlike rlRoot, it is not the
   * layout root.
   */
  public final RoundedImageView bgGiftRoot;

  public final FrameLayout flGiftHeadContainer;

  public final AppCompatImageView imageArrow;

  public final IndicatorView indicatorPagerGift;

  public final LinearLayout llGiftPacketRoot;

  public final ViewPager2 pagerGiftList;

  /**
   * Always the same object as rootView, since bind assigns the cast root here rather than a found
   * child.
   */
  public final RelativeLayout rlRoot;

  public final RelativeLayout rlSelectCount;

  public final RecyclerView tabGiftCategory;

  public final TextView textCoin;

  public final TextView textGiftCount;

  public final TextView textPacketTitle;

  public final TextView textRecharge;

  public final TextView textSendGift;

  public final TextView tvTrueLoveValuesHint;

  public final GiftBatterView viewGiftBatter;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a built
   * instance is ever null.
   */
  private DialogGiftPacketPpBinding(RelativeLayout rootView, RoundedImageView bgGiftRoot,
      FrameLayout flGiftHeadContainer, AppCompatImageView imageArrow,
      IndicatorView indicatorPagerGift, LinearLayout llGiftPacketRoot, ViewPager2 pagerGiftList,
      RelativeLayout rlRoot, RelativeLayout rlSelectCount, RecyclerView tabGiftCategory,
      TextView textCoin, TextView textGiftCount, TextView textPacketTitle, TextView textRecharge,
      TextView textSendGift, TextView tvTrueLoveValuesHint, GiftBatterView viewGiftBatter) {
    this.rootView = rootView;
    this.bgGiftRoot = bgGiftRoot;
    this.flGiftHeadContainer = flGiftHeadContainer;
    this.imageArrow = imageArrow;
    this.indicatorPagerGift = indicatorPagerGift;
    this.llGiftPacketRoot = llGiftPacketRoot;
    this.pagerGiftList = pagerGiftList;
    this.rlRoot = rlRoot;
    this.rlSelectCount = rlSelectCount;
    this.tabGiftCategory = tabGiftCategory;
    this.textCoin = textCoin;
    this.textGiftCount = textGiftCount;
    this.textPacketTitle = textPacketTitle;
    this.textRecharge = textRecharge;
    this.textSendGift = textSendGift;
    this.tvTrueLoveValuesHint = tvTrueLoveValuesHint;
    this.viewGiftBatter = viewGiftBatter;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogGiftPacketPpBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root keeps only the layout params the
    // inflater can make without a container.
    return inflate(inflater, null, false);
  }

  public static DialogGiftPacketPpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed so that the inflater returns this layout's root rather than the parent. The
    // addView call below then attaches it when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_gift_packet_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGiftPacketPpBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Lookups go in a fixed order from bg_gift_root to view_gift_batter. A null breaks out with id
    // on that entry. Example: if pager_gift_list is absent, the first five lookups succeed, and
    // the message names pager_gift_list.
    missingId: {
      id = R.id.bg_gift_root;
      RoundedImageView bgGiftRoot = (RoundedImageView) rootView.findViewById(id);
      if (bgGiftRoot == null) {
        break missingId;
      }

      id = R.id.fl_gift_head_container;
      FrameLayout flGiftHeadContainer = (FrameLayout) rootView.findViewById(id);
      if (flGiftHeadContainer == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = (AppCompatImageView) rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.indicator_pager_gift;
      IndicatorView indicatorPagerGift = (IndicatorView) rootView.findViewById(id);
      if (indicatorPagerGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_packet_root;
      LinearLayout llGiftPacketRoot = (LinearLayout) rootView.findViewById(id);
      if (llGiftPacketRoot == null) {
        break missingId;
      }

      id = R.id.pager_gift_list;
      ViewPager2 pagerGiftList = (ViewPager2) rootView.findViewById(id);
      if (pagerGiftList == null) {
        break missingId;
      }

      // Not a lookup, so this step can never break out. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_select_count;
      RelativeLayout rlSelectCount = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectCount == null) {
        break missingId;
      }

      id = R.id.tab_gift_category;
      RecyclerView tabGiftCategory = (RecyclerView) rootView.findViewById(id);
      if (tabGiftCategory == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = (TextView) rootView.findViewById(id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_gift_count;
      TextView textGiftCount = (TextView) rootView.findViewById(id);
      if (textGiftCount == null) {
        break missingId;
      }

      id = R.id.text_packet_title;
      TextView textPacketTitle = (TextView) rootView.findViewById(id);
      if (textPacketTitle == null) {
        break missingId;
      }

      id = R.id.text_recharge;
      TextView textRecharge = (TextView) rootView.findViewById(id);
      if (textRecharge == null) {
        break missingId;
      }

      id = R.id.text_send_gift;
      TextView textSendGift = (TextView) rootView.findViewById(id);
      if (textSendGift == null) {
        break missingId;
      }

      id = R.id.tv_true_love_values_hint;
      TextView tvTrueLoveValuesHint = (TextView) rootView.findViewById(id);
      if (tvTrueLoveValuesHint == null) {
        break missingId;
      }

      // The cast needs the view with this id to be a GiftBatterView or a subclass, or
      // ClassCastException is thrown.
      id = R.id.view_gift_batter;
      GiftBatterView viewGiftBatter = (GiftBatterView) rootView.findViewById(id);
      if (viewGiftBatter == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order must match the
      // constructor, which takes rootView first and rlRoot in eighth place.
      return new DialogGiftPacketPpBinding((RelativeLayout) rootView, bgGiftRoot, flGiftHeadContainer, imageArrow, indicatorPagerGift, llGiftPacketRoot, pagerGiftList, rlRoot, rlSelectCount, tabGiftCategory, textCoin, textGiftCount, textPacketTitle, textRecharge, textSendGift, tvTrueLoveValuesHint, viewGiftBatter);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
