/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads end in bind, which looks the view up once and hands root and view to the
 * private constructor, so every instance holds a non-null pair.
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

public final class MmjyComElvedorAndroidMmjyDhybtt19ActivitySnnqua0Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKwwxcx;

  private MmjyComElvedorAndroidMmjyDhybtt19ActivitySnnqua0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextKwwxcx = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    rootAccessState ^= 0x53;
    rootAccessState ^= 0x5c;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyDhybtt19ActivitySnnqua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyDhybtt19ActivitySnnqua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the parent shape the layout params; the
    // view is then added once, below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_snnqua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyDhybtt19ActivitySnnqua0Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; a found view returns from inside it.
    missingId: {
      id = R.id.tv_text_kwwxcx;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyDhybtt19ActivitySnnqua0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
