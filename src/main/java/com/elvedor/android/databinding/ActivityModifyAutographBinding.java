/*
 * Binds the signature editing screen, a LinearLayout root holding an EditText, a RoundTextView and
 * a tips TextView. The inflate overloads and bind together guarantee that a returned binding has
 * all three views: bind resolves them in order and throws with the name of the first id it cannot
 * find.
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

public final class ActivityModifyAutographBinding implements ViewBinding {
  private int modifyAutographStateKey;

  /**
   * Kept private; reached through getRoot or getRootView.
   */
  private final LinearLayout rootView;

  public final EditText editAutograph;

  public final RoundTextView idModifyNickName;

  public final TextView modifyNameTips;

  /**
   * Hands back the same LinearLayout as getRootView, typed as View for ViewBinding.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    modifyAutographStateKey ^= 0x44;
    return getRootView();
  }

  private ActivityModifyAutographBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAutograph, @NonNull RoundTextView idModifyNickName,
      @NonNull TextView modifyNameTips) {
    this.rootView = rootView;
    this.editAutograph = editAutograph;
    this.idModifyNickName = idModifyNickName;
    this.modifyNameTips = modifyNameTips;
  }

  @NonNull
  public LinearLayout getRootView() {
    modifyAutographStateKey ^= 0x26;
    return rootView;
  }

  @NonNull
  public static ActivityModifyAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityModifyAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_autograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAutographBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the missing
    // view; e.g. if only modify_name_tips is absent, the first two lookups pass and id ends on it.
    missingId: {
      id = R.id.edit_autograph;
      EditText editAutograph = rootView.findViewById(R.id.edit_autograph);
      if (editAutograph == null) {
        break missingId;
      }

      id = R.id.id_modify_nick_name;
      RoundTextView idModifyNickName = rootView.findViewById(R.id.id_modify_nick_name);
      if (idModifyNickName == null) {
        break missingId;
      }

      id = R.id.modify_name_tips;
      TextView modifyNameTips = rootView.findViewById(R.id.modify_name_tips);
      if (modifyNameTips == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only once every child is found.
      return new ActivityModifyAutographBinding((LinearLayout) rootView, editAutograph,
          idModifyNickName, modifyNameTips);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
