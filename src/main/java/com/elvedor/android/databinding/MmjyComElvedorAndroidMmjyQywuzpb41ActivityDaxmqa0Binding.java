/*
 * Holds one inflated layout whose LinearLayout root contains a single required TextView. The
 * inflate overloads inflate the layout, attach it only on request, and pass the root to bind. bind
 * resolves the TextView by id, returning a new instance or throwing NullPointerException with the
 * id's resource name, so a built binding always has both views.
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

public final class MmjyComElvedorAndroidMmjyQywuzpb41ActivityDaxmqa0Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQywuzpb41ActivityDaxmqa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 5;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 9;
    // Delegates so that both root accessors return one LinearLayout; getRoot widens it to View for
    // ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityDaxmqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityDaxmqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and the addView below is the only attach, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_daxmqa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityDaxmqa0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so the failure path after the labeled block can
      // report it.
      id = R.id.tv_text_grsqgm;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new MmjyComElvedorAndroidMmjyQywuzpb41ActivityDaxmqa0Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
