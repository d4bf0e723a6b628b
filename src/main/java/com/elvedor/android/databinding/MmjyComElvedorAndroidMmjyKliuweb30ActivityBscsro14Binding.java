/*
 * Creates a binding for a layout consisting of a LinearLayout root and one TextView. inflate
 * builds the tree and calls bind. bind checks for the TextView by ID and then constructs the
 * binding. The root is available from getRoot and getRootLayout, which return the same object.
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

public final class MmjyComElvedorAndroidMmjyKliuweb30ActivityBscsro14Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so only bind creates instances, and only after the lookup succeeds.
   */
  private MmjyComElvedorAndroidMmjyKliuweb30ActivityBscsro14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x39;
    return rootView;
  }

  /**
   * Forwards to getRootLayout and returns its LinearLayout as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x59;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityBscsro14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityBscsro14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but never attached here, so a
    // single addView controls attachment.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_bscsro14, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityBscsro14Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block returns on success and is broken out of when the TextView is missing.
    missingId: {
      id = R.id.tv_text_jigzuy;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyKliuweb30ActivityBscsro14Binding((LinearLayout) rootView, textView);
    }
    // The ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
