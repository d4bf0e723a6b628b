/*
 * Holds typed references to the views of the dialog_vip_open layout, so callers can reach them
 * without repeating lookups. Either inflate the layout with one of the inflate methods, which
 * passes the new root to bind, or call bind on a view tree that is already inflated. bind searches
 * for the 24 child views by id in a fixed order and builds the binding only when every one is
 * found. The first missing view ends the search and raises an exception that names its id. After
 * construction every field is final, so the binding always points into the one view tree it was
 * built from.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.elvedor.android.R;

public final class DialogVipOpenBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  /**
   * The layout's top-level view, cast to LinearLayout in bind. A root of any other type makes bind
   * throw ClassCastException, and it does so only after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under the id of the same name in bind. The declared type
   * must match the layout's element, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout clVipMonth;

  @NonNull
  public final ConstraintLayout clVipWeek;

  @NonNull
  public final ImageView imageAgreePrivacy;

  @NonNull
  public final ImageView imageAliPaySelect;

  @NonNull
  public final ImageView imageWxPaySelect;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llRenewal;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView recyclerPrivilege;

  @NonNull
  public final TextView textActivityTime;

  @NonNull
  public final TextView textAgreePrivacy;

  @NonNull
  public final ShapeTextView textDiscountLabels;

  @NonNull
  public final TextView textMonthPriceDay;

  @NonNull
  public final TextView textMonthPriceSum;

  @NonNull
  public final TextView textOpenAction;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWeekPriceDay;

  @NonNull
  public final TextView textWeekPriceSum;

  /**
   * This field, viewBottomTop and viewSpace are typed as plain View, so bind stores them without a
   * cast and accepts any element type under those ids.
   */
  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewBottomTop;

  @NonNull
  public final ShapeView viewMonthPriceBg;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ShapeView viewWeekPriceBg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before it runs.
   */
  private DialogVipOpenBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVipMonth,
      @NonNull ConstraintLayout clVipWeek, @NonNull ImageView imageAgreePrivacy,
      @NonNull ImageView imageAliPaySelect, @NonNull ImageView imageWxPaySelect,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llRenewal, @NonNull LinearLayout llWxPay,
      @NonNull RecyclerView recyclerPrivilege, @NonNull TextView textActivityTime,
      @NonNull TextView textAgreePrivacy, @NonNull ShapeTextView textDiscountLabels,
      @NonNull TextView textMonthPriceDay, @NonNull TextView textMonthPriceSum,
      @NonNull TextView textOpenAction, @NonNull TextView textPrivacy, @NonNull TextView textTitle,
      @NonNull TextView textWeekPriceDay, @NonNull TextView textWeekPriceSum,
      @NonNull View viewBottomBg, @NonNull View viewBottomTop, @NonNull ShapeView viewMonthPriceBg,
      @NonNull View viewSpace, @NonNull ShapeView viewWeekPriceBg) {
    this.rootView = rootView;
    this.clVipMonth = clVipMonth;
    this.clVipWeek = clVipWeek;
    this.imageAgreePrivacy = imageAgreePrivacy;
    this.imageAliPaySelect = imageAliPaySelect;
    this.imageWxPaySelect = imageWxPaySelect;
    this.llAliPay = llAliPay;
    this.llRenewal = llRenewal;
    this.llWxPay = llWxPay;
    this.recyclerPrivilege = recyclerPrivilege;
    this.textActivityTime = textActivityTime;
    this.textAgreePrivacy = textAgreePrivacy;
    this.textDiscountLabels = textDiscountLabels;
    this.textMonthPriceDay = textMonthPriceDay;
    this.textMonthPriceSum = textMonthPriceSum;
    this.textOpenAction = textOpenAction;
    this.textPrivacy = textPrivacy;
    this.textTitle = textTitle;
    this.textWeekPriceDay = textWeekPriceDay;
    this.textWeekPriceSum = textWeekPriceSum;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomTop = viewBottomTop;
    this.viewMonthPriceBg = viewMonthPriceBg;
    this.viewSpace = viewSpace;
    this.viewWeekPriceBg = viewWeekPriceBg;
  }

  /**
   * Satisfies ViewBinding by returning the same object as getRootLayout, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x18;
    return getRootLayout();
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers can use layout-specific
   * methods without casting.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x4b;
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply the root's layout params. Because
    // this method does the attaching itself, bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_vip_open, parent, false);
    if (attachToParent) {
      // The root is attached after inflation and before bind. If parent is null at this point, the
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOpenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when the block is left early the error names
    // exactly the view that was not found.
    int id;
    // Every break skips the return and lands on the exception below. The return is reached only
    // when all 24 lookups find a view.
    missingId: {
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so if an id appears more than once the first view found is bound.
      id = R.id.clVipMonth;
      ConstraintLayout clVipMonth = (ConstraintLayout) rootView.findViewById(id);
      if (clVipMonth == null) {
        break missingId;
      }

      // Example: if clVipWeek is absent, id still equals R.id.clVipWeek at the break, and the
      // message carries that id's resource name.
      id = R.id.clVipWeek;
      ConstraintLayout clVipWeek = (ConstraintLayout) rootView.findViewById(id);
      if (clVipWeek == null) {
        break missingId;
      }

      id = R.id.imageAgreePrivacy;
      ImageView imageAgreePrivacy = (ImageView) rootView.findViewById(id);
      if (imageAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.imageAliPaySelect;
      ImageView imageAliPaySelect = (ImageView) rootView.findViewById(id);
      if (imageAliPaySelect == null) {
        break missingId;
      }

      id = R.id.imageWxPaySelect;
      ImageView imageWxPaySelect = (ImageView) rootView.findViewById(id);
      if (imageWxPaySelect == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      LinearLayout llAliPay = (LinearLayout) rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.llRenewal;
      LinearLayout llRenewal = (LinearLayout) rootView.findViewById(id);
      if (llRenewal == null) {
        break missingId;
      }

      id = R.id.llWxPay;
      LinearLayout llWxPay = (LinearLayout) rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.recyclerPrivilege;
      RecyclerView recyclerPrivilege = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrivilege == null) {
        break missingId;
      }

      id = R.id.textActivityTime;
      TextView textActivityTime = (TextView) rootView.findViewById(id);
      if (textActivityTime == null) {
        break missingId;
      }

      id = R.id.textAgreePrivacy;
      TextView textAgreePrivacy = (TextView) rootView.findViewById(id);
      if (textAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.textDiscountLabels;
      ShapeTextView textDiscountLabels = (ShapeTextView) rootView.findViewById(id);
      if (textDiscountLabels == null) {
        break missingId;
      }

      id = R.id.textMonthPriceDay;
      TextView textMonthPriceDay = (TextView) rootView.findViewById(id);
      if (textMonthPriceDay == null) {
        break missingId;
      }

      id = R.id.textMonthPriceSum;
      TextView textMonthPriceSum = (TextView) rootView.findViewById(id);
      if (textMonthPriceSum == null) {
        break missingId;
      }

      id = R.id.textOpenAction;
      TextView textOpenAction = (TextView) rootView.findViewById(id);
      if (textOpenAction == null) {
        break missingId;
      }

      id = R.id.textPrivacy;
      TextView textPrivacy = (TextView) rootView.findViewById(id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWeekPriceDay;
      TextView textWeekPriceDay = (TextView) rootView.findViewById(id);
      if (textWeekPriceDay == null) {
        break missingId;
      }

      id = R.id.textWeekPriceSum;
      TextView textWeekPriceSum = (TextView) rootView.findViewById(id);
      if (textWeekPriceSum == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewBottomTop;
      View viewBottomTop = rootView.findViewById(id);
      if (viewBottomTop == null) {
        break missingId;
      }

      id = R.id.viewMonthPriceBg;
      ShapeView viewMonthPriceBg = (ShapeView) rootView.findViewById(id);
      if (viewMonthPriceBg == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewWeekPriceBg;
      ShapeView viewWeekPriceBg = (ShapeView) rootView.findViewById(id);
      if (viewWeekPriceBg == null) {
        break missingId;
      }

      // The root is cast here, after all children have been found.
      return new DialogVipOpenBinding((LinearLayout) rootView, clVipMonth, clVipWeek,
          imageAgreePrivacy, imageAliPaySelect, imageWxPaySelect, llAliPay, llRenewal, llWxPay,
          recyclerPrivilege, textActivityTime, textAgreePrivacy, textDiscountLabels,
          textMonthPriceDay, textMonthPriceSum, textOpenAction, textPrivacy, textTitle,
          textWeekPriceDay, textWeekPriceSum, viewBottomBg, viewBottomTop, viewMonthPriceBg,
          viewSpace, viewWeekPriceBg);
    }
    // getResourceName returns the full package:type/entry form of the id, and that text is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block. A layout that lacks any
    // of these ids therefore fails here, at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
