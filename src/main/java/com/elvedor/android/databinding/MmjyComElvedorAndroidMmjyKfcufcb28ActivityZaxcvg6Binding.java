/*
 * Maps a layout, one TextView under a LinearLayout root, onto a binding object. Each inflate path
 * ends in bind. bind resolves the TextView, builds the instance through the private constructor,
 * and throws when the view is absent. Callers use textView and the root accessors.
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

public final class MmjyComElvedorAndroidMmjyKfcufcb28ActivityZaxcvg6Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind, once the TextView has been found.
   */
  private MmjyComElvedorAndroidMmjyKfcufcb28ActivityZaxcvg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x1c;
    return rootView;
  }

  /**
   * Delegates to getRootLayout, so both return one and the same root.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x5e;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityZaxcvg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityZaxcvg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params, but attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_zaxcvg6, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityZaxcvg6Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, and a found view returns from
    // inside it.
    missingId: {
      id = R.id.tv_text_yprxyf;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new MmjyComElvedorAndroidMmjyKfcufcb28ActivityZaxcvg6Binding((LinearLayout) rootView, textView);
    }
    // The resource name of the ID makes the error message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
