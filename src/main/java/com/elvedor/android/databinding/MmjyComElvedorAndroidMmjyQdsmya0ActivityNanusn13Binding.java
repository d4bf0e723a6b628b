/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. Both inflate
 * overloads inflate the layout detached, add the root to a parent only on request, then pass it to
 * bind. bind finds the TextView or throws. getRoot returns the same root through getRootLayout.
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

public final class MmjyComElvedorAndroidMmjyQdsmya0ActivityNanusn13Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after the TextView lookup has succeeded.
   */
  private MmjyComElvedorAndroidMmjyQdsmya0ActivityNanusn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x2e;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x2c;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQdsmya0ActivityNanusn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQdsmya0ActivityNanusn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root is returned rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_nanusn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQdsmya0ActivityNanusn13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_chextx;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view of any other type throws
      // ClassCastException here.
      return new MmjyComElvedorAndroidMmjyQdsmya0ActivityNanusn13Binding((LinearLayout) rootView, textView);
    }
    // Reached only when tv_text_chextx is absent; the ID is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
