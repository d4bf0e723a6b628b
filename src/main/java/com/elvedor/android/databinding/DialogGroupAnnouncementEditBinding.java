/*
 * Binds the views of the dialog_group_announcement_edit layout: an EditText, three TextViews and a
 * plain View, all under a FrameLayout root. inflate creates the tree and bind resolves each child
 * by ID. If a child is missing, bind throws with that child's ID name instead of returning a
 * partial binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogGroupAnnouncementEditBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int groupAnnouncementXorState;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editContent;

  /**
   * Same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView textEditNum;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewEditBg;

  private DialogGroupAnnouncementEditBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editContent, @NonNull FrameLayout flRoot, @NonNull TextView textEditNum,
      @NonNull TextView textSave, @NonNull TextView textTitle, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.flRoot = flRoot;
    this.textEditNum = textEditNum;
    this.textSave = textSave;
    this.textTitle = textTitle;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    groupAnnouncementXorState ^= 0x2d;

    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    groupAnnouncementXorState ^= 0x33;

    return rootView;
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and the inflater returns the new root for bind.
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_announcement_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it holds the ID that was not found.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      // The root itself is the FrameLayout. This cast comes after the edit_content lookup, so a
      // missing edit_content is reported before a wrongly typed root throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.text_edit_num;
      TextView textEditNum = rootView.findViewById(id);
      if (textEditNum == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      // Typed as plain View, so any view with this ID is accepted.
      View viewEditBg = rootView.findViewById(id);
      if (viewEditBg == null) {
        break missingId;
      }

      return new DialogGroupAnnouncementEditBinding(flRoot, editContent, flRoot, textEditNum,
          textSave, textTitle, viewEditBg);
    }
    // Only a break reaches here; the exception message carries the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
