/*
 * Flattens one plaza payload into a single list of mixed entries under consecutive integer keys
 * for a RecyclerView: stage rooms, recommended rooms, an optional category or banner marker, and
 * hot rooms. setPlazaData rebuilds the whole list. onGetItemType, onExtendCreateView and
 * onExtendBindView then pick a view type, a holder and a binding from the runtime class of each
 * entry, with enum markers standing in for section rows. Room clicks record an analytics channel
 * from the entry's key plus headOffset, refresh live state across every collected room, then open
 * either a voice chat room or a live room. The category row hosts a nested grid adapter that shows
 * four categories plus a "more" cell and can expand in place.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.HomeCategorActivity;
import com.welnotix.android.activity.StarListActivity;
import com.welnotix.android.activity.mobile.show.AudioRoomChatActivity;
import com.welnotix.android.adapter.multiple_view.RoomViewAction;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.cloudapi.result.CategorieResult;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.GuessFavoriteStarListResult;
import com.welnotix.android.cloudapi.result.RoomLableListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.banner.SimpleImageBanner;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页的直播列表适配器
 * <p>
 * 现在存在的list
 *
 * @see #plazaData
 * @see #guessFavoriteStarList
 * @see #audioRoomList
 */
public class RoomPlazaAdapter extends BaseRoomAdapter {

    /**
     * View-type ids for the non-room rows work out to 11, 12, 14, 15, 16 and 17.
     * onExtendCreateView and isFullItem compare against these exact values, so any change must
     * keep all six distinct from each other and from the fallback 6 returned by onGetItemType.
     */
    private final int typeTitle = 10 + 1;
    private final int typeBanner = typeTitle + 1;
    private final int typeLable = typeBanner + 2;
    private final int typeMore = typeLable + 1;
    private final int typeAudioRoom = typeMore + 1;
    private final int typeCategory = typeAudioRoom + 1;
    /**
     * Used to start activities from click listeners. bindLabel checks it for null before use,
     * while bindRoomClick hands it straight to ShowUtils.
     */
    private Context context;

    /**
     * Filled only by setAudioRoomList and read by addAudioRooms and findPublicAudioRoom;
     * setPlazaData does not read it.
     */
    private AudioRoomListResult audioRoomList;
    /**
     * Set by setGuessFavoriteStarList and read only by addGuessFavoriteRooms.
     */
    private GuessFavoriteStarListResult guessFavoriteStarList;
    /**
     * Next free key in items. It restarts at 0 on each setPlazaData and every add method
     * post-increments it, so keys run 0..n-1 with no gaps and items.size() equals the row count.
     */
    private int itemCursor;
    //插入直播以后开始的头部offset
    private int headOffset = 0;
    /**
     * Holds the flattened rows as TypeAttr markers, RoomListResult.Data, RoomLableListResult.Data
     * or AudioRoomListResult.AudioRoom; onGetItemType and onExtendBindView branch on which class
     * each entry is.
     */
    private SparseArray<Object> items = new SparseArray<Object>();//广场布局使用
    /**
     * Banner holder creation, category binding and collectAllRooms all read this, so it must be
     * set before any row binds.
     */
    private PlazaData plazaData;

    public RoomPlazaAdapter(Context context) {
        this.context = context;
        setShowCorner(true);
    }

    public void setGuessFavoriteStarList(GuessFavoriteStarListResult result) {
        guessFavoriteStarList = result;
    }

    public void setAudioRoomList(AudioRoomListResult result) {
        audioRoomList = result;
    }

    /**
     * A null payload is ignored and the previous rows stay. Otherwise the list is cleared and
     * rebuilt in a fixed order before startPreView runs: first stage room, recommended rooms with
     * the second stage room spliced in, category or banner marker, then hot rooms. Example with 2
     * stage rooms, 6 recommended, a banner and 3 hot rooms: key 0 stage[0], 1-4 recommended 0-3, 5
     * stage[1], 6-7 recommended 4-5, 8 banner marker, 9-11 hot rooms.
     */
    public void setPlazaData(PlazaData data) {
        if (data != null) {
            this.plazaData = data;
            items.clear();
            itemCursor = 0;
            // Default for when addStageRooms is skipped. addStageRooms sets it to 0 when a stage
            // room takes key 0. Either way the first recommended room reports channel position 1
            // in bindRoomClick: key 0 plus 1 without a stage room, key 1 plus 0 with one.
            headOffset = 1;
            // The same hidden-stage check also guards the stage splice in addRecommendRooms and
            // the stage rooms in collectAllRooms, which keeps the three consistent.
            if (!PropertiesUtils.isStageHidden()) {
                addStageRooms(this.plazaData.getRoomStageList());
            }

            addRecommendRooms(this.plazaData);
            addHotRooms(this.plazaData.getHotRoomList());
            startPreView();
        }
    }

    /**
     * A single hot room, like a null or empty list, adds nothing. Otherwise each room is stamped
     * with its position in the hot list, not its key in items.
     */
    protected void addHotRooms(List<RoomListResult.Data> list) {
        if (list == null || list.size() <= 1) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndex(i);
            items.put(itemCursor++, list.get(i));
        }
    }

    /**
     * Only the first stage room goes in here. Its hudong type 3 makes onGetItemType choose the 4:3
     * layout and bindRoomClick use the stage tracking. The second stage room is placed by
     * addRecommendRooms.
     */
    protected void addStageRooms(List<RoomListResult.Data> list) {
        if (list != null && list.size() > 0) {
            headOffset = 0;
            RoomListResult.Data roomData = list.get(0);
            roomData.setmHuDongRoomType(3);
            items.put(itemCursor++, roomData);
        } else {
            headOffset = 1;
        }
    }

    /**
     * Recommended rooms are added in order. When the stage is shown and there are at least two
     * stage rooms, the second one goes just before recommended index 4. With four or fewer
     * recommended rooms the loop never reaches index 4, so that stage room is not added. The
     * category marker is added only when there are no recommended rooms and the category result
     * has entries; the banner marker follows in either case.
     */
    protected void addRecommendRooms(PlazaData data) {
        List<RoomListResult.Data> list = data.getRecommandRoomList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 4 && PropertiesUtils.isStageHidden() == false && (data.getRoomStageList() != null && data.getRoomStageList().size() >= 2)) {
                    RoomListResult.Data roomData = (RoomListResult.Data) data.getRoomStageList().get(1);
                    items.put(itemCursor++, roomData);
                    roomData.setmHuDongRoomType(3);
                }
                items.put(itemCursor++, list.get(i));
            }
        } else {
            if (data.getCategorieResult() != null && !CheckUtils.isCollectionEmpty(data.getCategorieResult().getData())) {
                items.put(itemCursor++, TypeAttr.Type_Category);
            }
        }
        addBannerItem();
    }

    /**
     * The marker carries no data, because BannerViewHolder reads the banner list from plazaData
     * when it is created. The marker is skipped when that list is null or empty.
     */
    protected void addBannerItem() {
        BannerResult result = plazaData.getBannerResult();
        if (result != null && !CheckUtils.isCollectionEmpty(result.getDataList())) {
            items.put(itemCursor++, TypeAttr.Type_Banner);
        }
    }

    /**
     * Adds a Type_Pick marker, bound as a title row, then each label stamped with its index, with
     * the last one flagged. bindLabel uses the index to show the top mark only on the first label.
     * A list of one label or none adds nothing.
     */
    private void addLabels(List<RoomLableListResult.Data> list) {
        if (list == null || list.size() <= 1) {
            return;
        }
        items.put(itemCursor++, TypeAttr.Type_Pick);
        for (int i = 0; i < list.size(); i++) {
            RoomLableListResult.Data data = list.get(i);
            data.setIndex(i);
            if (i == list.size() - 1) {
                data.setIsLast(true);
            }
            items.put(itemCursor++, list.get(i));
        }

    }

    /**
     * Needs more than one guess-favourite room and passes them to addRoomsInPairs, which drops the
     * last room of an odd count.
     */
    protected void addGuessFavoriteRooms() {
        if (guessFavoriteStarList != null && guessFavoriteStarList.getRoomList() != null && guessFavoriteStarList.getRoomList().size() > 1) {
            addRoomsInPairs(guessFavoriteStarList.getRoomList());
        }
    }

    /**
     * Adds a Type_AudioRoom marker, which onGetItemType maps to the title type, then every audio
     * room stamped with its index, with the last one flagged. onExtendBindView uses these to show
     * the top spacer on all but the first and the bottom spacer only on the last.
     */
    protected void addAudioRooms() {
        if (audioRoomList == null || audioRoomList.getmAudioRoomList() == null || audioRoomList.getmAudioRoomList().size() <= 0) {
            return;
        }

        items.put(itemCursor++, TypeAttr.Type_AudioRoom);
        for (int i = 0; i < audioRoomList.getmAudioRoomList().size(); i++) {
            AudioRoomListResult.AudioRoom roomData = (AudioRoomListResult.AudioRoom) audioRoomList.getmAudioRoomList().get(i);
            roomData.setIndex(i);
            if (i == audioRoomList.getmAudioRoomList().size() - 1) {
                roomData.setLast(true);
            }
            items.put(itemCursor++, roomData);
        }
    }

    /**
     * Returns the first audio room whose room type is 0. Returns null when there is none or the
     * list is null or empty.
     */
    private AudioRoomListResult.AudioRoom findPublicAudioRoom() {
        if (audioRoomList == null || audioRoomList.getmAudioRoomList() == null || audioRoomList.getmAudioRoomList().size() <= 0) {
            return null;
        }

        for (int i = 0; i < audioRoomList.getmAudioRoomList().size(); i++) {
            AudioRoomListResult.AudioRoom roomData = (AudioRoomListResult.AudioRoom) audioRoomList.getmAudioRoomList().get(i);
            if (roomData.getRoomType() == 0) {
                return roomData;
            }
        }
        return null;
    }

    /**
     * Turns the first type-0 audio room into a recommended room with hudong type 1, so a click on
     * it opens AudioRoomChatActivity, then writes the list back into plazaData. Nothing is
     * inserted when any recommended room already has a nonzero hudong type.
     */
    private void insertAudioRoomIntoRecommend() {
        AudioRoomListResult.AudioRoom roomData = findPublicAudioRoom();
        if (roomData == null) {
            return;
        }
        List<RoomListResult.Data> recommendList = plazaData.getRecommandRoomList();
        if (containsHuDongRoom(recommendList)) {
            return;
        }
        // The star id fills room id, id and star id alike; the click path later builds
        // StarRoomInfo from getId().
        RoomListResult.Data data = new RoomListResult.Data();
        data.setRoomId(roomData.getStar_id());
        data.setId(roomData.getStar_id());
        data.setStarId(roomData.getStar_id());

        data.setCoverUrl(roomData.getPic_url());
        data.setIsLive(true);
        data.setNickName(roomData.getLive_title());
        data.setVisitorCount(roomData.getAudince_count());
        data.setmHuDongRoomType(1);
        // With five or more rooms the new entry goes at index 4 and the list is cut back to nine:
        // nine rooms become ten, then the entry fetched from the end is removed. With fewer than
        // five it is appended at the end.
        if (recommendList.size() >= 5) {
            recommendList.add(4, data);
            if (recommendList.size() > 9) {
                recommendList.remove(recommendList.get(recommendList.size() - 1));
            }
        } else {
            recommendList.add(data);
        }
        plazaData.setRecommandRoomList(recommendList);
    }

    /**
     * Any nonzero hudong type counts, so a stage room (type 3) already in the list also blocks the
     * insert.
     */
    private boolean containsHuDongRoom(List<RoomListResult.Data> list) {
        for (RoomListResult.Data data : list) {
            if (data.getmHuDongRoomType() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds an even number of rooms: an odd count drops the last one, so five rooms add indexes 0
     * to 3. A list of one room or none adds nothing.
     */
    protected void addRoomsInPairs(List<RoomListResult.Data> list) {
        if (list == null || list.size() <= 1) {
            return;
        }
        int skip = 0;
        if (list.size() % 2 != 0) {
            skip = 1;
        }
        for (int i = 0; i < list.size() - skip; i++) {
            list.get(i).setIndex(i);
            items.put(itemCursor++, list.get(i));
        }
    }

    /**
     * Adds the bottom "more" row, whose button posts ISSUE_PLAZA_ALL.
     */
    private void addMoreItem() {
        items.put(itemCursor++, TypeAttr.Type_More);
    }


    @Override
    public int getAdapterItemCount() {
        // Keys are consecutive from 0, so the size is also one past the highest key.
        return items.size();
    }

    @Override
    public int onGetItemType(int position) {
        // getDataPosition maps the adapter position to a key in items; onGetRoomData and
        // onExtendBindView use the same mapping.
        int index = getDataPosition(position);
        Object object = items.get(index);

        // Only the banner, more and category markers have their own types. Every other marker,
        // such as Type_Pick or Type_AudioRoom, becomes a title row.
        if (object instanceof TypeAttr) {
            if (((TypeAttr) object).equals(TypeAttr.Type_Banner)) {
                return typeBanner;
            } else if (((TypeAttr) object).equals(TypeAttr.Type_More)) {
                return typeMore;
            } else if (((TypeAttr) object).equals(TypeAttr.Type_Category)) {
                return typeCategory;
            } else {
                return typeTitle;
            }
        } else if (object instanceof RoomLableListResult.Data) {
            return typeLable;
        } else if (object instanceof AudioRoomListResult.AudioRoom) {
            return typeAudioRoom;
        } else if (object instanceof RoomListResult.Data) {
            // Hudong type 3 marks stage rooms, which get the 4:3 variant. All other rooms,
            // including audio-room entries of type 1, get the 1:1 variant.
            if (((RoomListResult.Data) object).getmHuDongRoomType() == 3) {
                return getRoom4_3MultipleType((RoomListResult.Data) object);
            } else {
                return getRoom1_1MultipleType((RoomListResult.Data) object);
            }
        }
        // Fallback for a missing key or an entry of any other class.
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        // Holders are created only for the six types declared in this class; any other view type
        // returns null.
        if (viewType == typeTitle) {
            return new RecTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_plaza_item_title, parent, false));
        }

        if (viewType == typeBanner) {
            // The banner list is read from plazaData once, when the holder is created.
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false), plazaData.getBannerResult());
        }

        if (viewType == typeLable) {
            return new LableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_lable, parent, false));
        }

        if (viewType == typeMore) {
            return new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_bottom_more, parent, false));
        }

        if (viewType == typeAudioRoom) {
            // Reuses the audio room holder declared in LianmaiRoomListAdapter; onExtendBindView
            // fills it field by field.
            return new LianmaiRoomListAdapter.AudioRoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_room_list_item_2, parent, false));
        }

        if (viewType == typeCategory) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_category, parent, false));
        }
        return null;
    }

    @Override
    public RoomListResult.Data onGetRoomData(int position) {
        // Returns null for a negative key or a non-room entry such as a marker, label or audio
        // room.
        int index = getDataPosition(position);
        if (index >= 0) {
            Object object = items.get(index);
            if (object instanceof RoomListResult.Data) {
                return (RoomListResult.Data) object;
            }
        }
        return null;
    }

    @Override
    protected boolean isFullItem(int viewType) {
        // Room types the base class treats as full width come first; all six custom row types also
        // span the full width.
        if (super.isFullRoomType(viewType)) {
            return true;
        }

        if (viewType == typeTitle || viewType == typeBanner || viewType == typeLable || viewType == typeMore
                || viewType == typeAudioRoom || viewType == typeCategory) {
            return true;
        }
        return false;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int viewType, int position) {
        // A key that is absent from items makes SparseArray.get return null, and no branch below
        // matches null, so nothing is bound.
        int index = getDataPosition(position);
        if (index <= items.size()) {

            Object object = items.get(index);
            if (object instanceof TypeAttr) {
                // A TypeAttr marker can land in a title holder or a category holder, so the holder
                // class decides which binding runs. Banner and more holders are fully set up in
                // their constructors.
                if (holder instanceof RecTitleViewHolder) {
                    bindTitle((RecTitleViewHolder) holder, (TypeAttr) object);
                } else if (holder instanceof CategoryViewHolder) {
                    ((CategoryViewHolder) holder).setCategories(plazaData.getCategorieResult().getData());
                }
            } else if (object instanceof RoomListResult.Data) {
                // Both branches bind the same way; stage and normal rooms differ only in the click
                // tracking inside bindRoomClick. The key index, not the adapter position, is
                // passed on, and bindRoomClick adds headOffset to it.
                int mhuDongRoomType = ((RoomListResult.Data) object).getmHuDongRoomType();
                if (mhuDongRoomType == 3) {
                    final RoomListResult.Data roomData = (RoomListResult.Data) object;
                    bindRoomClick((RoomViewHolderStyle1) holder, ((RoomViewHolderStyle1) holder).getRoomAction(), roomData, index);
                } else {
                    final RoomListResult.Data roomData = (RoomListResult.Data) object;
                    bindRoomClick((RoomViewHolderStyle1) holder, ((RoomViewHolderStyle1) holder).getRoomAction(), roomData, index);
                }
            } else if (object instanceof RoomLableListResult.Data) {
                //类别
                bindLabel((LableViewHolder) holder, (RoomLableListResult.Data) object, index);
            } else if (object instanceof AudioRoomListResult.AudioRoom) {
                final AudioRoomListResult.AudioRoom data = (AudioRoomListResult.AudioRoom) object;
                final LianmaiRoomListAdapter.AudioRoomViewHolder audioRoomViewHolder = (LianmaiRoomListAdapter.AudioRoomViewHolder) holder;
                audioRoomViewHolder.nameView.setText(data.getLive_title());
                // The cover loads at 56 by 56 scaled units, with a default placeholder.
                ImageUtils.loadImageSized(audioRoomViewHolder.picView, data.getPic_url(), DisplayUtils.autoSizeInt(56),
                        DisplayUtils.autoSizeInt(56), R.drawable.default_img);
                audioRoomViewHolder.audienceCountView.setText(data.getAudince_count() + " \u4eba\u6b63\u5728\u4e92\u52a8");
                // The spacer sits above all but the first audio room and below only the last one,
                // using the index and flag set in addAudioRooms.
                if (data.getIndex() == 0) {
                    audioRoomViewHolder.topSpace.setVisibility(View.GONE);
                } else {
                    audioRoomViewHolder.topSpace.setVisibility(View.VISIBLE);
                }
                if (data.isLast()) {
                    audioRoomViewHolder.bottomSpace.setVisibility(View.VISIBLE);
                } else {
                    audioRoomViewHolder.bottomSpace.setVisibility(View.GONE);
                }
                // Type 1 rooms show the singing status, hide the live icon and start the
                // animation; when a song name is present the title is replaced by the song line.
                // All other types show the live status and the live icon and hide the animation.
                if (data.getRoomType() == 1) {
                    if (data.getCurrentSingSongName() != null) {
                        //正在K歌
                        audioRoomViewHolder.nameView.setText("正在唱：" + data.getCurrentSingSongName());
                        audioRoomViewHolder.statusView.setVisibility(View.VISIBLE);
                        audioRoomViewHolder.statusView.setText("K歌中");
                        audioRoomViewHolder.liveIconView.setVisibility(View.GONE);
                        audioRoomViewHolder.svgaView.setVisibility(View.VISIBLE);
                        audioRoomViewHolder.svgaView.startAnimation();
                    } else {
                        audioRoomViewHolder.nameView.setText(data.getLive_title());
                        audioRoomViewHolder.statusView.setVisibility(View.VISIBLE);
                        audioRoomViewHolder.statusView.setText("K歌中");
                        audioRoomViewHolder.liveIconView.setVisibility(View.GONE);
                        audioRoomViewHolder.svgaView.setVisibility(View.VISIBLE);
                        audioRoomViewHolder.svgaView.startAnimation();
                    }
                } else {
                    audioRoomViewHolder.statusView.setVisibility(View.VISIBLE);
                    audioRoomViewHolder.statusView.setText("直播中");
                    audioRoomViewHolder.liveIconView.setVisibility(View.VISIBLE);
                    audioRoomViewHolder.svgaView.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Only the label with index 0 shows the top mark. The icon loads at 49 by 44 scaled units.
     */
    protected void bindLabel(LableViewHolder holder, final RoomLableListResult.Data data, int index) {
        if (data.getIndex() == 0) {
            holder.topMark.setVisibility(View.VISIBLE);
        } else {
            holder.topMark.setVisibility(View.GONE);
        }
        ImageUtils.loadImageSized(holder.icon, data.getIconUrl(), DisplayUtils.autoSizeInt(49),
                DisplayUtils.autoSizeInt(44), R.drawable.img_room_def);
        holder.nameView.setText("" + data.getName());
        holder.countView.setText(data.getCount() + " 位直播中");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking id is built from the label's list index formatted with the "000"
                // pattern, not from its key in items.
                String indexStr = StringUtils.formatNumber("000", data.getIndex());
                SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "A012t02l" + indexStr, data.getName());

                // Without a context the click is still tracked but no screen opens. Otherwise
                // StarListActivity opens with HOME_LABLE and the label's name and id.
                if (context != null) {
                    Intent intent = new Intent(context, StarListActivity.class);
                    intent.putExtra("intent_room_type", RoomListType.HOME_LABLE);
                    intent.putExtra("intent_star_tag", data.getName());
                    intent.putExtra("intent_data", data.getId());
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * position is the key in items. Adding headOffset gives the first recommended room position 1
     * whether or not a stage room holds key 0.
     */
    public void bindRoomClick(UltimateRecyclerviewViewHolder holder, RoomViewAction action, final RoomListResult.Data room, final int position) {
        action.getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs first so that, for a stage room, the event name set just below replaces the
                // one setSensorsChannel wrote.
                setSensorsChannel(position + headOffset);
                if (room.getmHuDongRoomType() == 3) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A012b023", room.getId());
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "62";
                } else {
                    // Non-stage rooms tag the click with the channel position formatted with the
                    // "000" pattern.
                    String indexStr = StringUtils.formatNumber("000", position + headOffset);
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A012t01l+" + indexStr, room.getId());
                }

                if (room != null && room.getCorner() != null) {
                    SensorsConfig.setPendingEventName(room.getCorner().getName());
                }

                // The recommend-section title is passed as the entry title for every non-audio
                // room, whatever row it came from.
                String title = TypeAttr.Type_Top.title;
                // Live state is refreshed across stage, recommended and hot rooms before
                // navigating.
                updateLiveState(room, collectAllRooms());
                // Hudong type 1 entries, which insertAudioRoomIntoRecommend builds, open the voice
                // chat activity with a StarRoomInfo made from the room id and cover. Every other
                // room goes through the regular live-room entry.
                if (room.getmHuDongRoomType() == 1) {
                    StarRoomInfo starRoomInfo = new StarRoomInfo(true, room.getId(), room.getId(), null, room.getCoverUrl(), null, 0, 0, "", 0, 0, 0L, 0, 0, null);
                    ShowUtils.startRoomActivity(context, starRoomInfo, AudioRoomChatActivity.class);
                } else {
                    ShowUtils.enterLiveRoomFromData(context, room, title);
                }
            }
        });
    }

    /**
     * 用来设置神策的广场渠道
     */
    private void setSensorsChannel(int adapterPosition) {
        // Positions 1 to 4 append suffixes 07 to 10 to the top-eight channel value, position 5
        // clears the event name, and positions 6 to 9 append 11 to 14. Anything outside 1 to 9
        // gets the after-eight value. Example: the first recommended room is position 1 and gets
        // suffix 07.
        if (adapterPosition < 1 || adapterPosition > 9) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_AFTER8.getValue();
        } else if (adapterPosition == 1) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "07";
        } else if (adapterPosition == 2) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "08";
        } else if (adapterPosition == 3) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "09";
        } else if (adapterPosition == 4) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "10";
        } else if (adapterPosition == 5) {
            SensorsConfig.lastEventName = "";
        } else if (adapterPosition == 6) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "11";
        } else if (adapterPosition == 7) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "12";
        } else if (adapterPosition == 8) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "13";
        } else if (adapterPosition == 9) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RECOMM_BROCASTER_TOP8.getValue() + "14";
        }
    }

    private List<RoomListResult.Data> collectAllRooms() {
        // Only room lists from plazaData are collected, in the order stage, recommended, hot;
        // labels and audio rooms are left out.
        List<RoomListResult.Data> collectedList = new ArrayList<>();
        // Must use the same stage-hidden check as setPlazaData so the collected rooms match what
        // is displayed. A null list is skipped, because addAll throws on null.
        if (!PropertiesUtils.isStageHidden() && plazaData.getRoomStageList() != null) {
            collectedList.addAll(plazaData.getRoomStageList());
        }
        if (plazaData.getRecommandRoomList() != null) {
            collectedList.addAll(plazaData.getRecommandRoomList()); //为你推荐
        }
        if (plazaData.getHotRoomList() != null) {
            collectedList.addAll(plazaData.getHotRoomList()); //正在热播
        }
        return collectedList;
    }

    private void updateLiveState(RoomListResult.Data room, List<RoomListResult.Data> collectedList) {
        // A null room is ignored. Otherwise LiveUtils receives the room's live flag and id
        // together with the collected list.
        if (room != null) {
            LiveUtils.updateRoomList(room.getIsLive(), room.getId(), collectedList);
        }
    }


    private void bindTitle(RecTitleViewHolder holder, TypeAttr object) {
        // Every marker routed to a title row shows its own title, so a Type_Pick marker shows its
        // own text.
        holder.titleView.setText(object.title);
    }

    /**
     * Section markers stored directly in items. Each carries a display title, a RoomListType and
     * an optional activity class. Type_Banner and Type_Category share HOME_BANNER, and Type_Pick
     * and Type_Lable share HOME_BOTTOM_LABLE.
     */
    enum TypeAttr {
        Type_Top("为您推荐", RoomListType.RECOMMEND, StarListActivity.class),
        Type_Banner("消息活动", RoomListType.HOME_BANNER, null),
        Type_Category("品类", RoomListType.HOME_BANNER, null),
        Type_Pick("优质品类", RoomListType.HOME_BOTTOM_LABLE, null),
        Type_Lable("标签", RoomListType.HOME_BOTTOM_LABLE, null),
        Type_More("正在热播", RoomListType.ALL, StarListActivity.class),
        Type_GuessFavorite("猜您喜欢", RoomListType.GUESS_FAVORITE_STAR, null),
        Type_AudioRoom("语音聊天室", RoomListType.AUDIO_ROOM, null),
        ;

        private String title;
        private RoomListType extra;
        private Class activity;

        TypeAttr(String title, RoomListType extra, Class clazz) {
            this.title = title;
            this.extra = extra;
            this.activity = clazz;
        }
    }

    class RecTitleViewHolder extends UltimateRecyclerviewViewHolder {

        private TextView titleView;

        public RecTitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txt_plaza_title_name);
        }

    }

    class MoreViewHolder extends UltimateRecyclerviewViewHolder {

        public MoreViewHolder(View itemView) {
            super(itemView);
            // The button only posts ISSUE_PLAZA_ALL through DataChangeNotification; the listeners
            // for that key do the rest.
            itemView.findViewById(R.id.A012t03b001).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PLAZA_ALL);
                }
            });
        }
    }

    class LableViewHolder extends UltimateRecyclerviewViewHolder {
        public RoundRelativeLayout layout;
        public View itemView;
        public ImageView icon;
        public TextView nameView;
        public TextView countView;
        public View topMark;

        /**
         * The label views are looked up once here and filled on each bind by bindLabel.
         */
        public LableViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.layout = (RoundRelativeLayout) itemView.findViewById(R.id.id_lable_layout);
            this.icon = (ImageView) itemView.findViewById(R.id.id_lable_img);
            this.nameView = (TextView) itemView.findViewById(R.id.id_lable_name);
            this.countView = (TextView) itemView.findViewById(R.id.id_lable_cont);
            this.topMark = itemView.findViewById(R.id.id_lable_top);
        }
    }

    class BannerViewHolder extends UltimateRecyclerviewViewHolder {

        private SimpleImageBanner banner;

        /**
         * The banner is set up once, from the result passed in at creation; the bind step does
         * nothing further for this row.
         */
        public BannerViewHolder(View itemView, BannerResult result) {
            super(itemView);
            this.banner = (SimpleImageBanner) itemView.findViewById(R.id.id_banner);
            banner.setButtonId("A012n01l+");
            if (result != null) {
                if (result.getDataList().size() > 8) {
                    result.setDataList(result.getDataList().subList(0, 7));
                }
                // With one entry or none, auto scroll is switched off and the second scroll flag
                // is false; with more entries both flags are true. In both cases the source is set
                // and scrolling started.
                if (result.getDataList().size() <= 1) {
                    banner.setAutoScrollEnable(false);
                    banner.setScrollState(true, false);
                } else {
                    banner.setScrollState(true, true);
                }
                banner.setSource(result).startScroll();
            }
        }
    }

    class CategoryViewHolder extends UltimateRecyclerviewViewHolder {
        public GridView gridView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The inflated root is itself the GridView.
            gridView = (GridView) itemView;
        }

        public void setCategories(List<CategorieResult.CategorieEntity> list) {
            // A new adapter is made on every bind, so the grid comes back collapsed each time the
            // row rebinds.
            CategorAdapter adapter = new CategorAdapter();
            adapter.setCategories(list);
            gridView.setAdapter(adapter);
        }

        class CategorAdapter extends BaseAdapter {

            private List<CategorieResult.CategorieEntity> categories = null;

            /**
             * Toggled by clicks on cell 4; getCount, isMoreItem and isPackUpItem all read it.
             */
            private boolean expanded = false;

            public boolean isExpanded() {
                return expanded;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            public void setCategories(List<CategorieResult.CategorieEntity> categories) {
                this.categories = categories;
            }

            @Override
            public int getCount() {
                // A null list gives 0 cells and five or fewer categories give one cell each. With
                // more than five, collapsed shows 5 cells (four categories plus "more") and
                // expanded shows size + 1 (every category plus "collapse" at cell 4). Example: 8
                // categories give 5 cells collapsed and 9 expanded.
                if (categories == null) {
                    return 0;
                }
                int result = categories.size();
                result = result > 5 ? (expanded ? result + 1 : 5) : result;
                return result;
            }

            @Override
            public Object getItem(int position) {
                if (categories == null) {
                    return null;
                }
                // Positions outside the list return null.
                if (position >= 0 && position < categories.size()) {
                    return categories.get(position);
                }
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // convertView is ignored and a new cell is inflated every time.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child, parent, false);
                final TextView textView = (TextView) convertView.findViewById(R.id.id_item_text);
                final ImageView iconView = (ImageView) convertView.findViewById(R.id.id_item_icon);
                // 超过 5 个时第 5 格是"更多/收起"，其后的格子对应前一个分类
                final CategorieResult.CategorieEntity data = (position <= categories.size() && categories.size() > 5 && position != 4) || categories.size() <= 5
                        ? categories.get(position > 4 && categories.size() > 5 ? position - 1 : position) : null;
                // Worked through with 8 categories: cells 0-3 show categories 0-3, cell 4 has no
                // category, and expanded cells 5-8 show categories 4-7. With five or fewer
                // categories each cell shows the category at its own index.
                if (data != null) {
                    ImageUtils.loadImage(iconView, data.getImg_url(), R.drawable.img_room_def);
                    textView.setText(data.getName());
                }
                // These overwrite the text and icon of cell 4, so they must run after the category
                // binding; at most one of them matches, depending on expanded.
                if (isMoreItem(position)) {
                    textView.setText("更多");

                    iconView.setImageResource(R.drawable.icon_category_more);
                }

                if (isPackUpItem(position)) {
                    textView.setText("收起");

                    iconView.setImageResource(R.drawable.icon_category_packup);
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling expanded and calling notifyDataSetChanged makes the grid
                        // recount its cells, going from 5 to size + 1 or back.
                        if (isPackUpItem(position)) {
                            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A012b014", "收起");
                            expanded = false;
                            notifyDataSetChanged();
                        } else if (isMoreItem(position)) {
                            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A012b015", "更多");
                            expanded = true;
                            notifyDataSetChanged();
                        } else {
                            if (data != null) {
                                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A012b" + data.getId(), data.getName());
                            }

                            if (categories == null) {
                                LogUtils.debug("CategorAdapter", "data == null");
                                return;
                            }
                            Intent intent = new Intent(getContext(), HomeCategorActivity.class);
                            // The index reverses the cell shift, so cell 5 opens category 4. The
                            // whole list goes along, cast to Serializable.
                            intent.putExtra("index", position > 4 ? position - 1 : position);
                            intent.putExtra("data", (Serializable) categories);
                            getContext().startActivity(intent);
                        }
                    }
                });
                return convertView;
            }

            public boolean isMoreItem(int position) {
                // Cell 4 is "more" only when collapsed with more than five categories. With five
                // or fewer categories, cell 4 is a plain category.
                return position == 4 && categories.size() > 5 && !expanded;
            }

            public boolean isPackUpItem(int position) {
                // Cell 4 is "collapse" only when expanded with more than five categories, the
                // mirror of isMoreItem.
                return position == 4 && expanded && categories.size() > 5;
            }
        }
    }

}
