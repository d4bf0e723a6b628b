/*
 * Binds one layout to a holder with a LinearLayout root and one required TextView. Either inflate
 * overload produces the tree and passes it to bind, which checks for the TextView before calling
 * the private constructor. A missing view ends in a NullPointerException that names it, and a root
 * that is not a LinearLayout ends in a ClassCastException.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityBrrgto14Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIedgri;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityBrrgto14Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextIedgri) {
    this.rootView = rootView;
    this.tvTextIedgri = tvTextIedgri;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x1f;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityBrrgto14Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityBrrgto14Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_brrgto14, parent, false);
    // Attachment is done here rather than by the inflater, so the view returned by inflate is
    // always the layout's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x19;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityBrrgto14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_iedgri;
      TextView tvTextIedgri = (TextView) rootView.findViewById(id);
      if (tvTextIedgri == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityBrrgto14Binding((LinearLayout) rootView,
          tvTextIedgri);
    }
    // The name lookup runs only on the failure path after the break, so a successful bind never
    // reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
