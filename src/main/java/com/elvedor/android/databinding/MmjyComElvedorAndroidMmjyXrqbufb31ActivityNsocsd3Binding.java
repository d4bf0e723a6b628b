/*
 * Provides typed access to a layout with a LinearLayout root and one required TextView. inflate
 * creates the view tree and passes its root to bind, and bind may also be called directly. bind
 * constructs the binding only after finding the TextView, and throws an exception naming the
 * missing view otherwise.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityNsocsd3Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGwxlxi;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityNsocsd3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGwxlxi) {
    this.rootView = rootView;
    this.tvTextGwxlxi = tvTextGwxlxi;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x5d;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x1e;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityNsocsd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates standalone: there is no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityNsocsd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent present, the root is given layout params suited to it, but the inflater is
    // told not to attach it.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_nsocsd3, parent, false);
    if (attachToParent) {
      // Attaching is done here only on request, and a null parent with a true flag fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityNsocsd3Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.tv_text_gwxlxi;
      TextView tvTextGwxlxi = (TextView) rootView.findViewById(id);
      if (tvTextGwxlxi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityNsocsd3Binding((LinearLayout) rootView,
          tvTextGwxlxi);
    }
    // Converting the id to its resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
