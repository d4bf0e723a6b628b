/*
 * Binds the balance-not-enough layout: a shape background view, a recharge text, and title and
 * subtitle texts. The layout is inflated into a required parent, and that parent becomes the
 * binding's root. bind then locates the four children beneath it, stopping at the first one that
 * is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.elvedor.android.R;

/** @noinspection ALL*/
public final class LayoutCallBalanceNotEnoughBinding implements ViewBinding {
  private int callBalanceNotEnoughState;

  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final ShapeTextView textRecharge;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private LayoutCallBalanceNotEnoughBinding(@NonNull View rootView, @NonNull ShapeView bgView,
      @NonNull ShapeTextView textRecharge, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.textRecharge = textRecharge;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    callBalanceNotEnoughState ^= 61;
    return rootView;
  }

  @NonNull
  public static LayoutCallBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's children have nowhere else to go and
    // bind needs the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this inflate attach the views to it; the return value is unused
    // because bind works from parent directly.
    inflater.inflate(R.layout.layout_call_balance_not_enough, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCallBalanceNotEnoughBinding bind(@NonNull View rootView) {
    int id;
    // If bgView and textRecharge are found but textSubTitle is not, the break leaves id equal to
    // R.id.textSubTitle, and that name appears in the exception.
    missingId: {
      id = R.id.bgView;
      ShapeView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.textRecharge;
      ShapeTextView textRecharge = rootView.findViewById(id);
      if (textRecharge == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is the parent given to inflate, or whatever view was passed to bind; it is stored
      // without a cast, so any View type works as the root.
      return new LayoutCallBalanceNotEnoughBinding(rootView, bgView, textRecharge, textSubTitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
