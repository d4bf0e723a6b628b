/*
 * Lists PK ranking users in a RecyclerView, one row per user, in list order. setUsers stores the
 * list and rebinds everything. onCreateViewHolder and onBindViewHolder delegate to
 * createRankViewHolder and bindUser, which show a rank badge, avatar, nickname and score. The
 * first three positions get image badges and the rest get a number.
 */
package com.welnotix.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.result.LianMaiRankResult;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.List;

public class PkRankAdapter  extends RecyclerView.Adapter {
    private List<LianMaiRankResult.User> users;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder here comes from createRankViewHolder, so the cast holds.
        bindUser((PkRankViewHolder) viewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createRankViewHolder(viewGroup, i);
    }

    public void setUsers(List<LianMaiRankResult.User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @NonNull
    public PkRankViewHolder createRankViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pk_rank, parent, false);
        return new PkRankViewHolder(view);
    }

    /**
     * Rank comes from position. Position 0 shows the no1 image and, for an MVP user, the MVP
     * badge. Positions 1 and 2 show no2 and no3. From position 3 on, the text shows position + 1,
     * e.g. 4 for position 3.
     */
    public void bindUser(@NonNull PkRankViewHolder holder, final int position) {
        LianMaiRankResult.User liveStar = users.get(position);
        // A null entry leaves the views untouched.
        if (liveStar != null) {
            // Reset first because holders are recycled; only the first row can turn it back on.
            holder.ivMvp.setVisibility(View.GONE); //默认没有 mvp
            if (position == 0) {
                holder.ivTopNum.setVisibility(View.VISIBLE);
                holder.tvTopNum.setVisibility(View.GONE);
                holder.ivTopNum.setImageResource(R.drawable.icon_no1);
                holder.ivMvp.setVisibility(liveStar.isMvp() ? View.VISIBLE : View.GONE);
            } else if (position == 1) {
                holder.ivTopNum.setVisibility(View.VISIBLE);
                holder.tvTopNum.setVisibility(View.GONE);
                holder.ivTopNum.setImageResource(R.drawable.icon_no2);
            } else if (position == 2) {
                holder.ivTopNum.setVisibility(View.VISIBLE);
                holder.tvTopNum.setVisibility(View.GONE);
                holder.ivTopNum.setImageResource(R.drawable.icon_no3);

            } else {
                holder.ivTopNum.setVisibility(View.GONE);
                holder.tvTopNum.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the number into text; passing the int
                // directly would make setText read it as a string resource id.
                holder.tvTopNum.setText("" + (position + 1));
            }
            ImageUtils.loadImage(holder.rivHead, liveStar.getAvatar(), R.drawable.default_user_bg);
            holder.tvNickname.setText(liveStar.getNickname());
            holder.tvScore.setText(String.valueOf(liveStar.getScore()));
        }
    }

    @Override
    public int getItemCount() {
        // Until setUsers is called the list is null, and the adapter shows no rows.
        return users == null ? 0 : users.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind through
     * PkRankAdapter$PkRankViewHolder_ViewBinding.
     */
    class PkRankViewHolder extends UltimateRecyclerviewViewHolder {
        @BindView(R.id.ivTopNum)
        ImageView ivTopNum;
        @BindView(R.id.tvTopNum)
        TextView tvTopNum;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.rivHead)
        RoundImageView rivHead;
        @BindView(R.id.ivMvp)
        ImageView ivMvp;
        @BindView(R.id.tvNickname)
        TextView tvNickname;

        public PkRankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
