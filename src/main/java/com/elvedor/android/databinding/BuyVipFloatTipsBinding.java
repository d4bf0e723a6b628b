/*
 * Binds the buy_vip_float_tips layout, a RelativeLayout root with two ImageViews, close and
 * goBuyVip. The root also backs the vipLayout field, so the container can be reached through
 * getRoot or through that field. All lookups happen once in bind, which the inflate overloads call
 * after inflating.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class BuyVipFloatTipsBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView goBuyVip;

  @NonNull
  public final RelativeLayout vipLayout;

  private BuyVipFloatTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView goBuyVip, @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.close = close;
    this.goBuyVip = goBuyVip;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=45;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessState^=77;
    return rootView;
  }

  @NonNull
  public static BuyVipFloatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipFloatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the tips root rather than the parent.
    View root = inflater.inflate(R.layout.buy_vip_float_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipFloatTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is tried before goBuyVip, and id is overwritten before each lookup, so the exception
      // below names whichever view failed first.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.goBuyVip;
      ImageView goBuyVip = rootView.findViewById(id);
      if (goBuyVip == null) {
        break missingId;
      }

      // vipLayout is the root view itself, not a child found by ID, so no missing-ID check applies
      // to it.
      RelativeLayout vipLayout = (RelativeLayout) rootView;

      return new BuyVipFloatTipsBinding((RelativeLayout) rootView, close, goBuyVip, vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
