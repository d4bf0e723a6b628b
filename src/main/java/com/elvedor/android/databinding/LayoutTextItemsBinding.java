/*
 * Binds a scrollable layout whose ScrollView root wraps a single LinearLayout content container.
 * inflate inflates without attaching, attaches on request, then bind looks up that container and
 * throws naming its ID if it is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutTextItemsBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so calling bind on anything but a ScrollView throws
   * ClassCastException after the lookup succeeds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout idContent;

  private LayoutTextItemsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout idContent) {
    this.rootView = rootView;
    this.idContent = idContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_content;
      LinearLayout idContent = (LinearLayout) rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      return new LayoutTextItemsBinding((ScrollView) rootView, idContent);
    }
    // There is only one lookup, so the reported ID is always id_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
