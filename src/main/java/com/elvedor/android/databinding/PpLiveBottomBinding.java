/*
 * Binds the pp_live_bottom layout, whose root must be a ConstraintLayout. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up five children,
 * including a CountDownView and a RoundTextView, and stores them in a new instance. If a child is
 * missing, bind throws a NullPointerException naming the first absent ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.CountDownView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpLiveBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView imgAccept;

  @NonNull
  public final ImageView imgHangUp;

  @NonNull
  public final TextView tevCoinTipPeipei;

  @NonNull
  public final TextView tevTip;

  @NonNull
  public final RoundTextView textRealPeople;

  /**
   * Private and called only from bind, once all five lookups have returned non-null.
   */
  private PpLiveBottomBinding(@NonNull ConstraintLayout rootView, @NonNull CountDownView imgAccept,
      @NonNull ImageView imgHangUp, @NonNull TextView tevCoinTipPeipei, @NonNull TextView tevTip,
      @NonNull RoundTextView textRealPeople) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgHangUp = imgHangUp;
    this.tevCoinTipPeipei = tevCoinTipPeipei;
    this.tevTip = tevTip;
    this.textRealPeople = textRealPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static PpLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root afterwards only when asked. The parent therefore
   * affects just the layout params until addView runs. attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static PpLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_live_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_accept, img_hang_up, tev_coin_tip_peipei, tev_tip and text_real_people in that
   * order. A tree missing both img_hang_up and tev_tip reports only img_hang_up.
   */
  @NonNull
  public static PpLiveBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_accept;
      CountDownView imgAccept = rootView.findViewById(id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.img_hang_up;
      ImageView imgHangUp = rootView.findViewById(id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.tev_coin_tip_peipei;
      TextView tevCoinTipPeipei = rootView.findViewById(id);
      if (tevCoinTipPeipei == null) {
        break missingId;
      }

      id = R.id.tev_tip;
      TextView tevTip = rootView.findViewById(id);
      if (tevTip == null) {
        break missingId;
      }

      id = R.id.text_real_people;
      RoundTextView textRealPeople = rootView.findViewById(id);
      if (textRealPeople == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new PpLiveBottomBinding((ConstraintLayout) rootView, imgAccept, imgHangUp,
          tevCoinTipPeipei, tevTip, textRealPeople);
    }
    // getResourceName gives the package:id/entry form, so the message names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
