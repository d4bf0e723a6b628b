/*
 * Shows the top PK users as avatar tiles, always at least three of them. The adapter owns its user
 * list and starts it with three placeholders; setUsers tops up short lists with placeholders
 * before copying them in. bindItem picks a rank badge by position, hides it for placeholders and
 * swaps it for the MVP badge for MVP users. Tile clicks go to the optional item click listener.
 */
package com.welnotix.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.result.LianMaiRankResult;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.helper.OnItemClickListener;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class PkTop3Adapter extends RecyclerView.Adapter {
    /**
     * This list is cleared and refilled, never replaced, and always holds at least three entries.
     */
    private List<LianMaiRankResult.User> users = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PkTop3ViewHolder)viewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createTop3ViewHolder(viewGroup, i);
    }

    public void setItemClickListener(OnItemClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    /**
     * Starts with three placeholders, so three empty tiles show before any data arrives.
     */
    public PkTop3Adapter() {
        super();
        addPlaceholders(users, 3);
    }

    @NonNull
    public PkTop3ViewHolder createTop3ViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pk_top3, parent, false);
        return new PkTop3ViewHolder(view);
    }

    public void bindItem(@NonNull final PkTop3ViewHolder holder,final int position) {
        LianMaiRankResult.User liveStar = users.get(position);
        if (liveStar != null) {
            holder.ivMvp.setVisibility(View.GONE);
            // Positions past 2 keep this default icon_no1 image.
            int ivTopNo = R.drawable.icon_no1;
            if (position == 0) {
                ivTopNo = R.drawable.pk_list_no1;
            }else if (position == 1) {
                ivTopNo = R.drawable.pk_list_no2;
            }else if (position == 2) {
                ivTopNo = R.drawable.pk_list_no3;
            }
            // A placeholder gets no rank badge and no MVP badge (reset above); an MVP gets the MVP
            // badge instead of a rank; anyone else gets the position's rank image.
            if (liveStar.isPlaceHolder()) {
                holder.ivTopNum.setVisibility(View.GONE);
            }else if (liveStar.isMvp()) {
                holder.ivTopNum.setVisibility(View.GONE);
                holder.ivMvp.setVisibility(View.VISIBLE);  // mvp
            }else {
                holder.ivTopNum.setVisibility(View.VISIBLE);
                holder.ivMvp.setVisibility(View.GONE);
                holder.ivTopNum.setImageResource(ivTopNo);
            }

            // Placeholders also go through this load, with the default user image as fallback.
            ImageUtils.loadImage(holder.rivHead, liveStar.getAvatar(),
                    R.drawable.default_user_bg);
            // The listener field is read at click time, so a listener set after binding still
            // takes effect; the position passed is the one captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position,holder);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * A null list becomes an empty one, and lists of 0, 1 or 2 users are padded to exactly three,
     * while longer lists are kept whole. The placeholders are appended to the list passed in,
     * which is then copied into the adapter's own list. Example: two users give one placeholder
     * tile in third place.
     */
    public void setUsers(List<LianMaiRankResult.User> users) {
        if (users == null) {
            users = new ArrayList<>();
        }
        if (users.size() == 0) {
            addPlaceholders(users, 3);
        }else if (users.size() == 1) {
            addPlaceholders(users, 2);
        }else if (users.size() == 2) {
            addPlaceholders(users, 1);
        }
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Appends the given number of new users, each flagged as a placeholder, to the given list.
     */
    private void addPlaceholders(List<LianMaiRankResult.User> users, int size) {
        for (int i = 0; i < size; i++) {
            LianMaiRankResult.User placeHolder = new LianMaiRankResult.User();
            placeHolder.setPlaceHolder(true);
            users.add(placeHolder);
        }
    }

    public class PkTop3ViewHolder extends UltimateRecyclerviewViewHolder {
        @BindView(R.id.rivHead)
        RoundImageView rivHead;
        @BindView(R.id.ivMvp)
        ImageView ivMvp;
        @BindView(R.id.ivTopNum)
        ImageView ivTopNum;

        public PkTop3ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
