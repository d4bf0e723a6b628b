/*
 * Turns the pp_dialog_choose_call_way layout into a holder of typed view references. Both inflate
 * overloads create the layout's root and pass it to bind. bind finds each required child by ID,
 * and if one is missing it stops and reports that ID's resource name. Callers then use the public
 * final fields, and getRoot gives them the view to install as dialog content.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogChooseCallWayBinding implements ViewBinding {
  private int bindingFlags;

  /**
   * The root view that bind was given, cast to LinearLayout, so a root of any other type fails
   * with ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOpenVip;

  @NonNull
  public final RelativeLayout btnVipDiss;

  @NonNull
  public final TextView tvCallVideoPrice;

  @NonNull
  public final TextView tvCallVoicePrice;

  @NonNull
  public final TextView tvCancel;

  private PpDialogChooseCallWayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnOpenVip, @NonNull RelativeLayout btnVipDiss,
      @NonNull TextView tvCallVideoPrice, @NonNull TextView tvCallVoicePrice,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.btnVipDiss = btnVipDiss;
    this.tvCallVideoPrice = tvCallVideoPrice;
    this.tvCallVoicePrice = tvCallVoicePrice;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    bindingFlags ^= 0x1;
    return rootView;
  }

  @NonNull
  public static PpDialogChooseCallWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it returns the layout's own root rather than
   * the parent; attaching is done afterwards by addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static PpDialogChooseCallWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_choose_call_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogChooseCallWayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of the block leaves id
    // naming the first absent view in this fixed order.
    missingId: {
      id = R.id.btn_open_vip;
      RelativeLayout btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_vip_diss;
      RelativeLayout btnVipDiss = rootView.findViewById(id);
      if (btnVipDiss == null) {
        break missingId;
      }

      id = R.id.tv_call_video_price;
      TextView tvCallVideoPrice = rootView.findViewById(id);
      if (tvCallVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_call_voice_price;
      TextView tvCallVoicePrice = rootView.findViewById(id);
      if (tvCallVoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PpDialogChooseCallWayBinding((LinearLayout) rootView, btnOpenVip, btnVipDiss,
          tvCallVideoPrice, tvCallVoicePrice, tvCancel);
    }
    // Example: if btn_vip_diss is absent, id still holds R.id.btn_vip_diss, and the message ends
    // with its full resource name in the package:id/btn_vip_diss form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
