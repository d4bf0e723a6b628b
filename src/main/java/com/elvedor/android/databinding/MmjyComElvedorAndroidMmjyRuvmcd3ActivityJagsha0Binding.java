/*
 * Connects a layout resource to code by exposing its LinearLayout root and its required TextView
 * as fields. inflate builds the tree from the layout and passes it to bind. bind looks up the text
 * view and either returns a new instance or throws, so every instance holds non-null views.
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

public final class MmjyComElvedorAndroidMmjyRuvmcd3ActivityJagsha0Binding implements ViewBinding {
  // Flipped on every root access and never read.
  private int rootAccessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyRuvmcd3ActivityJagsha0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessToggle ^= 0x11;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessToggle ^= 0x46;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityJagsha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, which leaves the caller to add the
    // returned root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityJagsha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_jagsha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityJagsha0Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: success returns inside it, and failure breaks out with
    // id naming the view that was not found.
    missingId: {
      id = R.id.tv_text_lpscxz;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyRuvmcd3ActivityJagsha0Binding((LinearLayout) rootView,
          tvText);
    }
    // Reached only on a missing view; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
