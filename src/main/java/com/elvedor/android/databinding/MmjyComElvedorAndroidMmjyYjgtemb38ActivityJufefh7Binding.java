/*
 * Turns a fixed layout into a ViewBinding holding its root LinearLayout and one required TextView.
 * The one-argument inflate forwards a null parent and no attaching, and both inflate forms hand
 * the result to bind. bind resolves the TextView by id, or throws a NullPointerException with that
 * id's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyYjgtemb38ActivityJufefh7Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyYjgtemb38ActivityJufefh7Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x15;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x4d;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyYjgtemb38ActivityJufefh7Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyYjgtemb38ActivityJufefh7Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent is used only for layout params. The
    // addView call that follows attaches it and fails if the flag is true with a null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_jufefh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyYjgtemb38ActivityJufefh7Binding bind(View rootView) {
    int id;
    // The break jumps past the return to the error path. id was set beforehand, so the message can
    // resolve its resource name.
    missingId: {
      id = R.id.tv_text_qdzjtn;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout; anything else throws
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyYjgtemb38ActivityJufefh7Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
