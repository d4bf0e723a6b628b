/*
 * Binds the set-password layout, whose root is a LinearLayout, exposing a RoundTextView, a
 * DinNumTextView, a TextView and three nested ItemInputPasswordBinding objects for the
 * oldPassword, newPassword and newAgainPassword views. bind looks up each one in order. For the
 * nested ones it first checks that the view with the given id exists and then hands that view to
 * ItemInputPasswordBinding.bind. Any absent id ends the lookup with a NullPointerException naming
 * it.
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

import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class LayoutSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView A069b001;

  /**
   * Not a view but a binding created from the view with id newAgainPassword; the same holds for
   * newPassword and oldPassword.
   */
  @NonNull
  public final ItemInputPasswordBinding newAgainPassword;

  @NonNull
  public final ItemInputPasswordBinding newPassword;

  @NonNull
  public final ItemInputPasswordBinding oldPassword;

  @NonNull
  public final DinNumTextView tvAccount;

  @NonNull
  public final TextView tvForgetPassword;

  private LayoutSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView A069b001, @NonNull ItemInputPasswordBinding newAgainPassword,
      @NonNull ItemInputPasswordBinding newPassword, @NonNull ItemInputPasswordBinding oldPassword,
      @NonNull DinNumTextView tvAccount, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.A069b001 = A069b001;
    this.newAgainPassword = newAgainPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.tvAccount = tvAccount;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.A069b001;
      RoundTextView A069b001 = rootView.findViewById(R.id.A069b001);
      if (A069b001 == null) {
        break missingId;
      }

      id = R.id.newAgainPassword;
      // Fetched as a plain View because it is only handed on to the nested binding's bind.
      View newAgainPassword = rootView.findViewById(R.id.newAgainPassword);
      if (newAgainPassword == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // is not caught here and escapes this method unchanged.
      ItemInputPasswordBinding binding_newAgainPassword = ItemInputPasswordBinding.bind(newAgainPassword);

      id = R.id.newPassword;
      View newPassword = rootView.findViewById(R.id.newPassword);
      if (newPassword == null) {
        break missingId;
      }
      ItemInputPasswordBinding binding_newPassword = ItemInputPasswordBinding.bind(newPassword);

      id = R.id.oldPassword;
      View oldPassword = rootView.findViewById(R.id.oldPassword);
      if (oldPassword == null) {
        break missingId;
      }
      ItemInputPasswordBinding binding_oldPassword = ItemInputPasswordBinding.bind(oldPassword);

      id = R.id.tvAccount;
      DinNumTextView tvAccount = rootView.findViewById(R.id.tvAccount);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(R.id.tvForgetPassword);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The constructor receives the nested bindings rather than the looked-up Views, and the
      // LinearLayout cast throws a ClassCastException for any other root type.
      return new LayoutSetPasswordBinding((LinearLayout) rootView, A069b001,
          binding_newAgainPassword, binding_newPassword, binding_oldPassword, tvAccount,
          tvForgetPassword);
    }
    // For a nested section the reported name is the id of its outer view, for example oldPassword,
    // not an id inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
