/*
 * Creates a view binding over a LinearLayout root with a single TextView, exposed as pageNineText.
 * inflate inflates the layout, optionally adds it to a parent, and then calls bind. bind finds the
 * TextView by ID and constructs the binding. When the view is missing, it throws a
 * NullPointerException carrying the ID's resource name.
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

public final class MmjyComElvedorAndroidMmjyOlixnr17ActivityDuottk10Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageNineText;

  private MmjyComElvedorAndroidMmjyOlixnr17ActivityDuottk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView pageNineText) {
    this.rootView = rootView;
    this.pageNineText = pageNineText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With the 0x3e XOR in getRootLayout, one getRoot call changes accessToggle by 0x26 ^ 0x3e =
    // 0x18, and a second call undoes it.
    accessToggle ^= 0x26;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessToggle ^= 0x3e;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityDuottk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityDuottk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_duottk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityDuottk10Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jlbgtu;
      TextView pageNineText = rootView.findViewById(id);
      // A null result sends control out of the labeled block toward the error path rather than
      // constructing a binding.
      if (pageNineText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOlixnr17ActivityDuottk10Binding((LinearLayout) rootView,
          pageNineText);
    }
    // getResourceName supplies the readable package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
