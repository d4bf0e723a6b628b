/*
 * Holds the single ListView of the activity_telephone_prefix_code layout, under a RelativeLayout
 * root. inflate defers to bind, which finds the list by id and either wraps it with the root or
 * throws a NullPointerException naming the missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityTelephonePrefixCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewCountryPrefixCode;

  private ActivityTelephonePrefixCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewCountryPrefixCode) {
    this.rootView = rootView;
    this.listViewCountryPrefixCode = listViewCountryPrefixCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephonePrefixCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephonePrefixCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root.
    // attachToParent only controls the explicit addView.
    View root = inflater.inflate(R.layout.activity_telephone_prefix_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephonePrefixCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // With a single lookup, the id reported on failure is always list_view_country_prefix_code.
    missingId: {
      id = R.id.list_view_country_prefix_code;
      ListView listViewCountryPrefixCode = rootView.findViewById(id);
      if (listViewCountryPrefixCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityTelephonePrefixCodeBinding((RelativeLayout) rootView,
          listViewCountryPrefixCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
