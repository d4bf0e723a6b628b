/*
 * Wraps a layout whose root is a LinearLayout containing one required TextView, giving callers
 * typed fields instead of repeated lookups. Both inflate overloads funnel into bind, the only
 * place that finds the text view and builds an instance. getRoot returns the same object as
 * getRootLayout.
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

public final class MmjyComElvedorAndroidMmjyRrcdds18ActivityWxtjxf5Binding implements ViewBinding {
  // Flipped on every root access and never read.
  private int rootAccessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyRrcdds18ActivityWxtjxf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessToggle ^= 0x23;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessToggle ^= 0x57;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRrcdds18ActivityWxtjxf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRrcdds18ActivityWxtjxf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, while parent is still passed so the inflater can
    // build the root's layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_wxtjxf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRrcdds18ActivityWxtjxf5Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a found view returns from inside it, and a missing one breaks out with id
    // still set, so the error below can name it by resource name.
    missingId: {
      id = R.id.tv_text_gsatbv;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyRrcdds18ActivityWxtjxf5Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
