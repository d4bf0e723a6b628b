/*
 * Binds the layout mmjy_com_elvedor_android_mmjy_rnkirib34_activity_xaatpl11, a LinearLayout root
 * with a single TextView, tv_text_eabzjq. Inflation runs through the three-argument inflate into
 * bind, which checks the view exists before calling the private constructor.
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

public final class MmjyComElvedorAndroidMmjyRnkirib34ActivityXaatpl11Binding implements ViewBinding {
  private int accessCounter;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @Override
  @NonNull
  public View getRoot() {
    accessCounter ^= 3;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyRnkirib34ActivityXaatpl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessCounter ^= 0xf;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRnkirib34ActivityXaatpl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRnkirib34ActivityXaatpl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only supplies LayoutParams, and the flag
    // below does the attaching.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_xaatpl11, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRnkirib34ActivityXaatpl11Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_eabzjq;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyRnkirib34ActivityXaatpl11Binding((LinearLayout) rootView, textView);
    }
    // Looks up the id's full name, package:id/tv_text_eabzjq, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
