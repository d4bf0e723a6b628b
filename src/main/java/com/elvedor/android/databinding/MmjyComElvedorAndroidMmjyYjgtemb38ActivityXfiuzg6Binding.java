/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which finds the TextView under the root and then
 * either builds the binding or throws. The private constructor leaves bind as the only way to get
 * an instance.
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

public final class MmjyComElvedorAndroidMmjyYjgtemb38ActivityXfiuzg6Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDbdyzy;

  private MmjyComElvedorAndroidMmjyYjgtemb38ActivityXfiuzg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDbdyzy) {
    this.rootView = rootView;
    this.tvTextDbdyzy = tvTextDbdyzy;
  }

  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x1a;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    flags ^= 0x34;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyYjgtemb38ActivityXfiuzg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyYjgtemb38ActivityXfiuzg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without
    // attaching the root. The addView call below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_xfiuzg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyYjgtemb38ActivityXfiuzg6Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dbdyzy;
      // findViewById searches the root and its descendants. A null result breaks out of the
      // labeled block to the error path.
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyYjgtemb38ActivityXfiuzg6Binding((LinearLayout) rootView,
          textView);
    }
    // id still holds the id that was not found, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
