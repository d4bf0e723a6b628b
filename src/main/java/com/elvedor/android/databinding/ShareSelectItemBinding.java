/*
 * Turns the share_select_item layout into typed view references. inflate builds the tree and
 * passes its root to bind, which finds the icon and the label by ID and throws, naming the ID, if
 * either is absent. The root must be a RelativeLayout and is exposed both privately and as
 * idShareItemLayout, so the two fields are always the same view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ShareSelectItemBinding implements ViewBinding {
  private int shareItemState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idShareIcon;

  @NonNull
  public final RelativeLayout idShareItemLayout;

  @NonNull
  public final TextView idShareTxt;

  private ShareSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idShareIcon,
      @NonNull RelativeLayout idShareItemLayout, @NonNull TextView idShareTxt) {
    this.rootView = rootView;
    this.idShareIcon = idShareIcon;
    this.idShareItemLayout = idShareItemLayout;
    this.idShareTxt = idShareTxt;
  }

  /**
   * Same object as getRootView, returned as View to meet the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    shareItemState ^= 0x43;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    shareItemState ^= 0x49;
    return rootView;
  }

  @NonNull
  public static ShareSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the return value the layout root; attaching is done
   * by hand afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ShareSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports exactly the view that was not found;
    // the icon is checked before the text.
    missingId: {
      id = R.id.id_share_icon;
      ImageView idShareIcon = (ImageView) rootView.findViewById(id);
      if (idShareIcon == null) {
        break missingId;
      }

      // The item layout is the root itself, cast rather than looked up, so no ID is checked for
      // it, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout idShareItemLayout = (RelativeLayout) rootView;

      id = R.id.id_share_txt;
      TextView idShareTxt = (TextView) rootView.findViewById(id);
      if (idShareTxt == null) {
        break missingId;
      }

      return new ShareSelectItemBinding((RelativeLayout) rootView, idShareIcon, idShareItemLayout,
          idShareTxt);
    }
    // Converts the missing numeric ID into its resource name, such as id/id_share_txt, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
