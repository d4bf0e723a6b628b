/*
 * Shows the progress of a three-round PK game. Three PkPopItem rows and three box images are
 * driven by phase callbacks from the shared PKGameManager instance. onStatusChanged maps a phase
 * from 1 to 4 onto which row is active, which rows have ended and which single box is open. The
 * popup drops down centred under an anchor view, and the rule text opens a full-screen H5 window
 * that is created once and then reused.
 */
package com.welnotix.android.widget.dialog.pk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.helper.PKGameManager;
import com.welnotix.android.widget.dialog.BasePopupWindow;
import com.welnotix.android.widget.live.H5JsActivityComWindow;
import com.elvedor.android.R;

/**
 * PK游戏PopWindow
 */

public class PKGamePopWindow extends BasePopupWindow implements PKGameManager.PkGameListener {
    public final static int PKING = 1;
    public final static int PKENDING = 2;
    public final static int WAITPK = 3;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.PkPopItem1)
    PkPopItem PkPopItem1;
    @BindView(R.id.PkPopItem2)
    PkPopItem PkPopItem2;
    @BindView(R.id.PkPopItem3)
    PkPopItem PkPopItem3;
    @BindView(R.id.layout_NPC)
    LinearLayout layoutNPC;
    @BindView(R.id.ivBox1)
    ImageView ivBox1;
    @BindView(R.id.tvLemon1)
    TextView tvLemon1;
    @BindView(R.id.ivBox2)
    ImageView ivBox2;
    @BindView(R.id.tvLemon2)
    TextView tvLemon2;
    @BindView(R.id.ivBox3)
    ImageView ivBox3;
    @BindView(R.id.tvLemon3)
    TextView tvLemon3;
    @BindView(R.id.tvRule)
    TextView tvRule;
    private H5JsActivityComWindow mActivityH5Windows;

    public PKGamePopWindow(Context context) {
        super(context);

        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // The item views are used right after super(context), so they must already be bound when
        // the base constructor returns. Registering with the manager here is what routes phase
        // updates to onStatusChanged.
        PKGameManager.getInstance().addListener(this);

        PkPopItem1.setRole(PKING);
        PkPopItem2.setRole(PKENDING);
        PkPopItem3.setRole(WAITPK);

        // The format argument comes from the manager's initial blood data and is read once here,
        // so the title does not follow later changes to it.
        tvTitle.setText(String.format(context.getResources().getString(R.string.pop_pk_game_title), PKGameManager.getInstance().getBloodInit().getThirdblood()));

    }

    /**
     * The x offset centres the popup under the anchor: a popup measured at 600 px over a 100 px
     * anchor gives -(300 - 50) = -250.
     */
    public void showDownPkGame(View top) {
        showAsDropDown(top, -(mRootView.getMeasuredWidth() / 2 - top.getMeasuredWidth() / 2), 0);
    }

    @Override
    public void onLostBlood(int lostblood) {

    }

    @Override
    public void onStatusChanged(int phase, int value, int extra1, int extra2, int extra3) {
        // Phase n makes row n active with value and ends the rows before it, and phase 4 ends all
        // three. Boxes lag one step: phase 1 closes every box, phase 2 opens box 1 and phase 4
        // opens box 3. Any other phase leaves the views unchanged.
        if (phase == 1) {
            PkPopItem1.pking(value);
            PkPopItem2.pkWait();
            PkPopItem3.pkWait();
            closeAllBox();
        } else if (phase == 2) {
            PkPopItem1.pkEnd();
            PkPopItem2.pking(value);
            PkPopItem3.pkWait();
            changeBox(ivBox1);
        } else if (phase == 3) {
            PkPopItem1.pkEnd();
            PkPopItem2.pkEnd();
            PkPopItem3.pking(value);
            changeBox(ivBox2);
        } else if (phase == 4) {
            PkPopItem1.pkEnd();
            PkPopItem2.pkEnd();
            PkPopItem3.pkEnd();
            changeBox(ivBox3);
        }
    }

    /**
     * Closing every box first keeps at most one box open at a time.
     */
    public void changeBox(ImageView selectedIV) {
        closeAllBox();
        openBox(selectedIV);
    }

    public void closeAllBox() {
        ivBox1.setImageResource(R.drawable.icon_pkbox_close);
        ivBox2.setImageResource(R.drawable.icon_pkbox_close);
        ivBox3.setImageResource(R.drawable.icon_pkbox_close);
    }

    public void openBox(ImageView selectedIV) {
        selectedIV.setImageResource(R.drawable.icon_pkbox_open);
    }

    @OnClick(R.id.tvRule)
    public void onClick() {
        if (mActivityH5Windows == null) {
            mActivityH5Windows = new H5JsActivityComWindow(mContext, APIConfig.getActUrl() + "/activity_mobile_tabs?tab=act_friday&persistent=1");
        }

        // Size and the transparent background are applied again on every click, not only when the
        // window is created.
        mActivityH5Windows.resetBackground();
        mActivityH5Windows.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mActivityH5Windows.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mActivityH5Windows.setBackgroundDrawable(new ColorDrawable(0));
        Activity activity = ActivityManager.getActivity(mContext);
        // Showing is skipped unless the activity resolved from mContext exists and is not
        // finishing, because its decor view is the parent the window attaches to.
        if (activity != null && !activity.isFinishing()) {
            mActivityH5Windows.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            mActivityH5Windows.doNothing();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pk_game_pop;
    }
}
