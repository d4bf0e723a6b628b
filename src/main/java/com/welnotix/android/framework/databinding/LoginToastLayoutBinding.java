/*
 * Binds the login_toast_layout view tree to a typed holder that has a FrameLayout root and one
 * TextView. Both inflate overloads build the tree and pass it to bind, so every instance has
 * passed the same id lookup. If the lookup fails, bind throws instead of returning a partly filled
 * object.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class LoginToastLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers get the concrete
   * layout class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Private, so the only source of instances is bind, which has already found every view.
   */
  private LoginToastLayoutBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView textViewMessage) {
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToastLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToastLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent,
    // not the inflated root that bind needs. Parent only supplies layout params.
    final View root = inflater.inflate(R.layout.login_toast_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToastLayoutBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textView_message;
      final TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new LoginToastLayoutBinding((FrameLayout) rootView, textViewMessage);
    }
    // Reached only by break, with id still holding the view that was not found. getResourceName
    // turns it into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
