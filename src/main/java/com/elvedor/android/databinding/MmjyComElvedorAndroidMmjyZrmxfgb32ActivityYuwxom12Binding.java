/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads build the view tree and pass it to bind, which can also be
 * called on a tree that already exists. bind looks the TextView up by ID and throws if it is
 * absent, so every instance it returns holds non-null views.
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

public final class MmjyComElvedorAndroidMmjyZrmxfgb32ActivityYuwxom12Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYltofa;

  private MmjyComElvedorAndroidMmjyZrmxfgb32ActivityYuwxom12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYltofa) {
    this.rootView = rootView;
    this.tvTextYltofa = tvTextYltofa;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x1f;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x32;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZrmxfgb32ActivityYuwxom12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZrmxfgb32ActivityYuwxom12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false lets the parent supply layout
    // params, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_yuwxom12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZrmxfgb32ActivityYuwxom12Binding bind(
      @NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.tv_text_yltofa;
      TextView tvTextYltofa = (TextView) rootView.findViewById(id);
      if (tvTextYltofa == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyZrmxfgb32ActivityYuwxom12Binding((LinearLayout) rootView,
          tvTextYltofa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
