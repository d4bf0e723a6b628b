/*
 * Holds the views of one inflated layout: a LinearLayout root and one TextView that must be
 * present. inflate creates the tree and passes it to bind, which performs the lookup and the
 * check. The public field and the root are final, and both getters return that one root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityKnezbk10Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextNatswj;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityKnezbk10Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextNatswj = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x45;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x27;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityKnezbk10Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityKnezbk10Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false takes the parent's layout params but defers attachment to
    // the addView step. That step throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_knezbk10, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityKnezbk10Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_natswj);
    // Without this check the public TextView field could be null. Instead, bind throws with the
    // id's name.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_natswj);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Only a LinearLayout root passes this cast.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityKnezbk10Binding((LinearLayout)rootView, textView);
  }
}
