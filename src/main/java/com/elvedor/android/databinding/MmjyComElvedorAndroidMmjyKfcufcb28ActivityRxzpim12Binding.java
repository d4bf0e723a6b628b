/*
 * Builds a typed view binding for a layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads create the view tree and pass its root to bind. bind finds the
 * TextView and builds the binding through the private constructor. getRoot and getRootLayout then
 * hand back that same root.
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

public final class MmjyComElvedorAndroidMmjyKfcufcb28ActivityRxzpim12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind, after the TextView has been found.
   */
  private MmjyComElvedorAndroidMmjyKfcufcb28ActivityRxzpim12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x23;
    return rootView;
  }

  /**
   * Delegates to getRootLayout, so both accessors return the same LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x24;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityRxzpim12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityRxzpim12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always left to
    // the addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_rxzpim12, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityRxzpim12Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the error path, while a found view
    // returns from inside it.
    missingId: {
      id = R.id.tv_text_hylwfc;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyKfcufcb28ActivityRxzpim12Binding((LinearLayout) rootView, textView);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
