/*
 * Binds a layout's LinearLayout root and its one required TextView to typed fields. Both inflate
 * overloads end in bind. bind finds the TextView, then builds the binding or throws with the
 * missing ID's name. getRoot and getRootLayout return the same root.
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

public final class MmjyComElvedorAndroidMmjyKliuweb30ActivityCpdehl11Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this constructor, so both arguments have already been checked for presence.
   */
  private MmjyComElvedorAndroidMmjyKliuweb30ActivityCpdehl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x26;
    return rootView;
  }

  /**
   * getRoot goes through getRootLayout, so the two never return different views.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x47;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityCpdehl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityCpdehl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies the parent's layout params, and the attach decision is
    // made just below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_cpdehl11, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityCpdehl11Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the missing-view exception.
    missingId: {
      id = R.id.tv_text_ieqopm;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a LinearLayout.
      return new MmjyComElvedorAndroidMmjyKliuweb30ActivityCpdehl11Binding((LinearLayout) rootView, textView);
    }
    // The exception message carries the resource name resolved from the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
