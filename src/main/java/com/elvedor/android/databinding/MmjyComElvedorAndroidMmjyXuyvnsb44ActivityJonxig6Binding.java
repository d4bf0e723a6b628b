/*
 * Gives typed access to a layout with a LinearLayout root and one required TextView. Callers
 * either inflate fresh views, which flows into bind, or bind an existing tree directly. The two
 * references never change after bind constructs the instance.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityJonxig6Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextSvwzlz;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityJonxig6Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextSvwzlz = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x13;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x20;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityJonxig6Binding inflate(LayoutInflater inflater) {
    // This overload produces a detached tree without parent-derived layout params, because no
    // parent is given.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityJonxig6Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView. If attachToParent
    // is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_jonxig6, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityJonxig6Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_svwzlz);
    if (textView == null) {
      // getResourceName supplies a readable id name for the exception text.
      missingId = rootView.getResources().getResourceName(R.id.tv_text_svwzlz);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Assumes the root view is a LinearLayout; otherwise ClassCastException is thrown.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityJonxig6Binding((LinearLayout)rootView, textView);
  }
}
