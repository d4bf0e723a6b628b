/*
 * Holds typed references to a LinearLayout root and the one TextView inside it, for a single
 * layout resource. Callers inflate through the static overloads or bind an already inflated view.
 * Both paths end in bind, which checks that the text view exists before constructing anything.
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

public final class MmjyComElvedorAndroidMmjyRuvmcd3ActivityHpudjh7Binding implements ViewBinding {
  // Flipped on every root access and never read.
  private int rootAccessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyRuvmcd3ActivityHpudjh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessToggle ^= 0x10;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessToggle ^= 0x61;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityHpudjh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityHpudjh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_hpudjh7, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, so
      // callers that attach must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityHpudjh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cbwwlk;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyRuvmcd3ActivityHpudjh7Binding((LinearLayout) rootView,
          tvText);
    }
    // getResourceName gives the id's full name in the package:type/entry form, so the exception
    // says which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
