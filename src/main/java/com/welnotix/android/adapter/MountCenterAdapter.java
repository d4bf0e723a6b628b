/*
 * Lays out a mount center list in which each RecyclerView row is either a category title or a row
 * of up to spanCount mounts. updateData stores the caller's categories, per-category mount map,
 * row total, span, time reference and callback, then refreshes. onExtendBindView asks getDataAt to
 * walk the categories and turn the row position into a title, a slice of mounts, or null for an
 * empty category, followed by one trailing section read from map key 0. bindMountRow picks each
 * mount's button state from its effective time, unlock flag and the user's level.
 * bindMountStateWithText styles that button and attaches a listener that forwards to the Callback
 * or opens the details screen.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.shop.MountDetailsActivity;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.RoundView.RoundViewDelegate;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 座驾中心列表：分组标题与每行spanCount个座驾
 */

public class MountCenterAdapter extends BaseRecyclerViewAdapter {

    private Context context;

    private List<MountListResult.CategoriesItem> categories; //分类数据

    /**
     * 列表行数
     */
    private int totalCount;
    private int exclusiveFlag = 0; // 标记是否有绝版座驾

    /**
     * 每栏显示座驾数量
     */
    private int spanCount;

    /**
     * 当前座驾的id
     */
    private long currentMountId;

    /**
     * 当前时间(毫秒)
     */
    private long currentMillis;
    /**
     * Keyed by the category id cast to int, with key 0 holding the section shown after all
     * categories.
     */
    private Map<Integer, List<MountListResult.MountItem>> mountsByCategory = null; // 按照标签进行归档
    /**
     * Target size for mount icon loading: 100 by 75, scaled through DisplayUtils.
     */
    private int itemWidth = DisplayUtils.autoSizeInt(100);
    private int itemHeight = DisplayUtils.autoSizeInt(75);

    public MountCenterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the id, which takes effect on the next bind, so the caller must refresh the
     * list.
     */
    public void setCurrentMountId(long currentMountId) {
        this.currentMountId = currentMountId;
    }

    /**
     * totalCount is not computed here. It must equal the rows getDataAt can produce: one title per
     * category plus its mount rows (or one placeholder when the category is empty), plus the
     * trailing section. spanCount must be set before the first ViewHolder is created, because the
     * holder sizes its arrays from it.
     */
    public void updateData(List<MountListResult.CategoriesItem> categories, Map<Integer, List<MountListResult.MountItem>> mountsByCategory,
                           int totalCount, int spanCount, long currentMillis, int exclusiveFlag, Callback callback) {
        this.mountsByCategory = mountsByCategory;
        this.categories = categories;
        this.totalCount = totalCount;
        this.spanCount = spanCount;
        this.currentMillis = currentMillis;
        this.callback = callback;
        this.exclusiveFlag = exclusiveFlag;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // The row total comes straight from updateData and is 0 before the first call.
        return totalCount;
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mount_center_line, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        final int dataPos = getDataPosition(position);
        // Resolved by walking the categories again on every bind, so the cost grows with the
        // number of categories.
        Object data = getDataAt(dataPos);

        // null marks an empty category's placeholder row, and both the title and the mount row are
        // hidden for it.
        if (data == null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.listTabView.setVisibility(View.GONE);
            viewHolder.titleTabView.setVisibility(View.GONE);
        } else if (data instanceof ArrayList) {
            // An empty slice comes from trailing-section positions whose slice starts past the
            // last mount, and it is hidden the same way.
            if (((ArrayList) data).size() == 0) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.listTabView.setVisibility(View.GONE);
                viewHolder.titleTabView.setVisibility(View.GONE);
            } else {
                bindMountRow((ViewHolder) holder, (List<MountListResult.MountItem>) data);
            }
        } else if (data instanceof MountListResult.CategoriesItem) {
            // The flag is true for any title not at adapter position 0, and mainLayer is shown
            // only in that case.
            bindCategoryHeader((ViewHolder) holder, (MountListResult.CategoriesItem) data, position > 0);
        }
    }

    /**
     * 根据position返回分类标题(CategoriesItem)、一行座驾(List)或null(空分类占位)
     */
    private Object getDataAt(int position) {
        // Consumes position category by category. Each category takes one title row followed by
        // ceil(size / spanCount) mount rows, or one placeholder row when it has no mounts. For
        // example, with spanCount 3, a category of 7 mounts uses position 0 for its title and 1 to
        // 3 for its rows, so position 4 becomes 0 for the next category.
        Iterator<MountListResult.CategoriesItem> iteratorCategory = categories.iterator();

        while (iteratorCategory.hasNext()) {
            MountListResult.CategoriesItem categoryItem = iteratorCategory.next();
            if (position <= 0) {
                //是标题
                return categoryItem;
            }

            // A category missing from the map is treated as empty.
            List<MountListResult.MountItem> mountList = mountsByCategory.get((int) categoryItem.getId());
            if (mountList == null) {
                mountList = new ArrayList<MountListResult.MountItem>(0); //空集合
            }

            if (mountList.size() == 0 && position == 1) {
                return null;
            }

            int posInternal = position - 1;   //标题节点为0，对于数据节点以row从1算起

            //当前分类内的某一行
            if (position <= (int) Math.ceil(mountList.size() / (double) spanCount)) {
                return getPageItems(mountList, posInternal);
            } else {
                //标题与列表都会占用position
                //移动至下一段
                if (mountList.size() == 0) {
                    // For an empty category, both its title and its placeholder row are skipped,
                    // so position drops by 2.
                    position = posInternal - 1;
                } else {
                    // Skips the title plus all mount rows. With 7 mounts and spanCount 3, position
                    // 5 becomes 5 - 1 - 3 = 1, which is the next category's first row.
                    position = posInternal - (int) Math.ceil(mountList.size() / (double) spanCount);
                }
            }
        }

        // Positions left over after every category fall into the trailing section read from key 0.
        List<MountListResult.MountItem> mountsNoCate = mountsByCategory.get(0);
        if (position == 0) {
            //标题
            if (exclusiveFlag == 0) {
                // A title with status false is bound as hidden, so without exclusive mounts this
                // section has no visible header.
                return new MountListResult.CategoriesItem(null, false);
            } else {
                return new MountListResult.CategoriesItem("绝版珍藏座驾", true);
            }
        } else {
            int posInternal = position - 1;

            // This check uses the mount count rather than a row count. A position whose slice
            // would start past the last mount gets an empty list, which onExtendBindView hides.
            if (position <= mountsNoCate.size()) {
                return getPageItems(mountsNoCate, posInternal);
            } else {
                //当前位置已超过最后一行
                return new MountListResult.CategoriesItem(null, false);
            }
        }
    }

    /**
     * Returns the posInternal-th group of spanCount mounts, and the last row may be shorter. For
     * example, 7 mounts with spanCount 3 and posInternal 2 give only index 6.
     */
    private List<MountListResult.MountItem> getPageItems(List<MountListResult.MountItem> mountList, int posInternal) {
        List<MountListResult.MountItem> itemsInRow = new ArrayList<MountListResult.MountItem>(spanCount);
        for (int indexOfSpan = 0; indexOfSpan < spanCount; indexOfSpan++) {
            if (mountList.size() > posInternal * spanCount + indexOfSpan) {
                itemsInRow.add(mountList.get(posInternal * spanCount + indexOfSpan));
            }
        }
        return itemsInRow;
    }

    private void bindMountRow(ViewHolder holder, List<MountListResult.MountItem> mountItemsInRow) {
        holder.listTabView.setVisibility(View.VISIBLE);
        holder.titleTabView.setVisibility(View.GONE);
        if (mountItemsInRow != null && mountItemsInRow.size() > 0) {
            // The first three slots are made INVISIBLE so they keep their space, and only slots
            // that receive a mount are shown again. A short last row therefore keeps its cells
            // aligned.
            holder.itemViews[0].setVisibility(View.INVISIBLE);
            holder.itemViews[1].setVisibility(View.INVISIBLE);
            holder.itemViews[2].setVisibility(View.INVISIBLE);
            for (int i = 0; i < mountItemsInRow.size(); i++) {
                // Cleared first because the holder may be recycled; the branches below set the
                // hint again where needed.
                holder.hintViews[i].setText(null);
                MountListResult.MountItem item = mountItemsInRow.get(i);
                // Tapping the icon always uses listener type 2, which opens the details screen.
                holder.iconViews[i].setOnClickListener(new mountItemOnClickListener(item, 2));
                holder.nameViews[i].setText(item.getName());
                holder.itemViews[i].setVisibility(View.VISIBLE);
                // A currentMillis of 0, or an effective time not after it, means the mount is not
                // currently in effect, so no days-left label is shown.
                if (currentMillis == 0 || item.getEffectiveTime() <= currentMillis) {
                    setTextOrHide(holder.effectiveViews[i], null);
                    // A mount with a past effective time that can be unlocked gets state 2.
                    if (item.getEffectiveTime() > 0 && item.isUnlock()) {
                        bindMountState(holder, i, 2, item);
                    } else {
                        if (item.isUnlock() && UserUtils.isLoggedIn()) {
                            // The user's level is derived from total coins spent. Below the
                            // mount's unlock level, the button shows the level name plus the
                            // unlock suffix in state 3; otherwise the mount gets state 0.
                            if (LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel() < item.getUnlockLevel()) {
                                holder.hintViews[i].setText(item.getUnlockDesc() + getString2(R.string.mount_un_lock));
                                bindMountStateWithText(holder, i, 3, item, LevelUtils.getLevelName(item.getUnlockLevel()) + getString2(R.string.mount_un_lock));
                            } else {
                                holder.hintViews[i].setText(item.getExpRatioStr(context));
                                bindMountState(holder, i, 0, item);
                            }
                        } else {
                            // A mount that cannot be unlocked, or one that can but with no user
                            // logged in, gets state 3.
                            bindMountState(holder, i, 3, item);
                        }

                    }
                } else {
                    // For a mount still in effect, the state is 1 if it is the current mount and 0
                    // otherwise.
                    if (item.getId() == currentMountId) {
                        bindMountState(holder, i, 1, item);
                    } else {
                        bindMountState(holder, i, 0, item);
                    }
                    // Remaining whole days, rounded down, plus one. For example, 36 hours left
                    // gives 1 + 1 = 2, and exactly 24 hours also gives 2.
                    int day = (int) ((item.getEffectiveTime() - currentMillis) / (1000 * 60 * 60 * 24)) + 1;
                    setTextOrHide(holder.effectiveViews[i],
                            String.format(context.getString(R.string.effective_time),
                                    day));
                    holder.hintViews[i].setText(item.getExpRatioStr(context));
                }
            }
        }

    }

    /**
     * Empty or null text hides the view and clears it, so a recycled view shows nothing stale.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            textView.setText(null);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void bindCategoryHeader(ViewHolder holder, MountListResult.CategoriesItem categoryItem, boolean isFirstTile) {
        holder.listTabView.setVisibility(View.GONE);
        // A title with status false hides the whole title area, leaving the row blank.
        if ((categoryItem.getStatus())) {
            holder.titleTabView.setVisibility(View.VISIBLE);
            holder.titleNameText.setText(categoryItem.getName());
            if (isFirstTile) {
                holder.mainLayer.setVisibility(View.VISIBLE);
            } else {
                holder.mainLayer.setVisibility(View.GONE);
            }
        } else {
            holder.titleTabView.setVisibility(View.GONE);
        }
    }


    private void bindMountState(ViewHolder holder, int i, int buttonStatus, MountListResult.MountItem item) {
        bindMountStateWithText(holder, i, buttonStatus, item, null);
    }

    private void bindMountStateWithText(ViewHolder holder, int i, int buttonStatus, MountListResult.MountItem item, String txt) {

        // The loader's flag argument is true only for state 3.
        ImageUtils.loadImageFlagged(holder.iconViews[i], item.getPicUrl(),
                buttonStatus > 2, itemWidth, itemHeight, R.drawable.img_room_def);
        // State 2 always shows the exp ratio hint, overwriting any hint set earlier for this slot.
        if (buttonStatus == 2) {
            holder.hintViews[i].setText(item.getExpRatioStr(context));
        }
        RoundTextView roundTextView = holder.buttonViews[i];
        // Re-enabled on each bind because state 3 disables the button and holders are reused.
        roundTextView.setEnabled(true);
        RoundViewDelegate delegate = roundTextView.getDelegate();
        // All colours start transparent; a status outside 0 to 3 leaves them that way and keeps
        // txt as passed.
        int strokeColor = Color.TRANSPARENT;
        int bgColor = Color.TRANSPARENT;
        int textColor = Color.TRANSPARENT;
        int normalColor = Color.TRANSPARENT;
        int defaultTextColor = Color.TRANSPARENT;
        int defaultStrokeColor = Color.TRANSPARENT;
        // The states are 0 enable, 1 disable, 2 activate, and 3 locked and disabled. A non-empty
        // txt from the caller replaces the state's default label, as the level-lock text does for
        // state 3.
        switch (buttonStatus) {
            //未启用
            case 0:
                bgColor = getColor2(R.color.color_btn_bg);
                strokeColor = getColor2(R.color.color_btn_bg);
                normalColor = getColor2(R.color.color_btn_pressed_bg);
                textColor = getColor2(R.color.white);
                defaultTextColor = getColor2(R.color.white);
                defaultStrokeColor = getColor2(R.color.color_btn_pressed_bg);
                if (StringUtils.isEmpty(txt)) {
                    txt = getString2(R.string.enable);
                }
                break;
            //已启用
            case 1:
                bgColor = getColor2(R.color.black_color_20);
                normalColor = getColor2(R.color.black_color_30);
                textColor = getColor2(R.color.white);
                defaultTextColor = getColor2(R.color.white);
                if (StringUtils.isEmpty(txt)) {
                    txt = getString2(R.string.disable);
                }
                break;
            //未激活
            case 2:
                bgColor = getColor2(com.elvedor.android.R.color.transparent);
                strokeColor = getColor2(R.color.color_btn_bg);
                normalColor = getColor2(R.color.color_btn_pressed_bg);
                textColor = getColor2(R.color.color_btn_bg);
                defaultTextColor = getColor2(R.color.white);
                defaultStrokeColor = getColor2(R.color.color_btn_pressed_bg);
                if (StringUtils.isEmpty(txt)) {
                    txt = getString2(R.string.now_active);
                }
                break;
            //未解锁
            case 3:
                bgColor = getColor2(com.elvedor.android.R.color.transparent);
                strokeColor = getColor2(R.color.black_color_20);
                normalColor = getColor2(R.color.black_color_30);
                textColor = getColor2(R.color.black_color_40);
                defaultTextColor = getColor2(R.color.black_color_20);
                if (StringUtils.isEmpty(txt)) {
                    txt = getString2(R.string.wait_active);
                }
                roundTextView.setEnabled(false);
                break;
            default:
        }
        delegate.setStrokeColor(strokeColor);
        delegate.setStrokeWidth(1);
        // The pressed stroke colour is set only when a state chose one, which happens for states 0
        // and 2.
        if (defaultStrokeColor != Color.TRANSPARENT) {
            delegate.setStrokePressColor(defaultStrokeColor);
        }
        delegate.setBackgroundColor(bgColor);
        delegate.setBackgroundPressColor(normalColor);
        delegate.setTextPressColor(defaultTextColor);
        roundTextView.setTextColor(textColor);
        roundTextView.setText(txt);

        // The listener type equals the state. Type 0 unlocks or sets the default, 1 asks to unset,
        // 2 opens the details screen, and 3 matches no case in onClick.
        if (item != null) {
            roundTextView.setOnClickListener(new mountItemOnClickListener(item, buttonStatus));
        }
    }

    @ColorInt
    private int getColor2(@ColorRes int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    private String getString2(@StringRes int colorRes) {
        return context.getResources().getString(colorRes);
    }

    private class ViewHolder extends UltimateRecyclerviewViewHolder {

        private View titleTabView;
        private TextView titleNameText;
        private View mainLayer;
        private View listTabView;

        /**
         * Sized from the outer spanCount when the holder is built. The constructor fills slots 0
         * to 2 directly and then reads itemViews[i] for each i below spanCount, so spanCount must
         * be 3 at that point.
         */
        private View[] itemViews = new View[spanCount];
        private ImageView[] iconViews = new ImageView[spanCount];
        private TextView[] nameViews = new TextView[spanCount];
        private TextView[] hintViews = new TextView[spanCount];
        private RoundTextView[] effectiveViews = new RoundTextView[spanCount];
        private RoundTextView[] buttonViews = new RoundTextView[spanCount];

        public ViewHolder(View itemView) {
            super(itemView);
            titleTabView = itemView.findViewById(R.id.title_tab_view);
            mainLayer = itemView.findViewById(R.id.main_layer);
            listTabView = itemView.findViewById(R.id.list_tab_view);

            titleNameText = (TextView) itemView.findViewById(R.id.txt_plaza_title_name);
            // Hidden once per holder, and nothing else in this adapter shows it again.
            itemView.findViewById(R.id.show_tag_title).setVisibility(View.GONE);

            itemViews[0] = itemView.findViewById(R.id.mount_left_view);
            itemViews[1] = itemView.findViewById(R.id.mount_center_view);
            itemViews[2] = itemView.findViewById(R.id.mount_right_view);
            for (int i = 0; i < spanCount; i++) {
                iconViews[i] = (ImageView) itemViews[i].findViewById(R.id.mount_icon);
                nameViews[i] = (TextView) itemViews[i].findViewById(R.id.id_mount_name);
                hintViews[i] = (TextView) itemViews[i].findViewById(R.id.id_mount_hint);
                buttonViews[i] = (RoundTextView) itemViews[i].findViewById(R.id.id_mount_btn);
                effectiveViews[i] = (RoundTextView) itemViews[i].findViewById(R.id.id_mount_effective);
            }
        }
    }

    /**
     * Set through updateData. The enable and disable taps check it for null, so without a callback
     * those taps do nothing.
     */
    private Callback callback;

    /**
     * Receives the actions that need the host: setting a default mount, unsetting it, and
     * requesting an unlock.
     */
    public interface Callback {
        void showSetDefaultDialog(MountListResult.MountItem item);

        void showUnSetDialog(MountListResult.MountItem item);

        void requestUnLockMount(long mountId);
    }

    /*
    * 0:启用或解锁 1:取消启用 2:进入座驾说明页
    * */
    private class mountItemOnClickListener implements View.OnClickListener {

        private MountListResult.MountItem mountItem;
        private int type;

        public mountItemOnClickListener(MountListResult.MountItem mountItem, int type) {
            this.mountItem = mountItem;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0:
                    // Uses the same in-effect test as bindMountRow. A mount that is not in effect
                    // is sent for unlocking, while one in effect that is not already current opens
                    // the set-default dialog.
                    if (currentMillis == 0 || mountItem.getEffectiveTime() <= currentMillis) {
                        if (callback != null) {
                            callback.requestUnLockMount(mountItem.getId());
                        }
                    } else if (mountItem.getId() != currentMountId && callback != null) {
                        callback.showSetDefaultDialog(mountItem);
                    }
                    break;
                case 1:
                    if (callback != null) {
                        callback.showUnSetDialog(mountItem);
                    }
                    break;
                case 2:
                    Intent intent = new Intent(context, MountDetailsActivity.class);
                    // The item is passed as an extra, so MountItem must be Serializable or
                    // Parcelable; the time reference and current mount id are sent along with it.
                    intent.putExtra("INTENT_KEY_NAME", mountItem);
                    intent.putExtra("INTENT_CURMILLIS_KEY", currentMillis);
                    intent.putExtra("INTENT_CURMOUNT_KEY", currentMountId);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
