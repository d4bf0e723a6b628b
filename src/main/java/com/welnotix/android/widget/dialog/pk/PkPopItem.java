/*
 * Shows one PK opponent as a row with three display states. The constructor inflates the row's
 * layout into this view and binds its child views. setRole picks the name, the normal and gray
 * icons and the maximum blood for one of three role codes, then switches to the waiting state.
 * pkWait, pking and pkEnd each set the fight icon, status text and colour, head image, cross
 * marker and the blood bar with its "current/max" label. setRole must run before any state method,
 * since they read the fields it fills.
 */
package com.welnotix.android.widget.dialog.pk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.helper.PKGameManager;
import com.welnotix.android.widget.BloodProgressTextView;
import com.elvedor.android.R;

public class PkPopItem extends RelativeLayout {
    /**
     * Role codes accepted by setRole; each one selects a different blood value from
     * PKGameManager's blood settings.
     */
    public static final int role_zf = 1;
    public static final int role_gy = 2;
    public static final int role_lb = 3;

    @BindView(R.id.ivFight)
    ImageView ivFight;
    @BindView(R.id.tvFight)
    TextView tvFight;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvbloodProgress)
    BloodProgressTextView tvbloodProgress;
    @BindView(R.id.ivX)
    ImageView ivX;
    @BindView(R.id.NpcLayout)
    RelativeLayout NpcLayout;
    /**
     * Filled by setRole and read by the three state methods; until setRole runs they hold their
     * default values.
     */
    private String npcName;
    private int maxProgress;
    private int npcIcon;
    private int npcIconGray;
    private int role;
    private Context context;

    public PkPopItem(Context context) {
        this(context, null);
    }

    public PkPopItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkPopItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true the inflated views become children of this view, so bind finds
        // them here; the bound fields stay null until bind returns.
        View root = LayoutInflater.from(context).inflate(R.layout.pk_pop_item, this, true);
        ButterKnife.bind(this, root);
    }

    public void setRole(int role) {
        this.role = role;
        // A code other than the three constants keeps the name, icons and maximum from an earlier
        // call, or their defaults, yet the name, maximum and waiting state are still applied
        // below.
        if (role == role_zf) {
            this.npcName = context.getString(R.string.pk_npc_zhangfei);
            this.npcIcon = R.drawable.icon_zf;
            this.npcIconGray = R.drawable.icon_zf_gray;
            this.maxProgress = PKGameManager.getInstance().getBloodInit().getFirstblood();
        } else if (role == role_gy) {
            this.npcName = context.getString(R.string.pk_npc_guanyu);
            this.npcIcon = R.drawable.icon_gy;
            this.npcIconGray = R.drawable.icon_gy_gray;
            this.maxProgress = PKGameManager.getInstance().getBloodInit().getSecondblood();
        } else if (role == role_lb) {
            this.npcName = context.getString(R.string.pk_npc_liubei);
            this.npcIcon = R.drawable.icon_lb;
            this.npcIconGray = R.drawable.icon_lb_gray;
            this.maxProgress =  PKGameManager.getInstance().getBloodInit().getThirdblood();
        }
        tvName.setText(npcName);
        tvbloodProgress.setMaxProgress(maxProgress);
        // A newly assigned role starts at full blood: a maximum of 100 gives progress 100 and the
        // label "100/100".
        pkWait();
    }


    public void pkEnd() {
        ivFight.setVisibility(GONE);
        tvFight.setText(R.string.pk_game_ending);
        // The ending and waiting states share this text colour; only the fighting state uses a
        // different one.
        tvFight.setTextColor(Color.parseColor("#ffc6b599"));
        ivHead.setImageResource(npcIconGray);
        ivX.setVisibility(VISIBLE);
        tvbloodProgress.setProgress(0);
        // The label reads the progress back from the bar, so after setProgress(0) it shows "0/"
        // followed by the maximum.
        tvbloodProgress.setText(tvbloodProgress.getProgress() + "/" + maxProgress);
    }

    public void pking(int lostBlood) {
        ivFight.setVisibility(VISIBLE);
        tvFight.setText(R.string.pk_game_fighting);
        tvFight.setTextColor(Color.parseColor("#ff24aa00"));
        ivHead.setImageResource(npcIcon);
        ivX.setVisibility(GONE);
        // Remaining blood is the maximum minus the loss: maximum 100 and lostBlood 30 give
        // progress 70 and the label "70/100". Because the label reads getProgress, it shows
        // whatever value the bar stored.
        tvbloodProgress.setProgress(maxProgress - lostBlood);
        tvbloodProgress.setText(tvbloodProgress.getProgress() + "/" + maxProgress);
    }

    public void pkWait() {
        ivFight.setVisibility(GONE);
        tvFight.setText(R.string.pk_game_wait);
        tvFight.setTextColor(Color.parseColor("#ffc6b599"));
        ivHead.setImageResource(npcIcon);
        ivX.setVisibility(GONE);
        tvbloodProgress.setProgress(maxProgress);
        tvbloodProgress.setText(tvbloodProgress.getProgress() + "/" + maxProgress);
    }
}
