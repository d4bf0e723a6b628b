/*
 * Wraps a layout whose root is a LinearLayout with one TextView, exposed as pageSixText. inflate
 * creates the view tree, optionally attaches it, and passes the root to bind. bind locates the
 * TextView by ID and either builds the binding or throws a NullPointerException naming the ID.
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

public final class MmjyComElvedorAndroidMmjyOfdyszb51ActivityZppdbb1Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageSixText;

  private MmjyComElvedorAndroidMmjyOfdyszb51ActivityZppdbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView pageSixText) {
    this.rootView = rootView;
    this.pageSixText = pageSixText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After the 0x54 XOR in getRootLayout, the net change per getRoot call is 0x4f ^ 0x54 = 0x1b.
    accessToggle ^= 0x4f;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessToggle ^= 0x54;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityZppdbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityZppdbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the value passed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_zppdbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityZppdbb1Binding bind(
      @NonNull View rootView) {
    int id;
    // On a missing view, control leaves this block through break and skips construction of the
    // binding.
    missingId: {
      id = R.id.tv_text_apzjcn;
      TextView pageSixText = rootView.findViewById(id);
      if (pageSixText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, after the TextView
      // lookup has already succeeded.
      return new MmjyComElvedorAndroidMmjyOfdyszb51ActivityZppdbb1Binding((LinearLayout) rootView,
          pageSixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
