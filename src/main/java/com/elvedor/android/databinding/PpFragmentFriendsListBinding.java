/*
 * Binds the pp_fragment_friends_list layout, checking that its LinearLayout root holds a TabLayout
 * and a ViewPager2. Both are stored in final fields. Inflation and binding share one path: inflate
 * always ends in bind, which checks that both children exist before building the object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;

public final class PpFragmentFriendsListBinding implements ViewBinding {
  private final LinearLayout rootView;
    private int xorStateFriendsList;

  @NonNull
  public final TabLayout mTabFriends;

  @NonNull
  public final ViewPager2 mVPFriends;

  private PpFragmentFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTabFriends, @NonNull ViewPager2 mVPFriends) {
      this.rootView = rootView;
      this.mTabFriends = mTabFriends;
      this.mVPFriends = mVPFriends;
    }

  @Override
  @NonNull
  public View getRoot() {
      xorStateFriendsList ^= 0x29;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
      xorStateFriendsList ^= 0x4;
    return rootView;
  }

  @NonNull
  public static PpFragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root itself. Attaching by hand
    // afterwards means attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.pp_fragment_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentFriendsListBinding bind(@NonNull View rootView) {
    int id;
    // The tab strip is checked before the pager, and the first missing one stops the search. id
    // then carries its value to the error message below.
    missingId: {
      id = R.id.mTabFriends;
      TabLayout mTabFriends = rootView.findViewById(R.id.mTabFriends);
      if (mTabFriends == null) {
        break missingId;
      }

      id = R.id.mVPFriends;
      ViewPager2 mVPFriends = rootView.findViewById(R.id.mVPFriends);
      if (mVPFriends == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new PpFragmentFriendsListBinding((LinearLayout) rootView, mTabFriends, mVPFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
