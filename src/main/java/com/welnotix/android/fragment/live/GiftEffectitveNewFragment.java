/*
 * The fragment's view is a bare FrameLayout made in code, and stopGift ends the effect by clearing
 * the animation of each child the container holds and then removing all of them.
 */
package com.welnotix.android.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welnotix.android.framework.base.BaseFragment;

/**
 * Holds the gift effect shown over a page. stopGift ends whatever effect is playing and clears it.
 */
public class GiftEffectitveNewFragment extends BaseFragment {

    private FrameLayout mEffectContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEffectContainer = new FrameLayout(inflater.getContext());
        return mEffectContainer;
    }

    public void stopGift() {
        // Before onCreateView has run there is no container, so a call at that point does nothing.
        if (mEffectContainer == null) {
            return;
        }
        for (int i = 0; i < mEffectContainer.getChildCount(); i++) {
            mEffectContainer.getChildAt(i).clearAnimation();
        }
        mEffectContainer.removeAllViews();
    }
}
