/*
 * Binds a dialog layout with a title and a list under a WeightedLinearLayout root to typed fields.
 * The inflate overloads inflate without attaching, optionally add the root to the parent, then
 * call bind. bind finds the ListView and the title TextView and throws naming the first missing
 * ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.WeightedLinearLayout;
import com.elvedor.android.R;

public final class LayoutTextDialogBinding implements ViewBinding {
  /**
   * The root type is the app's own WeightedLinearLayout; bind casts to it, so the layout's root
   * element must be that class.
   */
  @NonNull
  private final WeightedLinearLayout rootView;

  @NonNull
  public final ListView idListview;

  @NonNull
  public final TextView idTitle;

  private LayoutTextDialogBinding(@NonNull WeightedLinearLayout rootView,
      @NonNull ListView idListview, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idListview = idListview;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public WeightedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_dialog, parent, false);
    // Attaching is done here instead of by the inflater; parent must be non-null whenever the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_listview;
      ListView idListview = (ListView) rootView.findViewById(id);
      if (idListview == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = (TextView) rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      return new LayoutTextDialogBinding((WeightedLinearLayout) rootView, idListview, idTitle);
    }
    // If the list is present but id_title is absent, id is R.id.id_title at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
