/*
 * Binds the layout_address_select tree, rooted in a LinearLayout, to its cancel and confirm
 * buttons, a title and two WheelView pickers. Callers go through inflate or bind; bind requires
 * all five views and throws, naming the missing ID, if any is absent. getRoot delegates to
 * getRootView, and both toggle addressSelectState.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.wheelview.WheelView;
import com.elvedor.android.R;

public final class LayoutAddressSelectBinding implements ViewBinding {
  // Flipped on every root access.
  private int addressSelectState;

  @Override
  public View getRoot() {
    addressSelectState ^= 0xe;
    return getRootView();
  }

  private final LinearLayout rootView;

  
  public final Button cancel;

  
  public final WheelView idCity;

  
  public final WheelView idProvince;

  
  public final TextView idTitle;

  
  public final Button sure;

  private LayoutAddressSelectBinding(LinearLayout rootView, Button cancel, WheelView idCity,
      WheelView idProvince, TextView idTitle, Button sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.idCity = idCity;
    this.idProvince = idProvince;
    this.idTitle = idTitle;
    this.sure = sure;
  }

  /**
   * Typed accessor for the LinearLayout root; it also XORs addressSelectState, so each getRoot
   * call applies two toggles.
   */
  public LinearLayout getRootView() {
    addressSelectState ^= 0x30;
    return rootView;
  }

  public static LayoutAddressSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAddressSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, using parent only to build layout params for the root.
    View root = inflater.inflate(R.layout.layout_address_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAddressSelectBinding bind(View rootView) {
    int id;
    // On the first null lookup, control jumps past the return to the error path with id naming
    // that view; otherwise the binding is returned from inside the block.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(R.id.id_city);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(R.id.id_province);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = rootView.findViewById(R.id.id_title);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(R.id.sure);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new LayoutAddressSelectBinding((LinearLayout) rootView, cancel, idCity, idProvince,
          idTitle, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
