/*
 * Wraps the lookfor_password_with_oneps layout in a binding: a RelativeLayout root with a
 * phone-number field, a new-password field, their hint and tip texts, two circle backgrounds, a
 * prefix-code area with country code, two IFontTextView toggles, three ImageViews and a Button.
 * Both inflate overloads produce the tree and delegate to bind, which resolves all sixteen
 * children in a fixed order. Only when every lookup succeeds is the binding constructed, so every
 * public field is non-null for the binding's whole life. The first failed lookup instead raises a
 * NullPointerException naming the absent ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

public final class LookforPasswordWithOnepsBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the lookup of R.id.A008b001, the first ID checked in bind, not from an ID named
   * after the field.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView animationPasswordHint;

  @NonNull
  public final TextView animationPhoneHint;

  @NonNull
  public final ImageView caseLetter;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final RelativeLayout editCircleBg1;

  @NonNull
  public final RelativeLayout editCircleBg2;

  @NonNull
  public final TextView editTip1;

  @NonNull
  public final TextView editTip2;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etRegisterPhoneNum;

  @NonNull
  public final IFontTextView idInvisibleCheckBtn;

  @NonNull
  public final IFontTextView idVisibleCheckBtn;

  @NonNull
  public final RelativeLayout layoutRegisterPrefixCode;

  @NonNull
  public final ImageView oneDigit;

  @NonNull
  public final ImageView twelveDigits;

  /**
   * Private, so instances come only from bind; the argument order must match the field order used
   * in bind's constructor call, since several parameters share a type.
   */
  private LookforPasswordWithOnepsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button nextButton, @NonNull TextView animationPasswordHint,
      @NonNull TextView animationPhoneHint, @NonNull ImageView caseLetter,
      @NonNull TextView countryCode, @NonNull RelativeLayout editCircleBg1,
      @NonNull RelativeLayout editCircleBg2, @NonNull TextView editTip1, @NonNull TextView editTip2,
      @NonNull EditText etNewPwd, @NonNull EditText etRegisterPhoneNum,
      @NonNull IFontTextView idInvisibleCheckBtn, @NonNull IFontTextView idVisibleCheckBtn,
      @NonNull RelativeLayout layoutRegisterPrefixCode, @NonNull ImageView oneDigit,
      @NonNull ImageView twelveDigits) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.animationPasswordHint = animationPasswordHint;
    this.animationPhoneHint = animationPhoneHint;
    this.caseLetter = caseLetter;
    this.countryCode = countryCode;
    this.editCircleBg1 = editCircleBg1;
    this.editCircleBg2 = editCircleBg2;
    this.editTip1 = editTip1;
    this.editTip2 = editTip2;
    this.etNewPwd = etNewPwd;
    this.etRegisterPhoneNum = etRegisterPhoneNum;
    this.idInvisibleCheckBtn = idInvisibleCheckBtn;
    this.idVisibleCheckBtn = idVisibleCheckBtn;
    this.layoutRegisterPrefixCode = layoutRegisterPrefixCode;
    this.oneDigit = oneDigit;
    this.twelveDigits = twelveDigits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x45;
    return rootView;
  }

  @NonNull
  public static LookforPasswordWithOnepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LookforPasswordWithOnepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from parent without
    // attaching; the single attachment, if wanted, is the addView below.
    View root = inflater.inflate(R.layout.lookfor_password_with_oneps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookforPasswordWithOnepsBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // id is overwritten before each lookup, so when the block is left early it holds the ID of the
    // view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.A008b001;
      // findViewById is generic, so the cast to Button happens at this assignment; a view of
      // another type under this ID throws ClassCastException here rather than reaching the
      // missing-view path.
      Button nextButton = rootView.findViewById(R.id.A008b001);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.animation_password_hint;
      TextView animationPasswordHint = rootView.findViewById(R.id.animation_password_hint);
      if (animationPasswordHint == null) {
        break missingId;
      }

      id = R.id.animation_phone_hint;
      TextView animationPhoneHint = rootView.findViewById(R.id.animation_phone_hint);
      if (animationPhoneHint == null) {
        break missingId;
      }

      id = R.id.case_letter;
      ImageView caseLetter = rootView.findViewById(R.id.case_letter);
      if (caseLetter == null) {
        break missingId;
      }

      id = R.id.country_code;
      // A null lookup, not a wrong type, is the only case that breaks out; for example, if
      // country_code is absent while earlier IDs resolved, id equals R.id.country_code at the
      // break.
      TextView countryCode = rootView.findViewById(R.id.country_code);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edit_circle_bg1;
      RelativeLayout editCircleBg1 = rootView.findViewById(R.id.edit_circle_bg1);
      if (editCircleBg1 == null) {
        break missingId;
      }

      id = R.id.edit_circle_bg2;
      RelativeLayout editCircleBg2 = rootView.findViewById(R.id.edit_circle_bg2);
      if (editCircleBg2 == null) {
        break missingId;
      }

      id = R.id.edit_tip1;
      TextView editTip1 = rootView.findViewById(R.id.edit_tip1);
      if (editTip1 == null) {
        break missingId;
      }

      id = R.id.edit_tip2;
      TextView editTip2 = rootView.findViewById(R.id.edit_tip2);
      if (editTip2 == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_register_phone_num;
      EditText etRegisterPhoneNum = rootView.findViewById(R.id.et_register_phone_num);
      if (etRegisterPhoneNum == null) {
        break missingId;
      }

      id = R.id.id_invisible_check_btn;
      // Both toggles are IFontTextView and are looked up separately, so each ID must exist even if
      // only one is shown at a time.
      IFontTextView idInvisibleCheckBtn = rootView.findViewById(R.id.id_invisible_check_btn);
      if (idInvisibleCheckBtn == null) {
        break missingId;
      }

      id = R.id.id_visible_check_btn;
      IFontTextView idVisibleCheckBtn = rootView.findViewById(R.id.id_visible_check_btn);
      if (idVisibleCheckBtn == null) {
        break missingId;
      }

      id = R.id.layout_register_prefix_code;
      RelativeLayout layoutRegisterPrefixCode = rootView.findViewById(R.id.layout_register_prefix_code);
      if (layoutRegisterPrefixCode == null) {
        break missingId;
      }

      id = R.id.one_digit;
      ImageView oneDigit = rootView.findViewById(R.id.one_digit);
      if (oneDigit == null) {
        break missingId;
      }

      id = R.id.twelve_digits;
      ImageView twelveDigits = rootView.findViewById(R.id.twelve_digits);
      if (twelveDigits == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast to RelativeLayout here,
      // the type getRoot returns.
      return new LookforPasswordWithOnepsBinding((RelativeLayout) rootView, nextButton,
          animationPasswordHint, animationPhoneHint, caseLetter, countryCode, editCircleBg1,
          editCircleBg2, editTip1, editTip2, etNewPwd, etRegisterPhoneNum, idInvisibleCheckBtn,
          idVisibleCheckBtn, layoutRegisterPrefixCode, oneDigit, twelveDigits);
    }
    // getResourceName turns the integer id into the resource's full name, so the message shows a
    // readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
