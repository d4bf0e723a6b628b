/*
 * Binds the nickname editing screen, a LinearLayout root with an EditText, a RoundTextView and two
 * TextViews. bind finds the four children in order, building the binding only when all are present
 * and otherwise throwing a NullPointerException naming the first missing id. It shares the
 * id_modify_nick_name and modify_name_tips ids with the signature screen binding, but each binding
 * resolves them under its own root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ActivityModifyNameBinding implements ViewBinding {
  private int modifyNameStateKey;

  /**
   * Private root; getRoot and getRootView both return this instance.
   */
  private final LinearLayout rootView;

  public final EditText editNickName;

  public final RoundTextView idModifyNickName;

  public final TextView idNickLen;

  public final TextView modifyNameTips;

  /**
   * Delegates to getRootView, widening the result to View as ViewBinding requires.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    modifyNameStateKey ^= 0x44;
    return getRootView();
  }

  private ActivityModifyNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNickName, @NonNull RoundTextView idModifyNickName,
      @NonNull TextView idNickLen, @NonNull TextView modifyNameTips) {
    this.rootView = rootView;
    this.editNickName = editNickName;
    this.idModifyNickName = idModifyNickName;
    this.idNickLen = idNickLen;
    this.modifyNameTips = modifyNameTips;
  }

  @NonNull
  public LinearLayout getRootView() {
    modifyNameStateKey ^= 0x25;
    return rootView;
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation and for the optional addView, so it
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Four lookups in order; the first null leaves id on that view and jumps to the throw, e.g.
    // id_nick_len when the length label is absent.
    missingId: {
      id = R.id.edit_nick_name;
      EditText editNickName = rootView.findViewById(R.id.edit_nick_name);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.id_modify_nick_name;
      RoundTextView idModifyNickName = rootView.findViewById(R.id.id_modify_nick_name);
      if (idModifyNickName == null) {
        break missingId;
      }

      id = R.id.id_nick_len;
      TextView idNickLen = rootView.findViewById(R.id.id_nick_len);
      if (idNickLen == null) {
        break missingId;
      }

      id = R.id.modify_name_tips;
      TextView modifyNameTips = rootView.findViewById(R.id.modify_name_tips);
      if (modifyNameTips == null) {
        break missingId;
      }

      // All four children exist by this point; only the root cast to LinearLayout remains.
      return new ActivityModifyNameBinding((LinearLayout) rootView, editNickName,
          idModifyNickName, idNickLen, modifyNameTips);
    }
    // Looks up the resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
