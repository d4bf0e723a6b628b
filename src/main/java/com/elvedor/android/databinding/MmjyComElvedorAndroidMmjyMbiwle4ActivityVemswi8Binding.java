/*
 * Wraps a layout whose root is a LinearLayout containing the required TextView tv_text_vnjhvf.
 * inflate creates the tree and passes its root to bind. bind searches that tree and either builds
 * the holder or throws a NullPointerException naming the missing id. The constructor is private,
 * so every instance comes from bind with both views non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityVemswi8Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextVnjhvf;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityVemswi8Binding(LinearLayout rootView,
      TextView tvTextVnjhvf) {
    this.rootView = rootView;
    this.tvTextVnjhvf = tvTextVnjhvf;
  }

  public LinearLayout getRootView() {
    accessMask ^= 32;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityVemswi8Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityVemswi8Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent requires attachToRoot false. Attaching is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_vemswi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root from another source, as long as it is a LinearLayout containing
   * tv_text_vnjhvf.
   */
  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityVemswi8Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vnjhvf;
      TextView tvTextVnjhvf = (TextView) rootView.findViewById(id);
      if (tvTextVnjhvf == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityVemswi8Binding((LinearLayout) rootView,
          tvTextVnjhvf);
    }
    // Control reaches here only through the break. The message carries the resource name of id,
    // the view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 63;
    return getRootView();
  }
}
