/*
 * Holds the views of one layout_activity_template_item tree: a rounded image, two layouts, two
 * RoundTextViews and three TextViews. inflate produces a root, attached or detached, and passes it
 * to bind, which resolves the eight IDs in order and builds the binding, or throws naming the
 * first absent ID. getRoot routes through getRootView, and both flip templateItemState.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class LayoutActivityTemplateItemBinding implements ViewBinding {
  // Flipped on every root access.
  private int templateItemState;

  /**
   * Every call passes through getRootView, so templateItemState is XORed twice per call.
   */
  @Override
  public View getRoot() {
    templateItemState ^= 0x3e;
    return getRootView();
  }

  private final RelativeLayout rootView;

  
  public final RoundImageView giftPic;

  
  public final RelativeLayout imageBg;

  
  public final RelativeLayout picLayout;

  
  public final RoundTextView sndGift;

  
  public final TextView thingName;

  
  public final TextView thingPrice;

  
  public final TextView title;

  
  public final RoundTextView value;

  /**
   * Called only from bind, once all eight views are known to be non-null.
   */
  private LayoutActivityTemplateItemBinding(RelativeLayout rootView, RoundImageView giftPic,
      RelativeLayout imageBg, RelativeLayout picLayout, RoundTextView sndGift, TextView thingName,
      TextView thingPrice, TextView title, RoundTextView value) {
    this.rootView = rootView;
    this.giftPic = giftPic;
    this.imageBg = imageBg;
    this.picLayout = picLayout;
    this.sndGift = sndGift;
    this.thingName = thingName;
    this.thingPrice = thingPrice;
    this.title = title;
    this.value = value;
  }

  public RelativeLayout getRootView() {
    templateItemState ^= 0x1f;
    return rootView;
  }

  public static LayoutActivityTemplateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutActivityTemplateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the inflater never attaches the root;
    // the attach step below is explicit.
    View root = inflater.inflate(R.layout.layout_activity_template_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutActivityTemplateItemBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block early with id pointing at the failing view; the lookups run
    // in constructor-argument order, so when several views are absent the first one in this order
    // is the one reported.
    missingId: {
      id = R.id.giftPic;
      RoundImageView giftPic = rootView.findViewById(R.id.giftPic);
      if (giftPic == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RelativeLayout imageBg = rootView.findViewById(R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.picLayout;
      RelativeLayout picLayout = rootView.findViewById(R.id.picLayout);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.sndGift;
      RoundTextView sndGift = rootView.findViewById(R.id.sndGift);
      if (sndGift == null) {
        break missingId;
      }

      id = R.id.thingName;
      TextView thingName = rootView.findViewById(R.id.thingName);
      if (thingName == null) {
        break missingId;
      }

      id = R.id.thingPrice;
      TextView thingPrice = rootView.findViewById(R.id.thingPrice);
      if (thingPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      RoundTextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      // Fails with ClassCastException before any field is stored if the given root is not a
      // RelativeLayout.
      return new LayoutActivityTemplateItemBinding((RelativeLayout) rootView, giftPic, imageBg,
          picLayout, sndGift, thingName, thingPrice, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
