/*
 * Holds a LinearLayout root and its one required TextView as typed fields of an inflated layout.
 * Both inflate overloads inflate the layout and delegate to bind. bind finds the TextView once,
 * throws if it is absent, and constructs the binding. getRoot and getRootView return the same
 * stored LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyCoupaac52ActivityTkftdh7Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyCoupaac52ActivityTkftdh7Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x4e;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x59;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityTkftdh7Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityTkftdh7Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides LayoutParams. Attaching is done
    // below, and there parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_tkftdh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityTkftdh7Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_nxotwk);
    // Missing views end binding with an exception whose message names the resource, so textView is
    // never null afterwards.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_nxotwk);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results if the root view is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyCoupaac52ActivityTkftdh7Binding((LinearLayout) rootView, textView);
  }
}
