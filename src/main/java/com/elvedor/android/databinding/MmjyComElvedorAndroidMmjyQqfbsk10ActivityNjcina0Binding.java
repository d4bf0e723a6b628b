/*
 * Wraps an inflated layout with a LinearLayout root and one required TextView. The inflate
 * overloads inflate the layout, attach it to the parent only when asked, and hand the root to
 * bind. bind resolves the TextView by id and throws NullPointerException naming the id when it is
 * absent, so both fields are always set once an instance exists.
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

public final class MmjyComElvedorAndroidMmjyQqfbsk10ActivityNjcina0Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQqfbsk10ActivityNjcina0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0x2c;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x2c;
    // Delegates so that both accessors return the same LinearLayout; the wider View type is what
    // ViewBinding requires.
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityNjcina0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityNjcina0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the explicit addView is the only place the view joins the
    // parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_njcina0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityNjcina0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path after the labeled block can report
      // which view was missing.
      id = R.id.tv_text_gvjpjq;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyQqfbsk10ActivityNjcina0Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
