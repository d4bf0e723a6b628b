/*
 * Inflates or wraps a LinearLayout-rooted layout and returns a binding that holds the root and its
 * one TextView, exposed as contentText. Both inflate paths end in bind. bind is the only place
 * that checks the TextView exists, and it throws before any binding is constructed if the view is
 * absent.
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

public final class MmjyComElvedorAndroidMmjyOlixnr17ActivityGfghke4Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  private MmjyComElvedorAndroidMmjyOlixnr17ActivityGfghke4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Because getRootLayout XORs in 0x2a, the net change per getRoot call is 0x3f ^ 0x2a = 0x15.
    accessToggle ^= 0x3f;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessToggle ^= 0x2a;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityGfghke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityGfghke4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_gfghke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityGfghke4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root and all of its descendants.
      id = R.id.tv_text_hsoorn;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOlixnr17ActivityGfghke4Binding((LinearLayout) rootView,
          contentText);
    }
    // This line is reached only after the break above; the resource name turns the numeric ID into
    // readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
