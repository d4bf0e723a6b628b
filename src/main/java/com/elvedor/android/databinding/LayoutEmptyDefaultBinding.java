/*
 * Binds the views of the layout_empty_default layout. inflate adds that layout's children straight
 * into a caller-given parent, and bind then finds an image, a text and a ShapeTextView by ID under
 * that parent. The binding keeps the parent as its root and holds each child in a final field, so
 * callers reach them without repeated lookups.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

public final class LayoutEmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ShapeTextView textMore;

  private LayoutEmptyDefaultBinding(@NonNull View rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView textEmpty, @NonNull ShapeTextView textMore) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.textEmpty = textEmpty;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but nothing enforces that at run time, so a null parent
    // is rejected here with its name rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children are added to parent directly, so parent itself, not a newly built view, becomes the
    // binding's root.
    inflater.inflate(R.layout.layout_empty_default, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order; the first missing ID leaves the block with id still set to it,
    // and the later views are not searched.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textMore;
      ShapeTextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      return new LayoutEmptyDefaultBinding((View) rootView, ivEmpty, textEmpty, textMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
