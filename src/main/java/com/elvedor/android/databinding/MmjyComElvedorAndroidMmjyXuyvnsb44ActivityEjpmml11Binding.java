/*
 * Turns one layout resource into a typed holder for its LinearLayout root and one required
 * TextView. The view tree is built through inflate, or an existing one is passed to bind. Either
 * way, bind checks for the view and builds the instance. Nothing is looked up again after
 * construction.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEjpmml11Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextMaaqaj;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEjpmml11Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextMaaqaj = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x27;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x27;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEjpmml11Binding inflate(LayoutInflater inflater) {
    // A null parent with false means the new tree gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEjpmml11Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that addView below decides it. With attachToParent set to true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_ejpmml11, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEjpmml11Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_maaqaj);
    // If the id is absent from this tree, construction fails early instead of leaving a null
    // field.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_maaqaj);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast succeeds only when the tree's root is a LinearLayout.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityEjpmml11Binding((LinearLayout)rootView, textView);
  }
}
