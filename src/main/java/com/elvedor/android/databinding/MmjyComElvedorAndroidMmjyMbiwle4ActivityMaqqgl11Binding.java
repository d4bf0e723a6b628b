/*
 * Wraps a layout whose root is a LinearLayout containing the TextView tv_text_ioufyg, checking at
 * bind time that the view exists. inflate creates the tree and delegates to bind. bind either
 * returns a holder with both views set or throws a NullPointerException naming the missing id, so
 * a partly bound instance never exists. The root getters hand back the LinearLayout given to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityMaqqgl11Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextIoufyg;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityMaqqgl11Binding(LinearLayout rootView,
      TextView tvTextIoufyg) {
    this.rootView = rootView;
    this.tvTextIoufyg = tvTextIoufyg;
  }

  public LinearLayout getRootView() {
    accessMask ^= 50;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityMaqqgl11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityMaqqgl11Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, not parent. Attaching, if asked
    // for, is done by the next step.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_maqqgl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityMaqqgl11Binding bind(View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the code after the labeled block still knows which id
      // failed.
      id = R.id.tv_text_ioufyg;
      TextView tvTextIoufyg = (TextView) rootView.findViewById(id);
      if (tvTextIoufyg == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityMaqqgl11Binding((LinearLayout) rootView,
          tvTextIoufyg);
    }
    // Turns the numeric id into its resource name for the message. The exception then propagates
    // to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 42;
    return getRootView();
  }
}
