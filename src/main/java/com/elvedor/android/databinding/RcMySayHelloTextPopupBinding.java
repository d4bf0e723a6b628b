/*
 * Binds the rc_my_say_hello_text_popup layout, a FrameLayout root with an EditText and a TextView.
 * bind looks up edit_say_hello and then tev_confirm_text and builds the binding only when both
 * exist. Otherwise it throws, naming the first one missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcMySayHelloTextPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under edit_say_hello must be an EditText or a subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final EditText editSayHello;

  @NonNull
  public final TextView tevConfirmText;

  private RcMySayHelloTextPopupBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editSayHello, @NonNull TextView tevConfirmText) {
    this.rootView = rootView;
    this.editSayHello = editSayHello;
    this.tevConfirmText = tevConfirmText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMySayHelloTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMySayHelloTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params that suit
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_my_say_hello_text_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMySayHelloTextPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are missing, the break happens here, so only edit_say_hello is reported.
      id = R.id.edit_say_hello;
      EditText editSayHello = rootView.findViewById(id);
      if (editSayHello == null) {
        break missingId;
      }

      id = R.id.tev_confirm_text;
      TextView tevConfirmText = rootView.findViewById(id);
      if (tevConfirmText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new RcMySayHelloTextPopupBinding((FrameLayout) rootView, editSayHello,
          tevConfirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
