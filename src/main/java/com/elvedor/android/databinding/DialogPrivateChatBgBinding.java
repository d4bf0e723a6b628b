/*
 * Binds a layout whose RelativeLayout root contains a rounded linear container, a RecyclerView and
 * two text views. bind resolves the children by ID, takes the root itself as rlRoot, and builds
 * the binding only once every lookup succeeds; inflate simply creates the tree and delegates to
 * it.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;

/**
 * A view binding class for the layout file `dialog_private_chat_bg.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogPrivateChatBgBinding implements ViewBinding {
  private int scrambleKey;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout llBgRoot;

  @NonNull
  public final RecyclerView recyclerBg;

  /**
   * Same object as the root returned by getRootView, not a separately found child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView textBottomTips;

  @NonNull
  public final TextView textConfirm;

  private DialogPrivateChatBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout llBgRoot, @NonNull RecyclerView recyclerBg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView textBottomTips,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.llBgRoot = llBgRoot;
    this.recyclerBg = recyclerBg;
    this.rlRoot = rlRoot;
    this.textBottomTips = textBottomTips;
    this.textConfirm = textConfirm;
 }

  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 64;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    scrambleKey ^= 25;
return rootView;
  }

  @NonNull
  public static DialogPrivateChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_private_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateChatBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bg_root;
      RoundLinearLayout llBgRoot = (RoundLinearLayout) rootView.findViewById(id);
      if (llBgRoot == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      RecyclerView recyclerBg = (RecyclerView) rootView.findViewById(id);
      if (recyclerBg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot break and leaves id at
      // R.id.recycler_bg until the next lookup reassigns it.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // If text_bottom_tips is missing, id has just been set to R.id.text_bottom_tips, so the
      // message names it rather than recycler_bg.
      id = R.id.text_bottom_tips;
      TextView textBottomTips = (TextView) rootView.findViewById(id);
      if (textBottomTips == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = (TextView) rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // rootView and rlRoot both receive the root; a root of another type has already thrown
      // ClassCastException at the earlier rlRoot cast.
      return new DialogPrivateChatBgBinding((RelativeLayout) rootView, llBgRoot, recyclerBg, rlRoot,
          textBottomTips, textConfirm);
    }
    // Converts the failed ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
