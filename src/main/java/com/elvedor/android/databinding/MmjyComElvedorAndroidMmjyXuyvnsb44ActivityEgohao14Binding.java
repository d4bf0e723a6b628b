/*
 * Inflates one layout resource and wraps its root and single required TextView in typed
 * references. Both inflate overloads end in bind, so every instance passes the same missing-view
 * check. The references are fixed at construction, and getRoot and getRootLayout return the same
 * LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEgohao14Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextVvyyjn;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEgohao14Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextVvyyjn = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x5b;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x10;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEgohao14Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEgohao14Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately by addView, so attachToParent set to true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_egohao14, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEgohao14Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_vvyyjn);
    if (textView == null) {
      // Converts the numeric id into its full resource name so the exception message can say which
      // view is missing.
      missingId = rootView.getResources().getResourceName(R.id.tv_text_vvyyjn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEgohao14Binding((LinearLayout)rootView, textView);
  }
}
