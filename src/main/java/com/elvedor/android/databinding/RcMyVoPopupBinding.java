/*
 * Wraps the rc_my_vo_popup layout so callers get its key views as typed fields instead of calling
 * findViewById each time. inflate builds the view tree and passes the root to bind. bind looks up
 * a LottieAnimationView, a RoundRelativeLayout and a TextView by ID, then stores them with the
 * FrameLayout root in final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

/**
 * The constructor is private and bind calls it only after every lookup succeeds, so every field of
 * a built instance is non-null.
 */
public final class RcMyVoPopupBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final LottieAnimationView llAnim;

    public final RoundRelativeLayout rlRootRecord;

    public final TextView tevState;

    private RcMyVoPopupBinding(FrameLayout rootView, LottieAnimationView llAnim,
                               RoundRelativeLayout rlRootRecord, TextView tevState) {
        this.rootView = rootView;
        this.llAnim = llAnim;
        this.rlRootRecord = rlRootRecord;
        this.tevState = tevState;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RcMyVoPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RcMyVoPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Giving the inflater the parent with attach set to false lets it build layout params from
        // that parent while this method decides attachment; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.rc_my_vo_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RcMyVoPopupBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before the search, so a break leaves id naming the first
        // missing view; if rl_root_record is absent, the block exits there and tev_state is never
        // looked up.
        missingId: {
            id = R.id.ll_anim;
            LottieAnimationView llAnim = (LottieAnimationView) rootView.findViewById(id);
            if (llAnim == null) {
                break missingId;
            }

            id = R.id.rl_root_record;
            RoundRelativeLayout rlRootRecord = (RoundRelativeLayout) rootView.findViewById(id);
            if (rlRootRecord == null) {
                break missingId;
            }

            id = R.id.tev_state;
            TextView tevState = (TextView) rootView.findViewById(id);
            if (tevState == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new RcMyVoPopupBinding((FrameLayout) rootView, llAnim, rlRootRecord, tevState);
        }
        // Reached only through a break; a null rootView has already failed at the first
        // findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
