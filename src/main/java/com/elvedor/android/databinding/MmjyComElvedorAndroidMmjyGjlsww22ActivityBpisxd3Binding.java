/*
 * Holds references into one inflated layout: its LinearLayout root and a single TextView. Creation
 * always goes from inflate to bind to the private constructor. Bind is also public, so a tree that
 * is already inflated can be wrapped without inflating again. getRoot and getLinearRoot return the
 * same root object.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityBpisxd3Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPjwnno;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityBpisxd3Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextPjwnno) {
    this.rootView = rootView;
    this.tvTextPjwnno = tvTextPjwnno;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x52;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityBpisxd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityBpisxd3Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only shapes the root's layout params at this step; the root joins the
    // parent only in the branch below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_bpisxd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x14;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityBpisxd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pjwnno;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the root.
      TextView tvTextPjwnno = (TextView) rootView.findViewById(id);
      // On null, control leaves the labeled block and reaches the throw rather than building a
      // holder with a missing view.
      if (tvTextPjwnno == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityBpisxd3Binding((LinearLayout) rootView,
          tvTextPjwnno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
