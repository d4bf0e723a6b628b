/*
 * Binds the fragment_group_voice_chat_apply_manager layout, a LinearLayout root with one
 * RecyclerView and two TextViews, to typed fields. inflate inflates without attaching, adds the
 * root to parent only when asked, and hands the root to bind. bind resolves recycler_apply,
 * text_apply_seat and text_auto_seat in that order and builds the binding only if all three exist.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentGroupVoiceChatApplyManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerApply;

  public final TextView textApplySeat;

  public final TextView textAutoSeat;

  /**
   * Private; bind is its only caller and passes only non-null views, so the public fields need no
   * null checks where they are used.
   */
  private FragmentGroupVoiceChatApplyManagerBinding(LinearLayout rootView,
      RecyclerView recyclerApply, TextView textApplySeat, TextView textAutoSeat) {
    this.rootView = rootView;
    this.recyclerApply = recyclerApply;
    this.textApplySeat = textApplySeat;
    this.textAutoSeat = textAutoSeat;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupVoiceChatApplyManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupVoiceChatApplyManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_voice_chat_apply_manager, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupVoiceChatApplyManagerBinding bind(View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_apply;
      RecyclerView recyclerApply = rootView.findViewById(id);
      if (recyclerApply == null) {
        break missingId;
      }

      id = R.id.text_apply_seat;
      TextView textApplySeat = rootView.findViewById(id);
      if (textApplySeat == null) {
        break missingId;
      }

      id = R.id.text_auto_seat;
      TextView textAutoSeat = rootView.findViewById(id);
      if (textAutoSeat == null) {
        break missingId;
      }

      return new FragmentGroupVoiceChatApplyManagerBinding((LinearLayout) rootView, recyclerApply,
          textApplySeat, textAutoSeat);
    }
    // Resolves the ID of the lookup that failed, e.g. text_auto_seat when only that view is
    // absent, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
