/*
 * Provides typed references to a layout with a LinearLayout root and one TextView that must exist.
 * inflate creates the views and delegates to bind, which performs the lookup, throws if the view
 * is missing, and constructs the instance. getRoot forwards to getRootLayout, so both return the
 * same root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYmzchj9Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextGhvttg;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYmzchj9Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextGhvttg = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x12;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x36;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYmzchj9Binding inflate(LayoutInflater inflater) {
    // The tree is left unattached, and no parent supplies layout params.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYmzchj9Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater only borrows the parent's layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_ymzchj9, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYmzchj9Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_ghvttg);
    // Stops with the id's resource name when the TextView is missing from the tree.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_ghvttg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Throws ClassCastException if the root is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYmzchj9Binding((LinearLayout)rootView, textView);
  }
}
