/*
 * Binds a layout whose FrameLayout root wraps a RoundRelativeLayout content block and four text
 * views. The inflate overloads create the tree and call bind, which looks up each child by ID. A
 * missing child ends bind with a NullPointerException naming it; otherwise the binding is built
 * with all five fields set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

/**
 * A view binding class for the layout file `dialog_private_pay_tip.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogPrivatePayTipBinding implements ViewBinding {
  private int scrambleKey;
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRelativeLayout layoutContent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGet;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvOpenNoble;

  private DialogPrivatePayTipBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRelativeLayout layoutContent, @NonNull TextView textDesc,
      @NonNull TextView textGet, @NonNull TextView textTitle, @NonNull TextView tvOpenNoble) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
    this.textGet = textGet;
    this.textTitle = textTitle;
    this.tvOpenNoble = tvOpenNoble;
 }

  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 16;
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    scrambleKey ^= 20;
return rootView;
  }

  @NonNull
  public static DialogPrivatePayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the optional addView below does the attaching, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_private_pay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result depends only on the given view tree, so calling bind twice on one root yields two
   * bindings holding the same child views.
   */
  @NonNull
  public static DialogPrivatePayTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutContent is looked up first, so if it is missing it is reported even when later views
      // are also absent.
      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = (RoundRelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_get;
      TextView textGet = (TextView) rootView.findViewById(id);
      if (textGet == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenNoble;
      TextView tvOpenNoble = (TextView) rootView.findViewById(id);
      if (tvOpenNoble == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new DialogPrivatePayTipBinding((FrameLayout) rootView, layoutContent, textDesc,
          textGet, textTitle, tvOpenNoble);
    }
    // For a missing tvOpenNoble, id holds R.id.tvOpenNoble and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
