/*
 * Turns an inflated view tree into a holder exposing its LinearLayout root and one TextView. The
 * three-argument inflate inflates the layout, optionally attaches it, then calls bind. Bind checks
 * that the TextView exists before constructing, so a holder is only made for a complete tree.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityAzrshe4Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIpmxyu;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityAzrshe4Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextIpmxyu) {
    this.rootView = rootView;
    this.tvTextIpmxyu = tvTextIpmxyu;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x55;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityAzrshe4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityAzrshe4Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root as the LinearLayout to wrap.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_azrshe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x4f;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityAzrshe4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path below can still report which id was
      // missing after the break.
      id = R.id.tv_text_ipmxyu;
      TextView tvTextIpmxyu = (TextView) rootView.findViewById(id);
      if (tvTextIpmxyu == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityAzrshe4Binding((LinearLayout) rootView,
          tvTextIpmxyu);
    }
    // getResourceName gives the package:type/name form, so the NullPointerException message points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
