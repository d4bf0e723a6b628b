/*
 * Holds typed references to the six views of the activity_bind_phone layout, so callers do not
 * have to look them up again. Either inflate overload creates the layout and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind resolves every child by
 * ID and only then calls the private constructor, so an instance never exists with a view missing.
 * The fields are final and set once, so each binding stays tied to one view tree.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnBind;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final RoundRelativeLayout selectCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnBind,
      @NonNull ImageView img, @NonNull EditText inputPhone,
      @NonNull RoundRelativeLayout selectCountry, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.img = img;
    this.inputPhone = inputPhone;
    this.selectCountry = selectCountry;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while this
    // method decides about attaching; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id records the last resource looked up so the failure path can name it; e.g. if tvCountry is
    // absent, the first four lookups succeed, id holds R.id.tvCountry when the break fires, and
    // tvCountryCode is never searched.
    int id;
    missingId: {
      id = R.id.btnBind;
      RoundTextView btnBind = (RoundTextView) rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditText inputPhone = (EditText) rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      RoundRelativeLayout selectCountry = (RoundRelativeLayout) rootView.findViewById(id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = (TextView) rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout;
      // each child cast likewise fails if its ID belongs to a different widget type.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBind, img, inputPhone,
          selectCountry, tvCountry, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
