/*
 * Wraps the bottom_oper_list_item layout, whose root is itself a TextView, so the binding needs no
 * child lookups.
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

public final class BottomOperListItemBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private BottomOperListItemBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=32;
    return getRootView();
  }

  @NonNull
  public TextView getRootView() {
    accessState^=74;
    return rootView;
  }

  @NonNull
  public static BottomOperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item root is what bind receives, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.bottom_oper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOperListItemBinding bind(@NonNull View rootView) {
    // Checks for an explicit null argument despite the annotation and throws with the message
    // rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txt and the root are the same view; the cast succeeds only when the layout root is a
    // TextView, otherwise it throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new BottomOperListItemBinding((TextView) rootView, textView);
  }
}
