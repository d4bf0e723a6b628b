/*
 * Builds a typed holder over a layout whose LinearLayout root contains one required TextView.
 * Inflate creates the tree and optionally attaches it to parent. Bind then checks for the TextView
 * and builds the holder through the private constructor. If the view is absent, bind throws
 * instead, so a partly filled holder is never returned.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityJqljya0Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFwowqo;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityJqljya0Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextFwowqo) {
    this.rootView = rootView;
    this.tvTextFwowqo = tvTextFwowqo;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x40;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityJqljya0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityJqljya0Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_jqljya0, parent, false);
    // When true, parent must be non-null because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 9;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityJqljya0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before searching so the failure path can name it after the labeled block
      // ends.
      id = R.id.tv_text_fwowqo;
      TextView tvTextFwowqo = (TextView) rootView.findViewById(id);
      if (tvTextFwowqo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityJqljya0Binding((LinearLayout) rootView,
          tvTextFwowqo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
