/*
 * Binds the views of a year-end PK dialog's window to the dialog's fields using ButterKnife's
 * Utils lookups, and sends every clickable view's clicks to the dialog's single onClick(View). The
 * constructor does all lookups in one pass and keeps each clickable view in its own field.
 * unbind() uses those fields to detach the listeners and null the dialog's view fields. The
 * dialog's fields are usable only between construction and unbind(), and unbind() may run once.
 */
package com.welnotix.android.widget.dialog.pk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public class YearEndPKDialog_ViewBinding implements Unbinder {
    /**
     * Nulled first thing in unbind(), so a non-null value means the bindings are live; a second
     * unbind() sees null and throws.
     */
    private YearEndPKDialog target;
    /**
     * Each view* field holds a click-bound view only so unbind() can remove its listener; the
     * dialog's own typed fields are nulled separately.
     */
    private View viewReadyMatchBtn;
    private View viewActivityInformation;
    private View viewCancelMatchBtn;
    private View viewBackBtn;
    private View viewCloseBtn;
    private View viewCloseBtnTips;
    private View viewPkResultCloseBtn;
    private View viewContinueMatchBtn;
    @UiThread
    public YearEndPKDialog_ViewBinding(YearEndPKDialog target) {
        // The lookup root is the decor view of the dialog's window, so the dialog's content must
        // already be set; a required id that is missing makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public YearEndPKDialog_ViewBinding(final YearEndPKDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only appears in that error message.
        target.mMatchLayout = Utils.findRequiredViewAsType(source, R.id.id_match_layout, "field 'mMatchLayout'", RelativeLayout.class);

        target.tvTile = Utils.findRequiredViewAsType(source, R.id.tvTile, "field 'tvTile'", TextView.class);

        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);

        // Click targets are first fetched as plain Views so the same reference can be cast into
        // the dialog's field and kept here for unbind().
        View readyMatchView = Utils.findRequiredView(source, R.id.ready_match_btn, "field 'mReadyMatchBtn' and method 'onClick'");
        target.mReadyMatchBtn = Utils.castView(readyMatchView, R.id.ready_match_btn, "field 'mReadyMatchBtn'", Button.class);
        this.viewReadyMatchBtn = readyMatchView;
        // DebouncingOnClickListener drops clicks that come while an earlier click is still being
        // handled. All eight click targets call the same target.onClick, which must tell them
        // apart by v's id.
        readyMatchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View activityInformationView = Utils.findRequiredView(source, R.id.activity_information, "field 'mActivityInfomation' and method 'onClick'");
        target.mActivityInfomation = Utils.castView(activityInformationView, R.id.activity_information, "field 'mActivityInfomation'", TextView.class);
        this.viewActivityInformation = activityInformationView;
        activityInformationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The match layouts bound below are the dialog's separate screens: ready, matching,
        // success and result.
        target.mReadyMatchLayout = Utils.findRequiredViewAsType(source, R.id.id_ready_match, "field 'mReadyMatchLayout'", RelativeLayout.class);

        target.mMatchingLayout = Utils.findRequiredViewAsType(source, R.id.id_matching_layout, "field 'mMatchingLayout'", RelativeLayout.class);

        target.mMatchingStateLayout = Utils.findRequiredViewAsType(source, R.id.matching_state_layout, "field 'mMatchingStateLayout'", RelativeLayout.class);

        target.mCountDownTime = Utils.findRequiredViewAsType(source, R.id.match_count_down_time, "field 'mCountDownTime'", TextView.class);

        View cancelMatchView = Utils.findRequiredView(source, R.id.cancel_match_btn, "field 'mCancelMatchBtn' and method 'onClick'");
        target.mCancelMatchBtn = Utils.castView(cancelMatchView, R.id.cancel_match_btn, "field 'mCancelMatchBtn'", Button.class);
        this.viewCancelMatchBtn = cancelMatchView;
        cancelMatchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mMatchSuccessMatchLayout = Utils.findRequiredViewAsType(source, R.id.match_success_layout, "field 'mMatchSuccessMatchLayout'", RelativeLayout.class);

        target.mFirstStarNick = Utils.findRequiredViewAsType(source, R.id.pk_first_star_nick, "field 'mFirstStarNick'", TextView.class);

        target.mSecondStarNick = Utils.findRequiredViewAsType(source, R.id.pk_second_star_nick, "field 'mSecondStarNick'", TextView.class);

        target.mFirstRoomPic = Utils.findRequiredViewAsType(source, R.id.id_first_room_pic, "field 'mFirstRoomPic'", RoundImageView.class);

        target.mSecondRoomPic = Utils.findRequiredViewAsType(source, R.id.id_second_room_pic, "field 'mSecondRoomPic'", RoundImageView.class);

        target.mMatchInfomationLayout = Utils.findRequiredViewAsType(source, R.id.id_match_infomation, "field 'mMatchInfomationLayout'", RelativeLayout.class);

        View backView = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onClick'");
        target.mBackBtn = Utils.castView(backView, R.id.back_btn, "field 'mBackBtn'", Button.class);
        this.viewBackBtn = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View closeView = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onClick'");
        target.mCloseBtn = Utils.castView(closeView, R.id.close_btn, "field 'mCloseBtn'", Button.class);
        this.viewCloseBtn = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View closeTipsView = Utils.findRequiredView(source, R.id.close_btn_tips, "field 'mCloseBtnTips' and method 'onClick'");
        target.mCloseBtnTips = Utils.castView(closeTipsView, R.id.close_btn_tips, "field 'mCloseBtnTips'", Button.class);
        this.viewCloseBtnTips = closeTipsView;
        closeTipsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The result screen's layout, close button, title image and tip text are bound together
        // here.
        target.matchResultPkLayout = Utils.findRequiredViewAsType(source, R.id.id_match_pk_result_layout, "field 'matchResultPkLayout'", RelativeLayout.class);

        View pkResultCloseView = Utils.findRequiredView(source, R.id.pk_result_close_btn, "field 'pkResultCloseBtn' and method 'onClick'");
        target.pkResultCloseBtn = Utils.castView(pkResultCloseView, R.id.pk_result_close_btn, "field 'pkResultCloseBtn'", Button.class);
        this.viewPkResultCloseBtn = pkResultCloseView;
        pkResultCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mResultPkTitle = Utils.findRequiredViewAsType(source, R.id.result_pk_title, "field 'mResultPkTitle'", ImageView.class);

        target.mResultTips = Utils.findRequiredViewAsType(source, R.id.result_tips, "field 'mResultTips'", TextView.class);

        View continueMatchView = Utils.findRequiredView(source, R.id.id_continue_match_btn, "field 'mContinueMatchBtn' and method 'onClick'");
        target.mContinueMatchBtn = Utils.castView(continueMatchView, R.id.id_continue_match_btn, "field 'mContinueMatchBtn'", Button.class);
        this.viewContinueMatchBtn = continueMatchView;
        continueMatchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These last two are plain image fields and have no click handling.
        target.mImgPkIcon = Utils.findRequiredViewAsType(source, R.id.img_pk_icon, "field 'mImgPkIcon'", ImageView.class);

        target.mStarStarImg = Utils.findRequiredViewAsType(source, R.id.id_star_star, "field 'mStarStarImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YearEndPKDialog target = this.target;
        if (target != null) {
            // The target is cleared before anything else, so a nested or repeated call reaches the
            // throw below instead of clearing twice.
            this.target = null;
            target.mMatchLayout = null;
            target.tvTile = null;
            target.tvSub = null;
            target.mReadyMatchBtn = null;
            target.mActivityInfomation = null;
            target.mReadyMatchLayout = null;
            target.mMatchingLayout = null;
            target.mMatchingStateLayout = null;
            target.mCountDownTime = null;
            target.mCancelMatchBtn = null;
            target.mMatchSuccessMatchLayout = null;
            target.mFirstStarNick = null;
            target.mSecondStarNick = null;
            target.mFirstRoomPic = null;
            target.mSecondRoomPic = null;
            target.mMatchInfomationLayout = null;
            target.mBackBtn = null;
            target.mCloseBtn = null;
            target.mCloseBtnTips = null;
            target.matchResultPkLayout = null;
            target.pkResultCloseBtn = null;
            target.mResultPkTitle = null;
            target.mResultTips = null;
            target.mContinueMatchBtn = null;
            target.mImgPkIcon = null;
            target.mStarStarImg = null;
            // The anonymous listeners capture the dialog, so removing them stops the views from
            // keeping it reachable after unbind().
            this.viewReadyMatchBtn.setOnClickListener(null);
            this.viewReadyMatchBtn = null;
            this.viewActivityInformation.setOnClickListener(null);
            this.viewActivityInformation = null;
            this.viewCancelMatchBtn.setOnClickListener(null);
            this.viewCancelMatchBtn = null;
            this.viewBackBtn.setOnClickListener(null);
            this.viewBackBtn = null;
            this.viewCloseBtn.setOnClickListener(null);
            this.viewCloseBtn = null;
            this.viewCloseBtnTips.setOnClickListener(null);
            this.viewCloseBtnTips = null;
            this.viewPkResultCloseBtn.setOnClickListener(null);
            this.viewPkResultCloseBtn = null;
            this.viewContinueMatchBtn.setOnClickListener(null);
            this.viewContinueMatchBtn = null;
            return;
        }
        // Reached only when unbind() has already run, because only unbind() sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
