/*
 * Wraps a layout resource in a holder with the LinearLayout root and one TextView. Views flow from
 * inflate, which creates them and may attach them to a parent, into bind. bind finds the TextView
 * under the root and either returns a holder or throws NullPointerException naming the missing ID.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityJpehbd3Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEzgiqi;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0xc;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityJpehbd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextEzgiqi = textView;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x3b;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityJpehbd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityJpehbd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root layout params from that parent but
    // returns the root itself, so bind receives the right view.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_jpehbd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityJpehbd3Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ezgiqi;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityJpehbd3Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
