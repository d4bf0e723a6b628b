/*
 * Builds one full-width RecyclerView list from two server results: a voice-room section and a PK
 * (连麦) section, each preceded by a String title row, all kept in one mixed items list.
 * setAudioRoomResult puts its section at the top, and setLianmaiResult appends its section at the
 * end. Each setter first drops its own earlier title and rows through removeHeader.
 * getItemViewType maps the element class to types 20, 21 and 22, which onExtendCreateView and
 * onExtendBindView use to pick the layout and binding. Tapping a PK avatar opens the broadcast
 * room and passes along roomDataList, which buildRoomDataList derives from the stored PK result.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.cloudapi.result.LianmaiRoomListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连麦 PK 与语音聊天室房间列表
 */
public class LianmaiRoomListAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    /**
     * Mixed rows in display order: String title rows, LianMaiStatusResult PK rows and
     * AudioRoomListResult.AudioRoom rows. getItemViewType and onExtendBindView read by position in
     * this list, and getAdapterItemCount reports its size.
     */
    private List<Object> items = new ArrayList();
    private LianmaiRoomListResult lianmaiResult;
    private AudioRoomListResult audioRoomResult;
    /**
     * Room list handed to LiveUtils.updateRoomList when a PK avatar is tapped. It stays null
     * until buildRoomDataList runs with a non-null lianmaiResult.
     */
    public ArrayList<RoomListResult.Data> roomDataList;

    public LianmaiRoomListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the PK result and replaces the PK section only when the result has at least one room.
     * The old title and PK rows are removed, then the title and each room are appended at the end
     * of items. A null or empty result keeps the old section on screen. roomDataList is not
     * rebuilt here; setAudioRoomResult or a direct buildRoomDataList call rebuilds it, so calling
     * this first keeps the two in step. This method makes no notify call.
     */
    public void setLianmaiResult(LianmaiRoomListResult lianmaiResult) {
        this.lianmaiResult = lianmaiResult;
        if (this.lianmaiResult != null && this.lianmaiResult.getmListRooms() != null && this.lianmaiResult.getmListRooms().size() > 0) {
            removeHeader("连麦 PK");
            items.add("连麦 PK");
            for (LianMaiStatusResult result : this.lianmaiResult.getmListRooms()) {
                items.add(result);
            }
        }
    }

    /**
     * Removes the title row equal to head and every row of the matching section class: AudioRoom
     * rows for "语音聊天室" and LianMaiStatusResult rows for "连麦 PK". The iterator's remove lets the
     * list shrink while it is walked. If the title is absent, nothing is removed, even when
     * section rows exist.
     */
    private void removeHeader(String head) {
        if (items.contains(head)) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                Object entity = it.next();
                if (entity instanceof String && ((String) entity).equals(head)) {
                    it.remove();
                } else if (head.equals("语音聊天室") && entity instanceof AudioRoomListResult.AudioRoom) {
                    it.remove();
                } else if (head.equals("连麦 PK") && entity instanceof LianMaiStatusResult) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Replaces the voice-room section at the top. After the old one is removed, the rooms are
     * inserted at index 0 and then the title at index 0, which leaves the title above them: [PK
     * title, pk1] becomes [语音聊天室, a1, a2, PK title, pk1]. A null or empty list leaves the old
     * section in place. It ends by rebuilding roomDataList from whatever PK result is stored at
     * that moment.
     */
    public void setAudioRoomResult(AudioRoomListResult audioRoomResult) {
        this.audioRoomResult = audioRoomResult;
        if (this.audioRoomResult != null && this.audioRoomResult.getmAudioRoomList() != null && this.audioRoomResult.getmAudioRoomList().size() > 0) {
            removeHeader("语音聊天室");
            items.addAll(0, this.audioRoomResult.getmAudioRoomList());
            items.add(0, "语音聊天室");
        }
        buildRoomDataList();
    }

    /**
     * Turns each PK room into a live RoomListResult.Data entry. A null lianmaiResult or null
     * getmListRooms() leaves the list as it is. The list object is reused and cleared, so any reference to
     * roomDataList already handed out sees the new contents.
     */
    public void buildRoomDataList() {
        if (lianmaiResult == null || lianmaiResult.getmListRooms() == null)
            return;
        if (roomDataList == null) {
            roomDataList = new ArrayList<>();
        }
        roomDataList.clear();
        for (LianMaiStatusResult result : lianmaiResult.getmListRooms()) {
            // Every entry is marked live, uses the star id as both star id and room id, and uses
            // the PK picture as both avatar and cover.
            RoomListResult.Data data = new RoomListResult.Data();
            data.setIsLive(true);
            data.setStarId(result.getStar_id());
            data.setRoomId(result.getStar_id());
            data.setPicUrl(result.getPic_url());
            data.setNickName(result.getNick_name());
            data.setCoverUrl(result.getPic_url());
            data.setmVtype(result.getVtype());
            roomDataList.add(data);
        }

    }

    /**
     * Binds one PK pair: the invite side comes from details index 0 on the left and the opponent
     * from index 1 on the right. The score bar is shown only while a PK is running.
     */
    private class LianmaiRoomViewHolder extends UltimateRecyclerviewViewHolder {

        RoundImageView invitePic;
        RoundImageView vsPic;

        RoundTextView inviteStateView;
        RoundTextView vsStateView;

        TextView inviteNick;
        TextView vsNick;

        TextView inviteAudience;
        TextView vsAudience;

        RoundRelativeLayout pkDetailBar;
        TextView myJuiceView;
        TextView vsJuiceView;
        View bottomSpace;

        ProgressBar pkProgress;

        public LianmaiRoomViewHolder(View itemView) {
            super(itemView);

            invitePic = (RoundImageView) itemView.findViewById(R.id.invite_pic);
            vsPic = (RoundImageView) itemView.findViewById(R.id.vs_pic);
            inviteStateView = (RoundTextView) itemView.findViewById(R.id.id_invite_live_state);
            vsStateView = (RoundTextView) itemView.findViewById(R.id.id_vs_live_state);
            inviteNick = (TextView) itemView.findViewById(R.id.invite_nick);
            vsNick = (TextView) itemView.findViewById(R.id.vs_nick);
            inviteAudience = (TextView) itemView.findViewById(R.id.invite_audince);
            vsAudience = (TextView) itemView.findViewById(R.id.vs_audince);

            pkDetailBar = (RoundRelativeLayout) itemView.findViewById(R.id.pk_detail_bar_layout);
            myJuiceView = (TextView) itemView.findViewById(R.id.my_juice_num);
            vsJuiceView = (TextView) itemView.findViewById(R.id.vs_juice_num);

            bottomSpace = itemView.findViewById(R.id.bottom_space);

            pkProgress = (ProgressBar) itemView.findViewById(R.id.download_progress);
        }

        /**
         * Shows both raw totals and sets the bar to the left side's share in percent, truncated by
         * the int cast: 30 and 70 give 30, and 1 and 2 give 33. Both zero would divide zero by
         * zero, so that case is pinned to 50, an even split.
         */
        public void updatePkProgress(long left, long right) {
            myJuiceView.setText(String.valueOf(left));
            vsJuiceView.setText(String.valueOf(right));
            if (left == 0 && right == 0) {
                pkProgress.setProgress(50);
            } else {
                pkProgress.setProgress((int) ((left / (float) (left + right)) * 100));
            }
        }
    }

    /**
     * Row for a String item, showing a section title.
     */
    private class TitleViewHolder extends UltimateRecyclerviewViewHolder {
        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.lianmai_title);
        }
    }

    /**
     * Row for one voice room; the status text, live icon and SVGA animation are toggled per
     * roomType in onExtendBindView.
     */
    public static class AudioRoomViewHolder extends UltimateRecyclerviewViewHolder {
        TextView nameView;

        TextView audienceCountView;

        View itemView;
        RoundImageView picView;
        View topSpace;
        SVGAImageView svgaView;
        ImageView liveIconView;
        TextView statusView;
        View bottomSpace;

        public AudioRoomViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            picView = (RoundImageView) itemView.findViewById(R.id.room_pic);
            nameView = (TextView) itemView.findViewById(R.id.room_name);
            audienceCountView = (TextView) itemView.findViewById(R.id.audince_count);
            statusView = (TextView) itemView.findViewById(R.id.room_live_status);
            topSpace = itemView.findViewById(R.id.top_space);
            svgaView = (SVGAImageView) itemView.findViewById(R.id.svga_view);
            liveIconView = (ImageView) itemView.findViewById(R.id.live_icon);
            bottomSpace = itemView.findViewById(R.id.bottom_space);
        }
    }

    /**
     * Maps the types from getItemViewType to layouts: 20 is a title, 21 a PK pair and 22 a voice
     * room. Any other type gets null here, so a new type in getItemViewType needs a matching
     * branch.
     */
    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        if (viewType == 20) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lianmai_room_title, parent, false);
            RecyclerView.ViewHolder viewHolder = new TitleViewHolder(view);
            return viewHolder;
        } else if (viewType == 21) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lianmai_room_item, parent, false);
            RecyclerView.ViewHolder viewHolder = new LianmaiRoomViewHolder(view);
            return viewHolder;
        } else if (viewType == 22) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_room_list_item, parent, false);
            RecyclerView.ViewHolder viewHolder = new AudioRoomViewHolder(view);
            return viewHolder;
        } else {
            return null;
        }
    }

    /**
     * The type comes from the class of the element at position. Any String is a title, so section
     * rows must not be Strings. Elements of other classes fall back to the base class type.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof String) {
            return 20;
        } else if (items.get(position) instanceof LianMaiStatusResult) {
            return 21;
        } else if (items.get(position) instanceof AudioRoomListResult.AudioRoom) {
            return 22;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Binds by the type of the element at position. Holders are reused, so views whose state
     * differs between rows, such as the score bar and the bottom spacer, are reset on each bind.
     */
    @Override
    protected void onExtendBindView(final RecyclerView.ViewHolder holder, final int position) {

        if (21 == getItemViewType(position)) {

            // PK rows need at least two entries in getmDetails(): index 0 fills the left avatar,
            // name and audience count, and index 1 fills the right.
            LianmaiRoomViewHolder lianmaiHolder = (LianmaiRoomViewHolder) holder;
            ImageUtils.loadImageSized(lianmaiHolder.invitePic, ((LianMaiStatusResult) items.get(position)).getmDetails().get(0).getApp_pic_url(), DisplayUtils.dpToPx(172), DisplayUtils.dpToPx(172), R.drawable.default_img);
            lianmaiHolder.inviteNick.setText(((LianMaiStatusResult) items.get(position)).getmDetails().get(0).getNick_name());
            lianmaiHolder.inviteAudience.setText(((LianMaiStatusResult) items.get(position)).getmDetails().get(0).getVisiter_count() + "人");

            ImageUtils.loadImageSized(lianmaiHolder.vsPic, ((LianMaiStatusResult) items.get(position)).getmDetails().get(1).getApp_pic_url(), DisplayUtils.dpToPx(172), DisplayUtils.dpToPx(172), R.drawable.default_img);
            lianmaiHolder.vsNick.setText(((LianMaiStatusResult) items.get(position)).getmDetails().get(1).getNick_name());
            lianmaiHolder.vsAudience.setText(((LianMaiStatusResult) items.get(position)).getmDetails().get(1).getVisiter_count() + "人");

            // Starts from the non-PK state with a 50/50 bar so a reused holder never keeps another
            // row's scores. The state branch below turns the bar back on when needed.
            lianmaiHolder.pkDetailBar.setVisibility(View.GONE);
            lianmaiHolder.updatePkProgress(0, 0);

            // The click reads items at the position captured at bind time, so whatever element
            // sits there at click time decides which star is opened.
            lianmaiHolder.invitePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left avatar opens the invite side's star. The same star id is passed
                    // twice to StarRoomInfo, and the remaining arguments are literal empty, null
                    // or zero values.
                    long starId = ((LianMaiStatusResult) items.get(position)).getmDetails().get(0).getStar_id();
                    StarRoomInfo roomInfo = new StarRoomInfo(true, starId, starId, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null);

                    LiveUtils.updateRoomList(roomInfo.getIsLive(), roomInfo.getRoomId(), roomDataList);
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.LIANMAI.getValue();
                    ShowUtils.startRoomActivity(context, roomInfo, BroadCastRoomActivity.class);

                    // The tracking element id is "A019l" followed by the row position formatted
                    // with the "000" pattern. The left tap sends "left" and attaches the star id
                    // as content.
                    String prefix = StringUtils.formatNumber("000", position);

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$element_id", "A019l" + prefix);
                        jsonObject.put("display_contents_concretely", "left");
                        jsonObject.put("$element_content", starId);
                        SensorsAutoTrackUtils.getInstance().trackClickJson(null, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

            // Same flow as the left avatar, but it uses details index 1 and tags the event
            // "right".
            lianmaiHolder.vsPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    long starId = ((LianMaiStatusResult) items.get(position)).getmDetails().get(1).getStar_id();
                    StarRoomInfo roomInfo = new StarRoomInfo(true, starId, starId, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null);

                    LiveUtils.updateRoomList(roomInfo.getIsLive(), starId, roomDataList);
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.LIANMAI.getValue();
                    ShowUtils.startRoomActivity(context, roomInfo, BroadCastRoomActivity.class);

                    String prefix = StringUtils.formatNumber("000", position);

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$element_id", "A019l" + prefix);
                        jsonObject.put("display_contents_concretely", "right");
                        jsonObject.put("$element_content", starId);
                        SensorsAutoTrackUtils.getInstance().trackClickJson(null, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // setCompoundDrawables draws with the drawable's own bounds, so each icon's bounds are
            // set to its minimum size first. Without this the icon would have empty bounds and not
            // show.
            Drawable pkIcon = context.getResources().getDrawable(R.drawable.lianmai_room_pk_icon);
            pkIcon.setBounds(0, 0, pkIcon.getMinimumWidth(), pkIcon.getMinimumHeight());
            Drawable liveIcon = context.getResources().getDrawable(R.drawable.lianmai_room_live_icon);
            liveIcon.setBounds(0, 0, liveIcon.getMinimumWidth(), liveIcon.getMinimumHeight());

            // INVITE with game TIMING_PK, or any MATCH, shows "PK中" with the PK icon and feeds
            // each side's getTiming_pk_total() into the score bar. INVITE with another game, or
            // any other type, shows "直播中" with the live icon and hides the bar. Because equals is
            // called on the constant, a null type or game falls to the live case.
            if ("INVITE".equals(((LianMaiStatusResult) items.get(position)).getType())) {

                if ("TIMING_PK".equals(((LianMaiStatusResult) items.get(position)).getGame())) {
                    lianmaiHolder.vsStateView.setText("PK中");
                    lianmaiHolder.inviteStateView.setText("PK中");
                    lianmaiHolder.vsStateView.setCompoundDrawables(pkIcon, null, null, null);
                    lianmaiHolder.inviteStateView.setCompoundDrawables(pkIcon, null, null, null);
                    lianmaiHolder.pkDetailBar.setVisibility(View.VISIBLE);
                    lianmaiHolder.updatePkProgress(((LianMaiStatusResult) items.get(position)).getmDetails().get(0).getTiming_pk_total(), ((LianMaiStatusResult) items.get(position)).getmDetails().get(1).getTiming_pk_total());
                } else {
                    lianmaiHolder.vsStateView.setText("直播中");
                    lianmaiHolder.inviteStateView.setText("直播中");
                    lianmaiHolder.vsStateView.setCompoundDrawables(liveIcon, null, null, null);
                    lianmaiHolder.inviteStateView.setCompoundDrawables(liveIcon, null, null, null);
                    lianmaiHolder.pkDetailBar.setVisibility(View.GONE);
                }
            } else if ("MATCH".equals(((LianMaiStatusResult) items.get(position)).getType())) {
                lianmaiHolder.vsStateView.setText("PK中");
                lianmaiHolder.inviteStateView.setText("PK中");
                lianmaiHolder.vsStateView.setCompoundDrawables(pkIcon, null, null, null);
                lianmaiHolder.inviteStateView.setCompoundDrawables(pkIcon, null, null, null);
                lianmaiHolder.pkDetailBar.setVisibility(View.VISIBLE);
                lianmaiHolder.updatePkProgress(((LianMaiStatusResult) items.get(position)).getmDetails().get(0).getTiming_pk_total(), ((LianMaiStatusResult) items.get(position)).getmDetails().get(1).getTiming_pk_total());
            } else {
                lianmaiHolder.vsStateView.setText("直播中");
                lianmaiHolder.inviteStateView.setText("直播中");
                lianmaiHolder.vsStateView.setCompoundDrawables(liveIcon, null, null, null);
                lianmaiHolder.inviteStateView.setCompoundDrawables(liveIcon, null, null, null);
                lianmaiHolder.pkDetailBar.setVisibility(View.GONE);
            }

            // The spacer shows only under the last element of items. It is hidden first so a
            // reused holder drops it.
            lianmaiHolder.bottomSpace.setVisibility(View.GONE);
            if (position == items.size() - 1) {
                lianmaiHolder.bottomSpace.setVisibility(View.VISIBLE);
            }
        } else if (22 == getItemViewType(position)) {

            // A voice row shows the room title, a 56dp picture and the audience count, and then
            // roomType picks the status views.
            AudioRoomListResult.AudioRoom room = (AudioRoomListResult.AudioRoom) items.get(position);
            LogUtils.d("devuser", "AudioRoom title= " + room.getLive_title());

            AudioRoomViewHolder viewHolder = (AudioRoomViewHolder) holder;
            viewHolder.nameView.setText(room.getLive_title());
            ImageUtils.loadImageSized(viewHolder.picView, room.getPic_url(), DisplayUtils.dpToPx(56), DisplayUtils.dpToPx(56), R.drawable.default_img);
            viewHolder.audienceCountView.setText(room.getAudince_count() + " 人正在互动");

            // roomType 1 shows "K歌中" with the SVGA animation in place of the live icon. When a
            // song name is present, the title is replaced by "正在唱：" plus the song. roomType 0
            // shows the live icon and "直播中" with the animation hidden. Other roomType values
            // change none of these views.
            if (room.getRoomType() == 1) {
                if (room.getCurrentSingSongName() != null) {
                    viewHolder.nameView.setText("正在唱：" + room.getCurrentSingSongName());
                    viewHolder.statusView.setText("K歌中");
                    viewHolder.liveIconView.setVisibility(View.GONE);
                    viewHolder.svgaView.setVisibility(View.VISIBLE);
                    viewHolder.svgaView.startAnimation();
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.statusView.setText("K歌中");
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.liveIconView.setVisibility(View.GONE);
                    viewHolder.svgaView.setVisibility(View.VISIBLE);
                    viewHolder.svgaView.startAnimation();
                }
            } else if (room.getRoomType() == 0) {
                viewHolder.liveIconView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText("直播中");
                viewHolder.svgaView.setVisibility(View.GONE);
            }

            // Same last-row spacer rule as PK rows.
            viewHolder.bottomSpace.setVisibility(View.GONE);
            if (position == items.size() - 1) {
                viewHolder.bottomSpace.setVisibility(View.VISIBLE);
            }
        } else if (20 == getItemViewType(position)) {
            String title = (String) items.get(position);
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.titleView.setText(title);
        }

    }

    /**
     * The count includes title rows, so one section with three rooms gives 4.
     */
    @Override
    public int getAdapterItemCount() {
        int count = 0;
        if (items != null) {
            count = items.size();
        }
        LogUtils.d("devuser", "getAdapterItemCount = " + items.size());
        return count;
    }
}
