/*
 * Lists songs with cover, name and artists, and lets a seated user request one. Tapping a row
 * opens a confirmation dialog when LiveCommonData reports the user on a seat. Otherwise, it
 * announces a join request through DataChangeNotification and checks once more after 2000 ms.
 * Confirming sends the pick request for the current room, and a failure shows the server's
 * message.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.KTVRoomLiveAPI;
import com.welnotix.android.cloudapi.result.MvListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.List;

public class KtvSongListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used to build the confirmation dialog and to read its button strings.
     */
    private Context context;

    public KtvSongListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Held as given; a null list counts as zero rows.
     */
    private List<MvListResult.SongItemInfo> songList;

    public void setSongList(List<MvListResult.SongItemInfo> songList) {
        this.songList = songList;
    }

    public List<MvListResult.SongItemInfo> getSongList() {
        return songList;
    }

    @Override
    protected boolean isFullItem(int i) {
        return false;
    }

    @Override
    public int getAdapterItemCount() {
        if (songList == null) return 0;
        return songList.size();
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ktv_song_list_item, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // The adapter position goes through getDataPosition before songList is indexed.
        bindSong(getDataPosition(position), (ViewHolder) holder);
    }

    private void bindSong(int i, ViewHolder viewHolder) {
        final MvListResult.SongItemInfo song = songList.get(i);
        // A null song entry leaves the row's widgets and click handler unchanged from its previous
        // bind.
        if (song != null) {
            ImageUtils.displayImage(viewHolder.coverImage, song.getMv_cover_url(),
                    DisplayUtils.dpToPx(158), DisplayUtils.dpToPx(89),
                    R.drawable.default_user_bg);
            viewHolder.nameText.setText(song.getName());
            viewHolder.artistText.setText(song.getArtists());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LiveCommonData.isOnSeat()) {
                        showPickSongDialog(song);
                    } else {
                        PromptUtils.showToast("正在上麦");
                        // Posts the join-room event for other components; the seat is not taken
                        // here, so the dialog is retried below instead of shown now.
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_KTV_ROOM_JOIN_KTV_ROOM);
                        // A single retry after 2000 ms: if the user is still not seated by then,
                        // nothing further happens. The Handler is created on the click thread, the
                        // main thread, so the dialog is shown there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (LiveCommonData.isOnSeat()) {
                                    showPickSongDialog(song);
                                }
                            }
                        }, 2000);
                    }

                }
            });
        }
    }

    private void showPickSongDialog(final MvListResult.SongItemInfo song) {
        final StandardDialog dialog = new StandardDialog(context);
        // Touching outside does not close the dialog, so the user must choose confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMainContentText("确认点歌:" + song.getName() + "-" + song.getArtists());
        dialog.setConfirmText(context.getResources().getString(R.string.picked_song));
        dialog.setCancelText(context.getResources().getString(R.string.cancle_text));
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The access token goes both to the request and to enqueue, and the song is
                // identified by its id within the current room.
                KTVRoomLiveAPI.pickSong(UserUtils.getAccessToken(), LiveCommonData.getRoomId(), song.getId()).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        //点歌成功
                    }

                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        // A failed request shows the server's message text as a toast.
                        PromptUtils.showToast(baseResult.getServerMsg());
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Holds the three row views, found by id once per inflated row.
     */
    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        private RoundImageView coverImage;
        private TextView nameText;
        private TextView artistText;

        protected ViewHolder(final View itemView) {
            super(itemView);
            coverImage = (RoundImageView) itemView.findViewById(R.id.song_pic);
            nameText = (TextView) itemView.findViewById(R.id.song_name);
            artistText = (TextView) itemView.findViewById(R.id.artist);
        }
    }
}
