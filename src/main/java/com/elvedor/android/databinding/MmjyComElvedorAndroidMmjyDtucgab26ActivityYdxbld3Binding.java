/*
 * Wraps one inflated layout in a typed holder for its single required TextView. Either inflate
 * overload loads the layout unattached, adds it to the parent only on request, and passes the root
 * to bind. bind finds the TextView by ID and builds the holder with the root cast to LinearLayout.
 * getRoot and getRootView return that same root.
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

public final class MmjyComElvedorAndroidMmjyDtucgab26ActivityYdxbld3Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDetwns;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x54;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyDtucgab26ActivityYdxbld3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDetwns) {
    this.rootView = rootView;
    this.tvTextDetwns = tvTextDetwns;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x18;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyDtucgab26ActivityYdxbld3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyDtucgab26ActivityYdxbld3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still gives the new view layout params from the parent but returns the new
    // view itself; inflating with attach true would return the parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_ydxbld3, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyDtucgab26ActivityYdxbld3Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_detwns;
      TextView tvTextDetwns = rootView.findViewById(id);
      if (tvTextDetwns == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyDtucgab26ActivityYdxbld3Binding((LinearLayout) rootView,
          tvTextDetwns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
