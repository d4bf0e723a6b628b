/*
 * Shows a titled grid of recommended live rooms and lets the user enter, follow or unfollow them.
 * loadRecommendRooms picks the source: when AppUtils.isDaguanRecommendEnabled() is false it reads
 * the cached plaza data, otherwise it requests rooms from the server. Either way the list reaches
 * roomList through setData, and the inner adapter reads roomList to bind each grid cell. The whole
 * view is set GONE whenever no rooms are found. Call setTitleAndCount before loadRecommendRooms,
 * because both the cache trim and the request use roomCount.
 */
package com.welnotix.android.widget.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.activity.SearchActivity;
import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.elvedor.android.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendView extends RelativeLayout {
    /**
     * Number of rooms to load. It starts at 2 and is replaced by setTitleAndCount, but the adapter
     * still shows at most two cells.
     */
    private int roomCount = 2;
    private Context context;
    private GridView gridView;
    private GiftAdapter adapter;
    private TextView titleView;

    private static final int MAX_ROOM_COUNT = 2;
    /**
     * Shared with the adapter. It is null until setData is first called, and getCount returns 0
     * while it is null.
     */
    private List<RoomListResult.Data> roomList;

    public SearchRecommendView(Context context) {
        this(context, null);
    }

    public SearchRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflate(context, R.layout.search_recommend_view, this);
        gridView = findViewById(R.id.recommend_gird);
        titleView = findViewById(R.id.recomm_title);
        adapter = new GiftAdapter();
        gridView.setAdapter(adapter);
    }

    /**
     * Keeps the given list by reference and refreshes the grid. Callers pass either a trimmed
     * copy, the cached list or the response list.
     */
    public void setData(List<RoomListResult.Data> datas) {
        roomList = datas;
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty title hides the title view instead of showing blank text. The count only
     * takes effect on the next load.
     */
    public void setTitleAndCount(String titleString,int roomCount) {
        this.roomCount = roomCount;
        if (StringUtils.isEmpty(titleString)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(titleString);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


    }

    public void loadRecommendRooms() {
        if (!AppUtils.isDaguanRecommendEnabled()) {
            PlazaData plazaData = Cache.getPlazaData();
            // A null plaza object or an empty recommended list hides the whole view.
            if (plazaData != null && plazaData.getRecommandRoomList().size() > 0) {
                setVisibility(View.VISIBLE);
                if (plazaData.getRecommandRoomList().size() > roomCount) {
                    // Trims a new ArrayList copy, so the cached list keeps all its entries.
                    List<RoomListResult.Data> recommandRoomList = new ArrayList<>(plazaData.getRecommandRoomList());
                    int excess = recommandRoomList.size() - roomCount;
                    // Removes from the end and keeps the first roomCount rooms. With five cached
                    // rooms and roomCount 2, excess is 3, and three removals leave the first two.
                    for (int i = 0; i < excess; i++) {
                        recommandRoomList.remove(recommandRoomList.size() - 1);
                    }
                    setData(recommandRoomList);
                } else {
                    setData(plazaData.getRecommandRoomList());
                }
            } else {
                setVisibility(View.GONE);
            }
        } else {
            // Requests roomCount rooms for the current user. The response is shown on success, and
            // the view is hidden on failure.
            PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, 0, roomCount,
                    0).enqueue(new RequestCallback() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    showRooms((RoomListResult) result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    hideView((RoomListResult) result);
                }

                public void showRooms(RoomListResult result) {
                    // A null result or an empty data list hides the view rather than leaving an
                    // empty grid.
                    if (result != null) {
                        if (result.getDataList().size() > 0) {
                            SearchRecommendView.this.setVisibility(View.VISIBLE);
                            SearchRecommendView.this.setData(result.getDataList());

                        } else {
                            SearchRecommendView.this.setVisibility(View.GONE);
                        }
                    } else {
                        SearchRecommendView.this.setVisibility(View.GONE);
                    }
                }

                public void hideView(RoomListResult result) {
                    SearchRecommendView.this.setVisibility(View.GONE);
                }
            });
        }
    }

    private class GiftAdapter extends SimpleBaseAdapter {


        @Override
        public int getCount() {
            // Caps the cell count at two, whatever roomCount or the list length is. A null list
            // yields zero cells.
            int size = roomList != null ? roomList.size() : 0;
            return size > 2 ? 2 : size;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            // Reuses recycled cells. A new cell stores a ViewHolder in its tag, so its child
            // lookups happen only once.
            if (convertView != null) {
                view = convertView;
            } else {
                view = View.inflate(SearchRecommendView.this.getContext(), R.layout.layout_room_item_new_will_rename, null);
                view.setTag(new ViewHolder(view));
            }
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            this.bindView(viewHolder, roomList.get(position), position);
            return view;
        }


        protected void bindView(final ViewHolder holder, final RoomListResult.Data data, final int position) {
            ImageUtils.loadImageSized(holder.coverImage, data.getAppCoverUrl(), ShowConfig.getRoomImageSize(), ShowConfig.getRoomImageSize(), R.drawable.img_room_def);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first two positions get an auto-tracking element id, and it is set
                    // before the room is entered.
                    if(position == 0) {
                        SensorsAutoTrackUtils.getInstance().setViewElementId(v,"A079b002");
                    }else if(position == 1) {
                        SensorsAutoTrackUtils.getInstance().setViewElementId(v,"A079b003");
                    }
                    // Records the channel type as the last event name before the room is entered.
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.CLOSE_MEET.getValue();
                    ShowUtils.enterLiveRoomFromData(SearchRecommendView.this.context, data, "搜索推荐");
                    // The analytics event is sent only when the view is hosted in SearchActivity.
                    if (SearchRecommendView.this.context instanceof SearchActivity) {
                        MobclickAgent.onEvent(SearchRecommendView.this.context, "搜索_结果点击");
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press toggles follow state. A followed host, or the user themself,
                    // gets the removal dialog; any other host is followed through the ADD_FAV_STAR
                    // command built from this room's data.
                    if (UserUtils.isLoggedIn()){
                        if (FollowedStarUtils.isFollowedOrSelf(data.getXyStarId())){
                            RemoveFavoriteRoomDialog.show(SearchRecommendView.this.context, data.getNickName(), data.getXyStarId());
                        } else {
                            CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, SearchRecommendView.this.context, data.getId(), data.getNickName(), data.getPicUrl(), data.getAppCoverUrl(), data.getRealVisitorCount(), data.getFollowers(), data.getIsLive(), new Finance()));
                        }
                    } else {

                        // Users who are not logged in get a toast and a PLEASE_LOGIN notification
                        // instead.
                        PromptUtils.showToast("请先登录再关注主播！");
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLEASE_LOGIN);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // open the room.
                    return true;
                }
            });
            holder.liveImage.setVisibility(data.getIsLive() ? View.VISIBLE : View.GONE);
            holder.nameText.setText(data.getNickName());
            // A null formatted count hides the count text.
            String fakeVisitorCountText = data.getFormatFakeVisitorCount();
            if (fakeVisitorCountText == null) {
                holder.countText.setVisibility(View.GONE);
            } else {
                long fakeVisitorCount = 0l;
                try{
                    // Strips thousands separators before parsing, so "12,345" becomes 12345. If
                    // parsing fails, the real visitor count is used and the exception is reported
                    // to the crash reporter.
                    fakeVisitorCount = Long.valueOf(fakeVisitorCountText.replace(",", ""));
                }catch (Exception e){
                    fakeVisitorCount = data.getRealVisitorCount();
                    CrashReport.postCatchedException(e);
                }
                holder.countText.setText(formatVisitorCount(fakeVisitorCount));
                // The unit suffix switches at 9999, the same threshold at which formatVisitorCount
                // switches to ten-thousand units.
                holder.countHintText.setText(fakeVisitorCount > 9999 ? "万人" : "人");
                holder.countText.setVisibility(View.VISIBLE);
            }
        }
    }

    // Counts above 9999 are shown in units of ten thousand with one decimal place.
    private SpannableStringBuilder formatVisitorCount(long fakeVisitorCount) {
        // Above 99999 the text is fixed as 10 followed by a plus sign. For 12345 the string drops
        // its last three digits to give "12", and the last remaining digit becomes the decimal,
        // giving "1.2". Digits are cut, not rounded, so 19999 gives "1.9".
        if (fakeVisitorCount > 99999) {
            return new SpannableStringBuilder("10" + "+");
        } else if (fakeVisitorCount > 9999) {
            String tmp = "" + fakeVisitorCount;
            tmp = tmp.substring(0, tmp.length() - 3);
            return new SpannableStringBuilder(tmp.subSequence(0, tmp.length() - 1)
                    + "." + tmp.subSequence(tmp.length() - 1, tmp.length()));
        } else {
            // Counts up to 9999 are formatted by StringUtils.formatNumber.
            return new SpannableStringBuilder(StringUtils.formatNumber(fakeVisitorCount));
        }
    }

    /**
     * Caches the child views of one grid cell. getView stores it in the cell's tag.
     */
    private class ViewHolder {
        private View itemView;
        private ImageView coverImage;
        private TextView nameText;
        private TextView countText;
        private TextView countHintText;
        private ImageView liveImage;

        public ViewHolder(View view) {
            itemView = view;
            coverImage = (ImageView) view.findViewById(R.id.id_image);
            nameText = (TextView) view.findViewById(R.id.id_star_name);
            countText = (TextView) view.findViewById(R.id.count_text);
            countHintText = (TextView) view.findViewById(R.id.count_text_hint);
            liveImage = view.findViewById(R.id.live_status);
        }
    }
}
