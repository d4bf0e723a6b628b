/*
 * Wraps one inflated layout whose root is a LinearLayout holding a required TextView. Both inflate
 * overloads call bind after inflating. Bind is the single place that checks the tree and calls the
 * private constructor. It can also be called on its own with a tree inflated elsewhere.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityIgeqek10Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTzeqmv;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityIgeqek10Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextTzeqmv) {
    this.rootView = rootView;
    this.tvTextTzeqmv = tvTextTzeqmv;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x29;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityIgeqek10Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityIgeqek10Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs the root's layout params here. Adding the root to the parent is done
    // separately just below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_igeqek10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x1a;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityIgeqek10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tzeqmv;
      TextView tvTextTzeqmv = (TextView) rootView.findViewById(id);
      if (tvTextTzeqmv == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityIgeqek10Binding((LinearLayout) rootView,
          tvTextTzeqmv);
    }
    // Reached only after the break; the resource name makes the exception point at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
