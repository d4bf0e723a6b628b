/*
 * Binds the add_topic_list_item layout, a LinearLayout row, to its selection ImageView and title
 * TextView. inflate builds the tree and passes it to bind. bind looks up mIVSelect and then
 * mTVTitle and throws naming the first one absent, so a constructed binding always has both.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class AddTopicListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView mIVSelect;

  public final TextView mTVTitle;

  private AddTopicListItemBinding(LinearLayout rootView, ImageView mIVSelect, TextView mTVTitle) {
    this.rootView = rootView;
    this.mIVSelect = mIVSelect;
    this.mTVTitle = mTVTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddTopicListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddTopicListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the row root; attaching is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddTopicListItemBinding bind(View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookup order decides the report: if both views are absent, only mIVSelect is named, because
    // the break comes before mTVTitle is searched.
    missingId: {
      id = R.id.mIVSelect;
      ImageView mIVSelect = rootView.findViewById(id);
      if (mIVSelect == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups pass.
      return new AddTopicListItemBinding((LinearLayout) rootView, mIVSelect, mTVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
