/*
 * Pairs a LinearLayout root with its single required TextView for typed access. Callers reach bind
 * either directly or through inflate, which first builds the view tree. bind looks the TextView up
 * by id and throws if it is absent, so every binding it returns holds both views.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityMwclmg6Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHnequy;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityMwclmg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHnequy) {
    this.rootView = rootView;
    this.tvTextHnequy = tvTextHnequy;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x51;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x20;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityMwclmg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityMwclmg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here and never attaches the root itself.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_mwclmg6, parent, false);
    if (attachToParent) {
      // This is called only for a true flag, so the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityMwclmg6Binding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup fails, control breaks to the exception path, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.tv_text_hnequy;
      TextView tvTextHnequy = (TextView) rootView.findViewById(id);
      if (tvTextHnequy == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityMwclmg6Binding((LinearLayout) rootView,
          tvTextHnequy);
    }
    // The raw id is translated to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
