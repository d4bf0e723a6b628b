/*
 * Shows one page of gifts as a GridView with GiftViewPager.columnCount columns and tracks which
 * gift on it is selected. Data arrives through setData, which resets the selection, or through
 * updateGifts, which carries the selection over by gift id; both redraw through the inner
 * GiftAdapter. Selecting, by a tap or by setSelectGift, stores the gift and category ids in
 * Preferences and notifies DataChangeNotification observers. The adapter draws the selected cell
 * with a border and a preview image or scale animation, and records that cell's image view for
 * getSelectedView.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.data.BagGift;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveModule;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.SendRedPacketDialog;
import com.elvedor.android.R;

import java.util.List;

public class NestedGiftPage extends FrameLayout {
    private GiftAdapter adapter;
    private GiftListResult.Gift selectedGift;
    private View selectedView;
    /**
     * Position of selectedGift in gifts, or -1 when nothing is selected; the adapter compares each
     * drawn position against it.
     */
    private int selectedIndex = -1;
    private View emptyView;
    private TextView emptyText;
    private List<? extends GiftListResult.Gift> gifts;
    private long categoryId;
    /**
     * Index of this page within its category, as numbered by GiftViewPager from 0.
     */
    private int offsetOfPage;

    /**
     * Only the inflation constructor exists, so pages come from a layout. The adapter is created
     * in onFinishInflate, which must run before setData and the other data methods are called.
     */
    public NestedGiftPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        GridView gridView = (GridView) this.findViewById(R.id.gift_grid_view);
        emptyView = (View) this.findViewById(R.id.gift_empty_layout);
        emptyText = (TextView) this.findViewById(R.id.gift_empty_text);
        gridView.setNumColumns(GiftViewPager.columnCount);
        adapter = new GiftAdapter();
        gridView.setAdapter(adapter);
        // The empty view appears while the adapter count is zero, that is, when gifts is null or
        // empty.
        gridView.setEmptyView(emptyView);
    }

    /**
     * Drops any selection, because an index from the old list does not apply to the new one.
     */
    public void setData(List<? extends GiftListResult.Gift> gifts) {
        this.gifts = gifts;
        selectedGift = null;
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
    }

    public void updateGifts(List<? extends GiftListResult.Gift> gifts) {
        // 为空时保持原数据，且不改变选中状态
        if (gifts != null) {
            this.gifts = gifts;
            selectedIndex = -1;
            // Re-finds the selected gift by id and takes the new list's object. If the gift is
            // gone, the selection is cleared.
            if (selectedGift != null) {
                for (int i = 0; i < gifts.size(); i++) {
                    if (gifts.get(i).getId() == selectedGift.getId()) {
                        selectedGift = gifts.get(i);
                        selectedIndex = i;
                        break;
                    }
                }
                if (selectedIndex == -1) {
                    selectedGift = null;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public int getOffsetOfPage() {
        return offsetOfPage;
    }

    public void setOffsetOfPage(int offsetOfPage) {
        this.offsetOfPage = offsetOfPage;
    }

    public boolean containsGift(long giftId) {
        if (gifts == null) {
            return false;
        }

        if (gifts == null || gifts.size() == 0) {
            return false;
        }

        for (int i = 0; i < gifts.size(); i++) {
            if (giftId == gifts.get(i).getId()) {
                return true;
            }
        }

        return false;
    }

    public void setSelectGift(long giftId) {
        if (gifts == null) {
            return;
        }

        // Only the first gift with this id is selected. An unknown id changes nothing, stores
        // nothing and notifies no observer.
        for (int i = 0; i < gifts.size(); i++) {
            final GiftListResult.Gift gift = gifts.get(i);
            if (giftId == gift.getId()) {
                selectedGift = gift;
                selectedIndex = i;
                adapter.notifyDataSetChanged();

                // The stored category is this page's id, so it is -1 on a bag page and -2 on the
                // latest page.
                Preferences.getEditor().putLong("send_gift_id", giftId).apply();
                Preferences.getEditor().putLong("send_category_id", categoryId).apply();

                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GIFT_SELECT, new Long(giftId));
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GIFT_REQUEST_FOCUS, selectedGift);
                break;
            }
        }
    }

    public void clearSelection() {
        // Skips the redraw when nothing is selected.
        if (selectedGift == null && selectedIndex == -1) {
            return;
        }

        selectedGift = null;
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
    }

    public void setEmptyViewText(String text) {
        emptyText.setText(text);
    }

    public GiftListResult.Gift getSelectedGift() {
        return selectedGift;
    }

    /**
     * Set only while the selected cell is drawn, so it holds the image view from the last such
     * draw.
     */
    public View getSelectedView() {
        return selectedView;
    }

    /**
     * Caches the child views of one gift_item cell. It is stored as the view tag, so recycled
     * cells skip the lookups.
     */
    private final class ViewHolder {
        private LinearLayout background;
        private TextView priceText;
        private TextView nameText;
        private ImageView labelImage;
        private ImageView image;
        private TextView numText;
        private View border;

        private ViewHolder(View view) {
            background = (LinearLayout) view.findViewById(R.id.gift_bg);
            priceText = (TextView) view.findViewById(R.id.gift_price);
            nameText = (TextView) view.findViewById(R.id.gift_name);
            labelImage = (ImageView) view.findViewById(R.id.gift_label);
            image = (ImageView) view.findViewById(R.id.gift_image);
            numText = (TextView) view.findViewById(R.id.gift_num);
            border = (View) view.findViewById(R.id.gift_item_border);
        }
    }

    private class GiftAdapter extends SimpleBaseAdapter {
        @Override
        public int getCount() {
            return gifts != null ? gifts.size() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder = null;
            if (view == null) {
                view = View.inflate(getContext(), R.layout.gift_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            GiftListResult.Gift gift = gifts.get(position);

            String picUrlStr = gift.getPicUrl();

            // 选中项
            if (position == selectedIndex) {
                holder.border.setVisibility(View.VISIBLE);
                holder.border.setSelected(true);
                selectedView = holder.image;
                // The selected cell shows the preview image when there is one; only without it
                // does the static picture get the scale animation.
                String picUrlDynamic = gift.getPicPreUrl();
                if (!StringUtils.isEmpty(picUrlDynamic)) {
                    picUrlStr = picUrlDynamic;
                } else {
                    holder.image.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.unlimited_scale));
                }
            }
            // 未选中项重置
            else {
                holder.border.setVisibility(View.INVISIBLE);
                holder.border.setSelected(false);
                holder.image.clearAnimation();
            }

            ImageUtils.loadImageSized(holder.image, picUrlStr, Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.img_default_gift_bg);
            holder.nameText.setText(gift.getName());

            if (!TextUtils.isEmpty(gift.getMarkApp())) {
                ImageUtils.loadImageSized(holder.labelImage, gift.getMarkApp(), Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.transparent);
                holder.labelImage.setVisibility(View.VISIBLE);
            } else {
                holder.labelImage.setVisibility(View.INVISIBLE);
            }

            if (LiveCommonData.isPlaybackMode() || LiveCommonData.isDefaultAvatar()) {
                holder.priceText.setTextColor(getResources().getColor(R.color.white_color_50));
            }

            // 背包礼物显示数量
            if (gift instanceof BagGift && ((BagGift) gift).getNum() > 0) {
                holder.numText.setVisibility(View.VISIBLE);
                holder.numText.setText("x " + ((BagGift) gift).getNum());

                if (LiveModule.isFreeGift(gift.getId())){
                    holder.priceText.setText(getContext().getString(R.string.gift_exp_description));
                }else {
                    holder.priceText.setText(getContext().getString(R.string.bag_gift_price, gift.getCoinPrice()));
                }

            } else {
                holder.numText.setVisibility(View.INVISIBLE);
                holder.priceText.setText(gift.getCoinPrice() + getContext().getString(R.string.star_money));
            }

            // A new listener is attached on each bind, so it captures the gift at this position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendRedPacketDialog.IS_CLICK_SHOW = true;
                    setSelectGift(gift.getId());
                    //神策红包相关埋点
                    if (((GiftViewPager) getParent()).isRedPacketGift(gift.getId())) {
                        SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc052");
                    }
                }
            });

            return view;
        }
    }
}
