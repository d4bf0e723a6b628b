/*
 * Ties a layout's LinearLayout root and single TextView to a binding object. Both inflate
 * overloads create the tree and pass it to bind. bind looks up the TextView, throws naming the ID
 * if it is missing, and otherwise builds the binding. Both root accessors return that root.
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

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyKliuweb30ActivityPbysqm12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Reachable only through bind, which has already confirmed the TextView exists.
   */
  private MmjyComElvedorAndroidMmjyKliuweb30ActivityPbysqm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x1e;
    return rootView;
  }

  /**
   * Returns getRootLayout's result, so there is a single root for the binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 6;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityPbysqm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityPbysqm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is always done by the explicit addView
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_pbysqm12, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityPbysqm12Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on a successful lookup and breaks to the throw when the view is
    // null.
    missingId: {
      id = R.id.tv_text_ucadvj;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MmjyComElvedorAndroidMmjyKliuweb30ActivityPbysqm12Binding((LinearLayout) rootView, textView);
    }
    // The ID's resource name is put into the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
