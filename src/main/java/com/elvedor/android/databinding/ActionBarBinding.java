/*
 * Binds the action_bar layout: a ViewSwitcher root holding back, close and share icon texts, a
 * title text and a right-side text, an action row, a custom area and a bottom divider. inflate
 * builds the view and hands it to bind. bind looks up each child by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * doubles as viewSwitcherStandardDialogHeader, so getRoot and that field return the same object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

public final class ActionBarBinding implements ViewBinding {
  /**
   * Also exposed as viewSwitcherStandardDialogHeader; both point to one ViewSwitcher.
   */
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final View actionBarBottomDivide;

  @NonNull
  public final IFontTextView imgAbcBack;

  @NonNull
  public final IFontTextView imgAbcClose;

  @NonNull
  public final IFontTextView imgAbcShare;

  @NonNull
  public final LinearLayout linearAbcAction;

  @NonNull
  public final RelativeLayout relativeAbcCustom;

  @NonNull
  public final LinearLayout relativeAbcTitle;

  @NonNull
  public final TextView txtAbcRight;

  @NonNull
  public final TextView txtAbcTitle;

  @NonNull
  public final ViewSwitcher viewSwitcherStandardDialogHeader;

  /**
   * All fields are set once here and never reassigned, so a binding always refers to the views
   * found by a single bind call.
   */
  private ActionBarBinding(@NonNull ViewSwitcher rootView,
      @NonNull View actionBarBottomDivide, @NonNull IFontTextView imgAbcBack,
      @NonNull IFontTextView imgAbcClose, @NonNull IFontTextView imgAbcShare,
      @NonNull LinearLayout linearAbcAction, @NonNull RelativeLayout relativeAbcCustom,
      @NonNull LinearLayout relativeAbcTitle, @NonNull TextView txtAbcRight,
      @NonNull TextView txtAbcTitle, @NonNull ViewSwitcher viewSwitcherStandardDialogHeader) {
    this.rootView = rootView;
    this.actionBarBottomDivide = actionBarBottomDivide;
    this.imgAbcBack = imgAbcBack;
    this.imgAbcClose = imgAbcClose;
    this.imgAbcShare = imgAbcShare;
    this.linearAbcAction = linearAbcAction;
    this.relativeAbcCustom = relativeAbcCustom;
    this.relativeAbcTitle = relativeAbcTitle;
    this.txtAbcRight = txtAbcRight;
    this.txtAbcTitle = txtAbcTitle;
    this.viewSwitcherStandardDialogHeader = viewSwitcherStandardDialogHeader;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if img_abc_close is absent, the lookups from img_abc_share onward never run and the
    // message names img_abc_close.
    missingId: {
      id = R.id.action_bar_bottom_divide;
      View actionBarBottomDivide = rootView.findViewById(id);
      if (actionBarBottomDivide == null) {
        break missingId;
      }

      id = R.id.img_abc_back;
      IFontTextView imgAbcBack = rootView.findViewById(id);
      if (imgAbcBack == null) {
        break missingId;
      }

      id = R.id.img_abc_close;
      IFontTextView imgAbcClose = rootView.findViewById(id);
      if (imgAbcClose == null) {
        break missingId;
      }

      id = R.id.img_abc_share;
      IFontTextView imgAbcShare = rootView.findViewById(id);
      if (imgAbcShare == null) {
        break missingId;
      }

      id = R.id.linear_abc_action;
      LinearLayout linearAbcAction = rootView.findViewById(id);
      if (linearAbcAction == null) {
        break missingId;
      }

      id = R.id.relative_abc_custom;
      RelativeLayout relativeAbcCustom = rootView.findViewById(id);
      if (relativeAbcCustom == null) {
        break missingId;
      }

      id = R.id.relative_abc_title;
      LinearLayout relativeAbcTitle = rootView.findViewById(id);
      if (relativeAbcTitle == null) {
        break missingId;
      }

      id = R.id.txt_abc_right;
      TextView txtAbcRight = rootView.findViewById(id);
      if (txtAbcRight == null) {
        break missingId;
      }

      id = R.id.txt_abc_title;
      TextView txtAbcTitle = rootView.findViewById(id);
      if (txtAbcTitle == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the header switcher, so a root of any other
      // type fails this cast with ClassCastException.
      ViewSwitcher viewSwitcherStandardDialogHeader = (ViewSwitcher) rootView;

      return new ActionBarBinding((ViewSwitcher) rootView, actionBarBottomDivide, imgAbcBack,
          imgAbcClose, imgAbcShare, linearAbcAction, relativeAbcCustom, relativeAbcTitle,
          txtAbcRight, txtAbcTitle, viewSwitcherStandardDialogHeader);
    }
    // getResourceName gives the full package:type/entry name, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
