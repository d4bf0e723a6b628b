/*
 * Binds a dialog layout whose RelativeLayout root holds eleven required views: two CheckBoxes, a
 * LottieAnimationView, images, text views, nested layouts and a CountDownTextView, each kept in a
 * final field. Both inflate overloads create the tree and end in bind, the only caller of the
 * private constructor. bind looks up each view by id in the order the fields are declared and
 * stops at the first one missing, throwing an exception with that id's resource name. A binding is
 * only returned when all eleven lookups succeed, so every field is non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;
import com.elvedor.android.view.CountDownTextView;

public final class NewUserGiftPackageDialogBinding implements ViewBinding {
    private int state;
  private final RelativeLayout rootView;

  public final CheckBox aliPay;

  public final LottieAnimationView animView;

  public final ImageView closeBtn;

  public final CountDownTextView downTimer;

  public final LinearLayout downTimerLayout;

  public final ImageView giftPackageBg;

  public final RelativeLayout mainLayout;

  public final LinearLayout rechargeBtn;

  public final TextView saleCount;

  public final TextView textBtn;

  public final CheckBox weixinPay;

  /**
   * Takes views already found by bind; no lookup or checking happens here.
   */
  private NewUserGiftPackageDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox aliPay,
      @NonNull LottieAnimationView animView, @NonNull ImageView closeBtn,
      @NonNull CountDownTextView downTimer, @NonNull LinearLayout downTimerLayout,
      @NonNull ImageView giftPackageBg, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout rechargeBtn, @NonNull TextView saleCount, @NonNull TextView textBtn,
      @NonNull CheckBox weixinPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.animView = animView;
    this.closeBtn = closeBtn;
    this.downTimer = downTimer;
    this.downTimerLayout = downTimerLayout;
    this.giftPackageBg = giftPackageBg;
    this.mainLayout = mainLayout;
    this.rechargeBtn = rechargeBtn;
    this.saleCount = saleCount;
    this.textBtn = textBtn;
    this.weixinPay = weixinPay;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 36;
        return getRootView();
    }

  @NonNull
  public RelativeLayout getRootView() {
      state ^= 100;
    return rootView;
  }

  @NonNull
  public static NewUserGiftPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserGiftPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout attributes; false leaves attaching to addView, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.new_user_gift_package_dialog, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserGiftPackageDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order; once one returns null, the views after it are never
      // searched.
      id = R.id.aliPay;
      // Each cast throws ClassCastException if the view with that id has a different type than the
      // field.
      CheckBox aliPay = (CheckBox) rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.animView;
      LottieAnimationView animView = (LottieAnimationView) rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.downTimer;
      // CountDownTextView is a project view class; this cast needs the view with this id to be
      // that type or a subclass.
      CountDownTextView downTimer = (CountDownTextView) rootView.findViewById(id);
      if (downTimer == null) {
        break missingId;
      }

      id = R.id.downTimerLayout;
      LinearLayout downTimerLayout = (LinearLayout) rootView.findViewById(id);
      if (downTimerLayout == null) {
        break missingId;
      }

      id = R.id.giftPackageBg;
      ImageView giftPackageBg = (ImageView) rootView.findViewById(id);
      if (giftPackageBg == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      LinearLayout rechargeBtn = (LinearLayout) rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.saleCount;
      TextView saleCount = (TextView) rootView.findViewById(id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.textBtn;
      TextView textBtn = (TextView) rootView.findViewById(id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.weixinPay;
      CheckBox weixinPay = (CheckBox) rootView.findViewById(id);
      if (weixinPay == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root must also be a RelativeLayout or
      // this cast throws ClassCastException.
      return new NewUserGiftPackageDialogBinding((RelativeLayout) rootView, aliPay, animView,
          closeBtn, downTimer, downTimerLayout, giftPackageBg, mainLayout, rechargeBtn, saleCount,
          textBtn, weixinPay);
    }
    // Only a break leads here; for example, if saleCount is absent, id holds R.id.saleCount and
    // the message names that resource, while textBtn and weixinPay were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
