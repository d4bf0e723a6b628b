/*
 * Shows a KTV room's song queue: the song now playing, followed by songs users have picked.
 * setPickedSongs stores the list, and addCurrentSong copies the current song into a PickedSongItem
 * flagged as current and inserts it at index 0. addCurrentSong therefore has to run after
 * setPickedSongs, or the current row is lost when the list is replaced, and neither method
 * notifies the adapter. Binding shows the cover, "name-artists" and the picker's nick name; the
 * current row plays a singing animation, while other rows can offer delete and move-to-top
 * requests that report their outcome in a toast.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.KTVRoomLiveAPI;
import com.welnotix.android.cloudapi.result.KtvRoomUserListResult;
import com.welnotix.android.cloudapi.result.PickedSongListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class KtvPickedSongListAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    private List<PickedSongListResult.PickedSongItem> pickedSongs;
    private KtvRoomUserListResult.CurrentSong currentSong;

    public KtvPickedSongListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Kept by reference, so addCurrentSong later inserts into the caller's own list.
     */
    public void setPickedSongs(List<PickedSongListResult.PickedSongItem> pickedSongs) {
        this.pickedSongs = pickedSongs;
    }

    public void addCurrentSong(KtvRoomUserListResult.CurrentSong currentSong) {
        this.currentSong = currentSong;
        // Only the MV id, artists, name, cover and URL, the picker's id and nick name are copied;
        // currentSong and its MV must be non-null.
        PickedSongListResult.PickedSongItem currentItem = new PickedSongListResult.PickedSongItem();
        currentItem.setMv(new PickedSongListResult.PickedSongItem.MV());
        currentItem.getMv().setId(currentSong.getMv().getId());
        currentItem.getMv().setArtists(currentSong.getMv().getArtists());
        currentItem.getMv().setName(currentSong.getMv().getName());
        currentItem.getMv().setMv_cover_url(currentSong.getMv().getMv_cover_url());
        currentItem.getMv().setMv_url(currentSong.getMv().getMv_url());
        currentItem.setUser_id(currentSong.getUser_id());
        currentItem.setNick_name(currentSong.getNick_name());
        currentItem.setCurrentFlag(true);
        // A list is created when none was set, so the current song can be shown on its own.
        if (pickedSongs == null) {
            pickedSongs = new ArrayList<>();
        }
        // Each call inserts another row at the head; nothing here removes an earlier current item.
        pickedSongs.add(0, currentItem);
    }

    /**
     * Returns the stored list, including any current-song row inserted at its head.
     */
    public List<PickedSongListResult.PickedSongItem> getPickedSongs() {
        return pickedSongs;
    }

    @Override
    public int getAdapterItemCount() {
        return (this.pickedSongs == null) ? 0 : this.pickedSongs.size();
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ktv_picked_song_list_item, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        bindItem(getDataPosition(position), (ViewHolder) holder);
    }

    private void bindItem(int position, ViewHolder holder) {
        final PickedSongListResult.PickedSongItem song = pickedSongs.get(position);
        // The operations area starts hidden on every bind, so a recycled row never shows buttons
        // that belonged to an earlier song.
        holder.operLayout.setVisibility(View.INVISIBLE);
        // A null entry leaves the rest of the recycled row as it was, apart from the hidden
        // operations area.
        if (song != null) {
            // The cover is requested at 158 by 89 scaled through DisplayUtils.autoSizeInt.
            ImageUtils.loadImageSized(holder.cover, song.getMv().getMv_cover_url(),
                    DisplayUtils.autoSizeInt(158), DisplayUtils.autoSizeInt(89), R.drawable.default_user_bg);
            // For example name "Song" and artists "A" show as "Song-A".
            holder.songName.setText(song.getMv().getName() + "-" + song.getMv().getArtists());
            holder.pickedUserName.setText(song.getNick_name());
            // The playing song shows the animation and state label and offers no operations.
            if (song.isCurrentFlag()) {
                holder.operLayout.setVisibility(View.INVISIBLE);
                holder.singingAnim.setVisibility(View.VISIBLE);
                holder.songState.setVisibility(View.VISIBLE);
                holder.singingAnim.startAnimation();
            } else {
                holder.singingAnim.setVisibility(View.INVISIBLE);
                holder.songState.setVisibility(View.INVISIBLE);
                holder.operLayout.setVisibility(View.VISIBLE);
                // Delete is offered to the user who picked the song, or to anyone for whom
                // LiveCommonData.hasSeat() is true; the listener is set again on each bind,
                // replacing the one from the row's earlier song.
                if (UserUtils.getUserId() == song.getUser_id() || LiveCommonData.hasSeat()) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The request carries the song's id; on success only a toast is shown
                            // and the local list is not changed, so the row stays until the list
                            // is reloaded.
                            KTVRoomLiveAPI.deleteSong(UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId(), song.getId()).
                                    enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                                        @Override
                                        public void onRequestSuccess(BaseResult result) {
                                            PromptUtils.showToast("删除成功");
                                        }

                                        @Override
                                        public void onRequestFailure(BaseResult result) {
                                            PromptUtils.showToast(result.getServerMsg());
                                        }
                                    });
                        }
                    });
                } else {
                    // INVISIBLE keeps the button's space, so the row layout does not shift between
                    // songs.
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                }
                // Moving a song to the top is offered only when LiveCommonData.hasSeat() is true.
                if (LiveCommonData.hasSeat()) {
                    holder.upButton.setVisibility(View.VISIBLE);
                    holder.upButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Like delete, success only shows a toast and the order shown here is
                            // not changed locally.
                            KTVRoomLiveAPI.topSong(UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId(), song.getId()).
                                    enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                                        @Override
                                        public void onRequestSuccess(BaseResult result) {
                                            PromptUtils.showToast("置顶成功");
                                        }

                                        @Override
                                        public void onRequestFailure(BaseResult result) {
                                            PromptUtils.showToast(result.getServerMsg());
                                        }
                                    });
                        }
                    });
                } else {
                    holder.upButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    protected boolean isFullItem(int position) {
        return false;
    }

    /**
     * Views are looked up once per row and reused across binds.
     */
    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        private RoundImageView cover;
        private TextView songName;
        private TextView pickedUserName;
        private LinearLayout upButton;
        private LinearLayout deleteButton;
        private RoundTextView songState;
        private SVGAImageView singingAnim;
        private LinearLayout operLayout;

        protected ViewHolder(View view) {
            super(view);
            cover = (RoundImageView) view.findViewById(R.id.song_pic);
            songName = (TextView) view.findViewById(R.id.song_name);
            pickedUserName = (TextView) view.findViewById(R.id.picked_user_name);
            upButton = (LinearLayout) view.findViewById(R.id.up_ding);
            deleteButton = (LinearLayout) view.findViewById(R.id.del_picked_song);
            songState = (RoundTextView) view.findViewById(R.id.song_state);
            singingAnim = (SVGAImageView) view.findViewById(R.id.singing_song_yinfu);
            operLayout = (LinearLayout) view.findViewById(R.id.oper_layout);
        }
    }
}
