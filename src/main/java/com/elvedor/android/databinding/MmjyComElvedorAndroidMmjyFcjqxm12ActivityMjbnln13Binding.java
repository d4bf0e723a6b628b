/*
 * Connects a layout's LinearLayout root and single TextView to typed fields. inflate loads the
 * layout, attaching it to a parent only if asked, and forwards the root to bind. bind finds the
 * TextView by ID under that root and constructs the holder, or throws NullPointerException with
 * the resource name when the view is not found.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityMjbnln13Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRxhizo;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x2d;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityMjbnln13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRxhizo) {
    this.rootView = rootView;
    this.tvTextRxhizo = tvTextRxhizo;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 7;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityMjbnln13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root gets no layout params from a parent and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityMjbnln13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_mjbnln13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityMjbnln13Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rxhizo;
      TextView tvTextRxhizo = rootView.findViewById(id);
      if (tvTextRxhizo == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other view type throws
      // ClassCastException here.
      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityMjbnln13Binding((LinearLayout) rootView,
          tvTextRxhizo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
