/*
 * Binds the activity_bind_success layout and exposes its button and phone text view as final
 * fields over a LinearLayout root. inflate creates the view tree and delegates to bind. bind looks
 * up both children and throws a NullPointerException naming the first absent ID, so a returned
 * binding always holds both views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ActivityBindSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnBind;

  @NonNull
  public final DinNumTextView tvPhone;

  private ActivityBindSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnBind, @NonNull DinNumTextView tvPhone) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if btnBind is missing, id still equals R.id.btnBind at the
      // break, so tvPhone is not searched and the message names btnBind.
      id = R.id.btnBind;
      RoundTextView btnBind = (RoundTextView) rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      DinNumTextView tvPhone = (DinNumTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityBindSuccessBinding((LinearLayout) rootView, btnBind, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
