/*
 * Connects a layout, a LinearLayout root with one required TextView, to typed fields. inflate
 * builds the tree and calls bind, and bind resolves the TextView by ID before calling the private
 * constructor. Callers read textView and place the root through getRoot or getRootLayout.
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

public final class MmjyComElvedorAndroidMmjyKfcufcb28ActivityVrrink10Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private constructor, so instances come only from bind after the lookup succeeds.
   */
  private MmjyComElvedorAndroidMmjyKfcufcb28ActivityVrrink10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x37;
    return rootView;
  }

  /**
   * Forwards to getRootLayout, so both methods yield the same root object.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x1a;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityVrrink10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityVrrink10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, even when a parent is given, so layout params come from the
    // parent and any attaching happens once, below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_vrrink10, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityVrrink10Binding bind(@NonNull View rootView) {
    int id;
    // A found TextView returns from inside this labeled block, and a null lookup falls through to
    // the throw.
    missingId: {
      id = R.id.tv_text_pciwra;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root view is a LinearLayout.
      return new MmjyComElvedorAndroidMmjyKfcufcb28ActivityVrrink10Binding((LinearLayout) rootView, textView);
    }
    // The ID's resource name goes into the exception text so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
