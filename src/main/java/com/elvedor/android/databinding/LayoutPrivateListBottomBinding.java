/*
 * Binds the private list bottom views, an image and a RecyclerView, which are inflated directly
 * into a caller's parent. inflate requires that parent, adds the layout's children to it and binds
 * the parent itself. getRoot therefore returns the caller's container, not a view created here.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * View binding for layout/layout_private_list_bottom.xml.
 */
public final class LayoutPrivateListBottomBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageLoveHouse;

  @NonNull
  public final RecyclerView recyclerPrivateList;

  private LayoutPrivateListBottomBinding(@NonNull View rootView, @NonNull ImageView imageLoveHouse,
      @NonNull RecyclerView recyclerPrivateList) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.imageLoveHouse = imageLoveHouse;
    this.recyclerPrivateList = recyclerPrivateList;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 2;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPrivateListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is non-null, so this inflate call attaches the inflated views to parent. Binding
    // parent is what lets the lookups below find them.
    inflater.inflate(R.layout.layout_private_list_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPrivateListBottomBinding bind(@NonNull View rootView) {
    int id;
    // image_love_house is checked before recycler_private_list, so if both are absent only
    // image_love_house is reported.
    missingId: {
      id = R.id.image_love_house;
      ImageView imageLoveHouse = rootView.findViewById(id);
      if (imageLoveHouse == null) {
        break missingId;
      }

      id = R.id.recycler_private_list;
      RecyclerView recyclerPrivateList = rootView.findViewById(id);
      if (recyclerPrivateList == null) {
        break missingId;
      }

      // No cast is made, so any View root works as long as it contains both ids.
      return new LayoutPrivateListBottomBinding(rootView, imageLoveHouse, recyclerPrivateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
