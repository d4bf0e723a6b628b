/*
 * Shows a live room's ranked user list in a RecyclerView, with one extra footer slot after the
 * data. The flags choose between fans, online and guard styles. The owner sets display flags and a
 * RankSpendResult, and the base adapter then drives getAdapterItemCount, getItemViewType,
 * onExtendCreateView and onExtendBindView. Binding each data row splits into two parts:
 * bindRankBadge sets the rank marker and avatar border, and bindUserInfo sets the avatar, name,
 * value text, level, VIP and family badge, plus a click that opens a user dialog. Some entries are
 * not drawn as users, chosen by their id: 3 or -1 in guard mode and 1 otherwise become a count
 * line or an empty placeholder.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

public class MobileLiveFansRankListAdapter extends BaseRecyclerViewAdapter {
    public static final int TYPE_ONLINE = 1;
    public static final int TYPE_STAR = 2;
    public static final int TYPE_GUARD = 3;
    public static final int TYPE_RANK = 4;
    /**
     * View type codes that getItemViewType returns for data rows and the trailing footer.
     * onExtendCreateView matches on these exact values and returns null for any other, so the two
     * places must change together.
     */
    private final int itemViewType = 6;
    private final int footerViewType = 7;
    private Context context;
    private RankSpendResult rankResult;
    /**
     * When true, rows at index visibleLimit and beyond lose their rank marker and value text (see
     * bindRankBadge and bindUserInfo).
     */
    private boolean limitEnabled = false;
    private int audienceCount;
    private int visibleLimit;
    private boolean coinVisible = true;
    private boolean rankVisible = true;
    /**
     * Label passed to the labeled level text in intimacy mode; it stays empty unless set.
     */
    private String intimacyText = "";
    /**
     * guardMode changes the row layouts and the value suffix. intimacyMode overrides guardMode for
     * the value text and also switches how the level is shown.
     */
    private boolean guardMode = false;
    private boolean intimacyMode = false;
    /**
     * Prefix for the click tracking key; when it is null or empty, clicks set no tracking
     * property.
     */
    private String sensorsPageId;

    public MobileLiveFansRankListAdapter(Context context) {
        this.context = context;
    }

    public void setIntimacyText(String intimacyText) {
        this.intimacyText = intimacyText;
    }

    public void setCoinVisible(boolean visibal) {
        this.coinVisible = visibal;
    }

    public void setRankVisible(boolean visibal) {
        this.rankVisible = visibal;
    }

    public void setGuardMode(boolean guardMode) {
        this.guardMode = guardMode;
    }

    public void setIntimacyMode(boolean intimacyMode) {
        this.intimacyMode = intimacyMode;
    }

    public void setLimitEnabled(boolean enabled) {
        this.limitEnabled = enabled;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setVisibleLimit(int visibleLimit) {
        this.visibleLimit = visibleLimit;
    }

    public void setSensorsPageId(String id) {
        sensorsPageId = id;
    }

    /**
     * Only stores the result and makes no notify call, so the caller must refresh the list after
     * setting it.
     */
    public void setRankResult(RankSpendResult result) {
        this.rankResult = result;
    }

    @Override
    public int getAdapterItemCount() {
        if (rankResult != null && rankResult.getDataList().size() > 0) {
            return rankResult.getDataList().size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Starts from the base type, so header positions and anything outside the ranges below
        // keep the base adapter's type.
        int type = super.getItemViewType(position);
        // With a custom header, position 0 is the header, data rows sit at 1..count-1 and the
        // footer at count. For example, 5 entries make count 6, rows at 1–5 and the footer at 6.
        if (customHeaderView != null) {
            if (rankResult != null) {
                if (position > 0 && position < getAdapterItemCount()) {
                    type = itemViewType;
                } else if (position > 0 && position == getAdapterItemCount()) {
                    type = footerViewType;
                }
            }
        } else {
            // Without a header, rows start at 0: with count 6, positions 0–4 are rows and 5 is the
            // footer.
            if (rankResult != null) {
                if (position < getAdapterItemCount() - 1) {
                    type = itemViewType;
                } else if (position == getAdapterItemCount() - 1) {
                    type = footerViewType;
                }
            }
        }

        return type;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_live_fans_rank_list_item, parent, false));
        } else if (viewType == footerViewType) {
            return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_rank_list_footer, parent, false));
        }
        return null;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // Only data rows are bound; the footer holder has no views to fill.
        if (getItemViewType(position) == itemViewType) {
            // getDataPosition turns the adapter position into a data-list index, which is used
            // both for the row lookup and for the rank numbering below.
            int realPosition = getDataPosition(position);
            final RankSpendResult.Data data = rankResult.getDataList().get(realPosition);
            // Each branch sets the visibility of the shared views it uses, because one holder is
            // recycled between count, placeholder and user rows.
            if (guardMode) {
                // In guard mode an entry with id 3 is drawn as a count line showing the formatted
                // audienceCount, with the user content hidden.
                if (data.getId() == 3) {
                    ViewHolder firstVh = (ViewHolder) holder;
                    firstVh.audienceNumView.setVisibility(View.VISIBLE);
                    firstVh.contentLayout.setVisibility(View.GONE);
                    firstVh.guardEmptyView.setVisibility(View.GONE);
                    firstVh.bottomGap.setVisibility(View.GONE);
                    firstVh.audienceNumView.setText("锦衣卫（" + StringUtils.formatNumber(audienceCount) + " 人）");
                } else if (data.getId() == -1) {
                    ViewHolder nullHeaderVh = (ViewHolder) holder;
                    nullHeaderVh.audienceNumView.setVisibility(View.GONE);
                    nullHeaderVh.guardEmptyView.setVisibility(View.VISIBLE);
                    nullHeaderVh.bottomGap.setVisibility(View.VISIBLE);
                    nullHeaderVh.contentLayout.setVisibility(View.GONE);
                } else {
                    ViewHolder vh = (ViewHolder) holder;
                    vh.audienceNumView.setVisibility(View.GONE);
                    vh.guardEmptyView.setVisibility(View.GONE);
                    vh.bottomGap.setVisibility(View.VISIBLE);
                    vh.contentLayout.setVisibility(View.VISIBLE);
                    bindRankBadge(realPosition, vh);
                    // The first four indices each get their own background drawable. Later rows
                    // clear it with 0 so a recycled holder does not keep a top row's background.
                    if (realPosition == 0) {
                        vh.guardBgView.setBackgroundResource(R.drawable.live_shouhu_bg_1);
                    } else if (realPosition == 1) {
                        vh.guardBgView.setBackgroundResource(R.drawable.live_shouhu_bg_2);
                    } else if (realPosition == 2) {
                        vh.guardBgView.setBackgroundResource(R.drawable.live_shouhu_bg_3);
                    } else if (realPosition == 3) {
                        vh.guardBgView.setBackgroundResource(R.drawable.live_shouhu_bg_4);
                    } else {
                        vh.guardBgView.setBackgroundResource(0);
                    }
                    bindUserInfo(realPosition, vh);
                }
            } else {
                // Outside guard mode, an entry with id 1 becomes the count line instead of a user
                // row.
                if (data.getId() == 1) {
                    ViewHolder firstVh = (ViewHolder) holder;
                    firstVh.audienceNumView.setVisibility(View.VISIBLE);
                    firstVh.contentLayout.setVisibility(View.GONE);
                    firstVh.bottomGap.setVisibility(View.GONE);
                    firstVh.audienceNumView.setText("全部在线（" + StringUtils.formatNumber(audienceCount) + " 人）");
                } else {
                    ViewHolder vh = (ViewHolder) holder;
                    vh.audienceNumView.setVisibility(View.GONE);
                    vh.contentLayout.setVisibility(View.VISIBLE);
                    vh.bottomGap.setVisibility(View.VISIBLE);
                    bindRankBadge(realPosition, vh);
                    bindUserInfo(realPosition, vh);
                }
            }
        }
    }

    private void bindRankBadge(int position, ViewHolder vh) {
        // && binds tighter than ||, so the marker hides when rankVisible is false, or when the
        // limit is on and the index is at or past visibleLimit (e.g. visibleLimit 10 hides index
        // 10 onward). The avatar border is reset to 0 so a recycled holder loses it.
        if (limitEnabled && position >= visibleLimit || !rankVisible) {
            vh.rankBadgeView.setVisibility(View.GONE);
            vh.rankNumberView.setVisibility(View.GONE);
            vh.avatarView.setBorderWidth(0);
        } else if (position < 3) {
            int resId = R.drawable.rank_group1;
            int borderColor = 0xffffe128;
            if (position == 1) {
                // Rank 2
                resId = R.drawable.rank_group2;
                borderColor = 0xff2e63c5;
            } else if (position == 2) {
                // Rank 3
                resId = R.drawable.rank_group3;
                borderColor = 0xff93c244;
            }
            vh.rankBadgeView.setImageResource(resId);
            vh.rankBadgeView.setVisibility(View.VISIBLE);
            vh.rankNumberView.setVisibility(View.GONE);
            vh.avatarView.setBorderWidth(DisplayUtils.autoSizeInt(2));
            vh.avatarView.setBorderColor(ColorStateList.valueOf(borderColor));
        } else {
            // Later indices show a one-based number, so index 3 shows NO.4.
            vh.rankNumberView.setText("NO." + String.valueOf(position + 1));
            vh.rankNumberView.setVisibility(View.VISIBLE);
            vh.rankBadgeView.setVisibility(View.GONE);
            vh.avatarView.setBorderWidth(0);
        }
    }

    private void bindUserInfo(final int position, ViewHolder vh) {
        // Looks the entry up again by index, so position must be the data index from
        // getDataPosition, not the adapter position.
        final RankSpendResult.Data data = rankResult.getDataList().get(position);

        ImageUtils.loadImage(vh.avatarView, data.getPicUrl(), R.drawable.default_user_bg);
        vh.nameView.setText(data.getNickName());
        // Uses the same limit rule as the rank marker, with coinVisible in place of rankVisible.
        if (limitEnabled && position >= visibleLimit || !coinVisible) {
            vh.coinView.setVisibility(View.GONE);
        } else {
            vh.coinView.setVisibility(View.VISIBLE);
            // Suffix precedence: intimacy mode shows getOther with an intimacy label, guard mode
            // shows the formatted spend with a guard label, and otherwise the formatted spend is
            // followed by the star_money string.
            if (intimacyMode) {
                vh.coinView.setText(data.getOther() + " 亲密值");
            } else if (guardMode) {
                vh.coinView.setText(StringUtils.formatNumber(data.getCoinSpend()) + " 守护值");
            } else {
                vh.coinView.setText(StringUtils.formatNumber(data.getCoinSpend()) + " " + context.getString(R.string.star_money));
            }
        }

        // Intimacy mode shows getSpendRank labeled with intimacyText. The other modes compute the
        // level from the user's total coin spend via LevelUtils, which dereferences getFinance, so
        // a null finance would throw.
        if (intimacyMode) {
            LevelSpanUtils.setLabeledLevelText(context, vh.levelView, data.getSpendRank(), DisplayUtils.autoSizeInt(14), 8, intimacyText);
        } else {
            long level = LevelUtils.getUserLevelInfo(data.getFinance().getCoinSpendTotal()).getLevel();
            LevelSpanUtils.setLevelText(context, vh.levelView, (int) level, DisplayUtils.autoSizeInt(14), 10);
        }

        vh.vipView.setVisibility(data.getVipType() == VipType.NONE ? View.GONE : View.VISIBLE);
        // Hidden first so a recycled holder drops a previous user's badge. It is shown again only
        // when a family with a non-empty badge name is present.
        vh.familyBadgeView.setVisibility(View.GONE);
        if (data.getFamily() != null) {
            Family family = data.getFamily();
            if (!StringUtils.isEmpty(family.getBadgeName())) {
                vh.familyBadgeView.setText(family.getBadgeName());
                // A weekSupport of 1 picks the highlighted text colour and background; any other
                // value uses the plain pair.
                vh.familyBadgeView.setTextColor(Color.parseColor(family.getWeekSupport() == 1 ? "#FFC107" : "#46505E"));
                vh.familyBadgeView.setBackgroundResource(family.getWeekSupport() == 1 ? R.drawable.family_week_support_badage_bg : R.drawable.family_badge_bg);
                vh.familyBadgeView.setVisibility(View.VISIBLE);
            }
        }
        // The listener captures this row's data and index and is replaced on every bind.
        vh.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(sensorsPageId)) {
                    // The tracking key is the page id, then the letter l, then the index formatted
                    // with the pattern "000".
                    String pos = StringUtils.formatNumber("000", position);
                    SensorsAutoTrackUtils.getInstance().setViewProperties2(view,
                            sensorsPageId + "l" + pos, data.getId());
                }
                // Only positive ids open the user dialog, so entries such as the -1 placeholder
                // never do. The dialog gets an Audience.User copied field by field from the entry.
                if (data.getId() > 0) {
                    Audience.User mAudience = new Audience.User();
                    mAudience.setId(data.getId());
                    mAudience.setNickName(data.getNickName());
                    mAudience.setVip(data.getVip());
                    mAudience.setType(data.getType());
                    mAudience.setFinance(data.getFinance());
                    mAudience.setPicUrl(data.getPicUrl());
                    mAudience.setBroker(data.getBroker());
                    new UserInfoDialogNew(context).showOperatePanel(mAudience);
                }
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Holds the views of the shared row layout, which carries both the user content and the count
     * line, placeholder, gap and guard background views.
     */
    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        private View guardEmptyView;
        private TextView rankNumberView;
        private ImageView rankBadgeView;
        private RoundImageView avatarView;
        private TextView levelView;
        private TextView nameView;
        private TextView audienceNumView;
        private TextView coinView;
        private ImageView vipView;
        private TextView familyBadgeView;
        private View contentLayout;
        private View bottomGap;
        private ImageView guardBgView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.real_content_layout);
            guardEmptyView = itemView.findViewById(R.id.guard_empty_item);
            rankNumberView = itemView.findViewById(R.id.star_rank_id);
            audienceNumView = itemView.findViewById(R.id.all_audiance_num);
            rankBadgeView = itemView.findViewById(R.id.star_rank_no);
            avatarView = itemView.findViewById(R.id.star_rank_head);
            levelView = itemView.findViewById(R.id.user_rank_level);
            nameView = itemView.findViewById(R.id.star_rank_name);
            coinView = itemView.findViewById(R.id.star_coin);
            vipView = itemView.findViewById(R.id.user_vip_view);
            familyBadgeView = itemView.findViewById(R.id.star_family_text);
            bottomGap = itemView.findViewById(R.id.bottom_gap);
            guardBgView = itemView.findViewById(R.id.guard_bg);
        }
    }

    /**
     * Wraps the live_rank_list_footer layout and binds no fields.
     */
    private class FooterHolder extends UltimateRecyclerviewViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

}
