/*
 * Binds layout_group_announcement, whose three TextViews are inflated straight into a
 * caller-supplied parent. The parent then acts as the binding's root. inflate rejects a null
 * parent, inflates into it and binds it. bind finds the three views in order or throws with the
 * first missing ID's name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutGroupAnnouncementBinding implements ViewBinding {
  /**
   * Holds the bound view as plain View, normally the container handed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textEdit;

  private LayoutGroupAnnouncementBinding(@NonNull View rootView, @NonNull TextView textCollect,
      @NonNull TextView textContent, @NonNull TextView textEdit) {
    this.rootView = rootView;
    this.textCollect = textCollect;
    this.textContent = textContent;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an NPE whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent.
    inflater.inflate(R.layout.layout_group_announcement, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order text_collect, text_content, text_edit. If only text_edit is missing, id
    // stays R.id.text_edit when the break fires.
    missingId: {
      id = R.id.text_collect;
      TextView textCollect = rootView.findViewById(id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      // The root is stored uncast, so any View subtype holding these IDs can be bound.
      return new LayoutGroupAnnouncementBinding(rootView, textCollect, textContent, textEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
