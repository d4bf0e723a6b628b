/*
 * Wraps the stub_group_voice_control_view layout, whose root is itself a GroupVoiceControlView, in
 * a ViewBinding. inflate builds the layout and passes the root to bind, which looks up no
 * children, so the binding only stores that root and returns it from both getters.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.GroupVoiceControlView;

public final class StubGroupVoiceControlViewBinding implements ViewBinding {
  private int voiceControlState;

  @NonNull
  private final GroupVoiceControlView rootView;

  private StubGroupVoiceControlViewBinding(@NonNull GroupVoiceControlView rootView) {
    this.rootView = rootView;
  }

  /**
   * Same object as getRootView, widened to View to meet the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    voiceControlState ^= 0x37;
    return getRootView();
  }

  @NonNull
  public GroupVoiceControlView getRootView() {
    voiceControlState ^= 0x50;
    return rootView;
  }

  @NonNull
  public static StubGroupVoiceControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the returned view the layout root; attachToParent true adds
   * it to parent afterwards, which then must be non-null.
   */
  @NonNull
  public static StubGroupVoiceControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_group_voice_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubGroupVoiceControlViewBinding bind(@NonNull View rootView) {
    // There are no child IDs to check, so a null root is rejected here with the message rootView,
    // and a root that is not a GroupVoiceControlView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubGroupVoiceControlViewBinding((GroupVoiceControlView) rootView);
  }
}
