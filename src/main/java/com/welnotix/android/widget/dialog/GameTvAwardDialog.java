/*
 * Full-screen result dialog for a game round. It shows whether the current user is among the
 * listed winners, the award amount and kind, and the item list in a two-column grid. ButterKnife
 * binds the views in the constructor, so showGameAward relies on construction having completed.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.adapter.GameAwardAdapter;
import com.welnotix.android.cloudapi.result.GmTvAwardResult;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.util.List;

public class GameTvAwardDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleHint)
    TextView tvTitleHint;
    @BindView(R.id.tvListTitle)
    TextView tvListTitle;
    @BindView(R.id.tvAward)
    TextView tvAward;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bgLayout)
    ConstraintLayout bgLayout;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private Context mContext;
    GameAwardAdapter adapter;

    public GameTvAwardDialog(Context context) {
        super(context, R.layout.game_tv_award_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);

        this.mContext = context;
        // Two columns per row; the adapter is created once and refilled on each showGameAward
        // call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GameAwardAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public void showGameAward(GmTvAwardResult gmTvAwardResult) {
        // A null result is ignored and the dialog is not shown; otherwise the dialog is shown
        // first and its views are filled afterwards.
        if (gmTvAwardResult == null)
            return;

        show();
        // A win means some item's user id equals the current user's id. The loop stops at the
        // first match, and an empty list counts as a loss.
        boolean isWin = false;
        List<GmTvAwardResult.ItemsBean> itemsBeans = gmTvAwardResult.getItems();
        if (itemsBeans.size() > 0) {

            for (int i = 0; i < itemsBeans.size(); i++) {
                if (itemsBeans.get(i).getUser_id() == UserUtils.getUserId()) {
                    isWin = true;
                    break;
                }
            }
        }

        // Winners get the winner background with the title INVISIBLE, so it still takes up space.
        // Losers get the loser background with a visible title.
        if (isWin) {
            bgLayout.setBackgroundResource(R.drawable.bg_gm_winner);
            tvTitle.setVisibility(View.INVISIBLE);
            tvTitleHint.setText(mContext.getResources().getString(R.string.gm_winner_hint));
        } else {
            bgLayout.setBackgroundResource(R.drawable.bg_gm_loser);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mContext.getResources().getString(R.string.gm_loser_title));
            tvTitleHint.setText(mContext.getResources().getString(R.string.gm_loser_hint));
        }

        // COIN maps to a fixed Chinese label, VIP maps to itself, and any other type gets an empty
        // label.
        String awardType = "";
        if (gmTvAwardResult.getAward_type().equals("COIN")) {
            awardType = "柠檬";
        } else if (gmTvAwardResult.getAward_type().equals("VIP")) {
            awardType = "VIP";
        }
        // The award number is truncated to a long before formatting, so 1500.9 becomes 1500. It
        // fills the first %s of the resource string, and the label fills the second.
        tvAward.setText(String.format(mContext.getResources().getString(R.string.game_tv_raward), "" + StringUtils.formatNumber((long) gmTvAwardResult.getAward_num()),awardType));

        // The grid lists every item, whether or not it belongs to the current user.
        adapter.setItems(gmTvAwardResult.getItems());
    }

    @OnClick(R.id.ivClose)
    public void onClick() {
        dismiss();
    }
}
