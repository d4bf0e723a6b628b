/*
 * Wraps the action_bar_unfixed_text_action layout, a single TextView root; bind holds that view as
 * the binding's root, with no children to find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActionBarUnfixedTextActionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActionBarUnfixedTextActionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarUnfixedTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and does not attach, so the caller must add
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarUnfixedTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by addView rather than by inflate, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_bar_unfixed_text_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarUnfixedTextActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, otherwise ClassCastException.
    return new ActionBarUnfixedTextActionBinding((TextView) rootView);
  }
}
