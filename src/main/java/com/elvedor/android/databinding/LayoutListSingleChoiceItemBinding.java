/*
 * Binds layout_list_single_choice_item, whose whole layout is a single CheckedTextView. bind does
 * no child lookup: it hands the same view to the constructor as both the root and txt. Any change
 * made through txt therefore changes the root, because they are one object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutListSingleChoiceItemBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView txt;

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 32;
    return getRootView();
  }

  private LayoutListSingleChoiceItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @NonNull
  public CheckedTextView getRootView() {
    accessMask ^= 88;
    return rootView;
  }

  @NonNull
  public static LayoutListSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_single_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSingleChoiceItemBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null argument throws a NullPointerException with the message
    // rootView before the constructor runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts succeed only if the view is a CheckedTextView. Otherwise a ClassCastException is
    // thrown, for example when bind is given a view inflated from another layout.
    return new LayoutListSingleChoiceItemBinding((CheckedTextView) rootView, (CheckedTextView) rootView);
  }
}
