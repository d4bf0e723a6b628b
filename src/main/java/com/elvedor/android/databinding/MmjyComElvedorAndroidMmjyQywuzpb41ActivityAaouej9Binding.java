/*
 * Wraps an inflated layout with a LinearLayout root and a single required TextView. Both inflate
 * overloads lead into the three-argument inflate, which inflates against the optional parent, adds
 * the view when requested, and passes the root to bind. bind finds the TextView by id and builds
 * the instance, or throws NullPointerException naming the missing id.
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

public final class MmjyComElvedorAndroidMmjyQywuzpb41ActivityAaouej9Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQywuzpb41ActivityAaouej9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0x53;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x30;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityAaouej9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityAaouej9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false and calling addView afterwards makes the explicit call the only attach,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_aaouej9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityAaouej9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // If tv_text_vlznpx is missing, the break skips the return and the throw after the block
      // names this id.
      id = R.id.tv_text_vlznpx;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyQywuzpb41ActivityAaouej9Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix plus the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
