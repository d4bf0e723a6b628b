/*
 * Supplies game tiles for an AdapterView grid from a list of GameUtils.GameItemInfo. getView
 * inflates one of two layouts chosen by useMobileLayout, caches the child views in a ViewHolder
 * stored as the view's tag, and reuses them when a view is recycled. On both paths the item is
 * handed the holder that now shows it, and the name, optional player count and tag, background
 * image and click target are refilled on every call. All tiles share one click listener, which
 * finds the clicked game through the click area's tag.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.GameUtils;
import com.elvedor.android.R;

import java.util.List;

public class GameGridListAdapter extends BaseAdapter {

    private Context context;
    private List<GameUtils.GameItemInfo> gameItems;
    private View.OnClickListener clickListener;
    private boolean useMobileLayout = false;

    /**
     * The list is kept by reference; a null list makes the grid empty.
     */
    public GameGridListAdapter(Context context, List<GameUtils.GameItemInfo> gameItems, View.OnClickListener clickListener, boolean useMobileLayout) {
        {
            this.context = context;
            this.gameItems = gameItems;
            this.clickListener = clickListener;
            this.useMobileLayout = useMobileLayout;
        }
    }

    /**
     * Returns null only when there is no list; an index outside the list throws from List.get.
     */
    public GameUtils.GameItemInfo getGameItem(int pos) {
        if (this.gameItems != null) {
            return this.gameItems.get(pos);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (this.gameItems != null) {
            return this.gameItems.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getGameItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the position rather than the game.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gview = null;
        ViewHolder holder = null;
        GameUtils.GameItemInfo item = getGameItem(position);

        if (convertView == null) {
            if (this.useMobileLayout) {
                gview = LayoutInflater.from(context).inflate(R.layout.game_mobile_grid_list_item, null);
            } else {
                gview = LayoutInflater.from(context).inflate(R.layout.game_grid_list_item, null);
            }

            holder = new ViewHolder();
            holder.downloadLayout = (RelativeLayout) gview.findViewById(R.id.id_download_layout);
            holder.downloadProgress = (ProgressBar) gview.findViewById(R.id.id_download_progress);
            holder.background = (RelativeLayout) gview.findViewById(R.id.id_game_item_background);
            holder.name = (TextView) gview.findViewById(R.id.id_game_item_name);
            holder.downloadState = gview.findViewById(R.id.id_download_state);
            // The download area is hidden on both the new and the recycled path, so a reused tile
            // never keeps a previous tile's download display.
            holder.downloadLayout.setVisibility(View.INVISIBLE);
// 游戏中心点击事件
            holder.clickArea = gview.findViewById(R.id.id_click_game_item);

            holder.playerCount = (TextView) gview.findViewById(R.id.player_count);
            holder.tag = (TextView) gview.findViewById(R.id.id_game_item_tag);
            // The item receives the holder on both paths, so it always points at the views that
            // currently display it.
            item.setViewHolder(holder);
            gview.setTag(holder);
        } else {
            gview = convertView;
            holder = (ViewHolder) gview.getTag();
            item.setViewHolder(holder);
            holder.downloadLayout.setVisibility(View.INVISIBLE);
        }

        // The small picture is preferred; the full picture is the fallback, and the default
        // drawable is used if both are empty.
        String backgroundUrl = item.getSmallPicUrl();
        if (StringUtils.isEmpty(backgroundUrl)) {
            backgroundUrl = item.getPicUrl();
        }

        holder.name.setText(item.getName());

        // These views are looked up by id and are null in a layout that lacks them, in which case
        // the player count and tag are skipped.
        if (holder.playerCount != null && holder.tag != null) {
            // The item's sort order is formatted into the online-player string resource.
            String count = context.getResources().getString(R.string.game_center_player_online, item.getSortOrder());
            holder.playerCount.setText(count);
            if (!StringUtils.isEmpty(item.getTag())) {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(item.getTag());
            } else {
                // GONE rather than INVISIBLE, so a tile without a tag gives up the tag's space.
                holder.tag.setVisibility(View.GONE);
            }
        }

    if (TextUtils.isEmpty(backgroundUrl)) {
      holder.background.setBackgroundResource(R.drawable.img_game_default);
    } else {
      ImageUtils.loadImage(holder.background, backgroundUrl, R.drawable.img_game_default);
    }

        // The click area carries the game itself as its tag, so the shared listener can tell which
        // tile was tapped; with no listener nothing is attached.
        if (holder != null && clickListener != null) {
            holder.clickArea.setTag(getGameItem(position));
            holder.clickArea.setOnClickListener(clickListener);
        }
        return gview;
    }

    /**
     * Public so that GameItemInfo can hold it; downloadProgress and downloadState are looked up
     * here but not set by this adapter.
     */
    public class ViewHolder {
        public RelativeLayout downloadLayout;
        public ProgressBar downloadProgress;
        public RelativeLayout background;
        public TextView name;
        public View downloadState;
        public View clickArea;
        public TextView playerCount;
        public TextView tag;
    }
}
