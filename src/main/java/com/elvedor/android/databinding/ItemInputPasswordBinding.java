/*
 * Binds the item_input_password layout: a RelativeLayout root containing an EditText, an ImageView
 * and a plain View called line. The inflate overloads create the root and pass it to bind. bind
 * checks the three children in order and either returns a binding with every field set or throws
 * on the first absent id. Callers therefore never see a partly filled binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ItemInputPasswordBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final View line;

  /**
   * Private; only bind constructs it, after verifying each view.
   */
  private ItemInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView imgShow, @NonNull View line) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.imgShow = imgShow;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x2c;
    return rootView;
  }

  @NonNull
  public static ItemInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view. The next step
    // decides that.
    View root = inflater.inflate(R.layout.item_input_password, parent, false);
    // A null parent with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgShow;
      ImageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      // line is typed as a bare View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new ItemInputPasswordBinding((RelativeLayout) rootView, etPassword, imgShow, line);
    }
    // id records where the lookup chain stopped. If etPassword and imgShow exist but line does
    // not, the message names line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
