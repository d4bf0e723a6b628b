/*
 * Wraps the inflated report-message layout, a LinearLayout root holding three LinearLayout rows
 * and eleven TextViews, so callers reach each child through a final field instead of repeated
 * lookups. Control enters through either inflate overload, which inflates the layout resource and
 * hands its root to bind, or goes straight to bind when the view tree already exists. bind looks
 * up every child by id in a fixed order and builds the instance only when all fourteen are
 * present; otherwise it throws, naming the first missing id. After construction the binding holds
 * only view references, and none of them change.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a caller holds a binding.
 */
public final class PpImReportMessageProviderBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  /**
   * Exposed through getRoot and getRootLayout; bind casts the passed root to LinearLayout, so a
   * layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScreenOne;

  @NonNull
  public final LinearLayout llScreenThree;

  @NonNull
  public final LinearLayout llScreenTwo;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textRevokeHow;

  @NonNull
  public final TextView textScreenEight;

  @NonNull
  public final TextView textScreenFive;

  @NonNull
  public final TextView textScreenFour;

  @NonNull
  public final TextView textScreenNine;

  @NonNull
  public final TextView textScreenOne;

  @NonNull
  public final TextView textScreenSeven;

  @NonNull
  public final TextView textScreenSix;

  @NonNull
  public final TextView textScreenThree;

  @NonNull
  public final TextView textScreenTwo;

  /**
   * Stores the views exactly as bind found them; the argument order must match the call in bind,
   * because many parameters share a type and a swap would compile but wire the wrong view.
   */
  private PpImReportMessageProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScreenOne, @NonNull LinearLayout llScreenThree,
      @NonNull LinearLayout llScreenTwo, @NonNull TextView textContent,
      @NonNull TextView textRevokeHow, @NonNull TextView textScreenEight,
      @NonNull TextView textScreenFive, @NonNull TextView textScreenFour,
      @NonNull TextView textScreenNine, @NonNull TextView textScreenOne,
      @NonNull TextView textScreenSeven, @NonNull TextView textScreenSix,
      @NonNull TextView textScreenThree, @NonNull TextView textScreenTwo) {
    this.rootView = rootView;
    this.llScreenOne = llScreenOne;
    this.llScreenThree = llScreenThree;
    this.llScreenTwo = llScreenTwo;
    this.textContent = textContent;
    this.textRevokeHow = textRevokeHow;
    this.textScreenEight = textScreenEight;
    this.textScreenFive = textScreenFive;
    this.textScreenFour = textScreenFour;
    this.textScreenNine = textScreenNine;
    this.textScreenOne = textScreenOne;
    this.textScreenSeven = textScreenSeven;
    this.textScreenSix = textScreenSix;
    this.textScreenThree = textScreenThree;
    this.textScreenTwo = textScreenTwo;
  }

  /**
   * Satisfies the ViewBinding contract by delegating to getRootLayout, so both accessors return
   * the same root object.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 9;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x42;
    return this.rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout parameters and left
   * detached.
   */
  @NonNull
  public static PpImReportMessageProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return PpImReportMessageProviderBinding.inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then adding the view by hand lets the parent supply
   * layout parameters while still returning the layout's own root to bind, not the parent.
   */
  @NonNull
  public static PpImReportMessageProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_im_report_message_provider, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes parent.addView
    // throw a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return PpImReportMessageProviderBinding.bind(root);
  }

  /**
   * Every lookup uses findViewById on rootView, which searches the root and its descendants, so
   * the ids only need to be unique within this tree.
   */
  @NonNull
  public static PpImReportMessageProviderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block as soon as a lookup returns null, skipping the constructor
    // call and falling through to the error path below.
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed.
      // Lookups run in field-name order: if both ll_screen_three and text_content are absent, the
      // message names ll_screen_three.
      id = R.id.ll_screen_one;
      LinearLayout llScreenOne = (LinearLayout) rootView.findViewById(id);
      if (llScreenOne == null) {
        break missingId;
      }

      id = R.id.ll_screen_three;
      LinearLayout llScreenThree = (LinearLayout) rootView.findViewById(id);
      if (llScreenThree == null) {
        break missingId;
      }

      id = R.id.ll_screen_two;
      LinearLayout llScreenTwo = (LinearLayout) rootView.findViewById(id);
      if (llScreenTwo == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_revoke_how;
      TextView textRevokeHow = (TextView) rootView.findViewById(id);
      if (textRevokeHow == null) {
        break missingId;
      }

      id = R.id.text_screen_eight;
      TextView textScreenEight = (TextView) rootView.findViewById(id);
      if (textScreenEight == null) {
        break missingId;
      }

      id = R.id.text_screen_five;
      TextView textScreenFive = (TextView) rootView.findViewById(id);
      if (textScreenFive == null) {
        break missingId;
      }

      id = R.id.text_screen_four;
      TextView textScreenFour = (TextView) rootView.findViewById(id);
      if (textScreenFour == null) {
        break missingId;
      }

      id = R.id.text_screen_nine;
      TextView textScreenNine = (TextView) rootView.findViewById(id);
      if (textScreenNine == null) {
        break missingId;
      }

      id = R.id.text_screen_one;
      TextView textScreenOne = (TextView) rootView.findViewById(id);
      if (textScreenOne == null) {
        break missingId;
      }

      id = R.id.text_screen_seven;
      TextView textScreenSeven = (TextView) rootView.findViewById(id);
      if (textScreenSeven == null) {
        break missingId;
      }

      id = R.id.text_screen_six;
      TextView textScreenSix = (TextView) rootView.findViewById(id);
      if (textScreenSix == null) {
        break missingId;
      }

      id = R.id.text_screen_three;
      TextView textScreenThree = (TextView) rootView.findViewById(id);
      if (textScreenThree == null) {
        break missingId;
      }

      id = R.id.text_screen_two;
      TextView textScreenTwo = (TextView) rootView.findViewById(id);
      if (textScreenTwo == null) {
        break missingId;
      }

      return new PpImReportMessageProviderBinding((LinearLayout) rootView, llScreenOne,
          llScreenThree, llScreenTwo, textContent, textRevokeHow, textScreenEight, textScreenFive,
          textScreenFour, textScreenNine, textScreenOne, textScreenSeven, textScreenSix,
          textScreenThree, textScreenTwo);
    }
    // Reached only when a lookup failed; the numeric id is turned back into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
